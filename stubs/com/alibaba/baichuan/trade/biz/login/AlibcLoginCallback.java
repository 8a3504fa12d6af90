/*
 * Stand-in for Alibaba Baichuan's Taobao sign-in (a sign-in service that cannot run here).
 */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
