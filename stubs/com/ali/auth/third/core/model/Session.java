/*
 * Stand-in for Alibaba Baichuan's Taobao sign-in (a sign-in service that cannot run here). The
 * session of a signed-in Taobao user, fields as the app reads them.
 */
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
}
