/*
 * Stand-in for Alibaba Baichuan's Taobao sign-in (a sign-in service that cannot run here). The
 * stand-in Taobao signs the user in at once: showLogin makes a session with fresh ids and reports
 * success; getSession is null until then.
 */
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

import java.util.UUID;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        Session s = new Session();
        s.openId = UUID.randomUUID().toString().replace("-", "");
        s.openSid = UUID.randomUUID().toString();
        s.nick = "tb_" + s.openId.substring(0, 6);
        s.avatarUrl = "";
        s.topAccessToken = UUID.randomUUID().toString().replace("-", "");
        s.topAuthCode = UUID.randomUUID().toString().substring(0, 12);
        session = s;
        callback.onSuccess(0, s.openId, s.nick);
    }
}
