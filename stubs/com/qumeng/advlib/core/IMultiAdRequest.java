/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.core;

/** Sends an ad request; the answer comes to the request's load listener on the main thread. */
public interface IMultiAdRequest {
    IMultiAdRequest INSTANCE = param -> new MultiAdObject(param).load();

    void invokeADV(AdRequestParam param);
}
