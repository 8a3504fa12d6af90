/*
 * Stand-in for the WeChat OpenSDK (sign-in service; no WeChat app can run here). Members the app calls.
 */
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request; errCode 0 is success. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
