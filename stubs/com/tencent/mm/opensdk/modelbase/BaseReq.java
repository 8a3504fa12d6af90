/*
 * Stand-in for the WeChat OpenSDK (sign-in service; no WeChat app can run here). Members the app calls.
 */
package com.tencent.mm.opensdk.modelbase;

/** A request the app sends to WeChat. */
public abstract class BaseReq {
    public String transaction;
}
