/*
 * Reads the version through the manager object that TTAdSdk.getAdManager() returns, then returns
 * it or logs it under tag "code-csj".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torrotra.sdk.ling.utils.LogUtils;

public class TTCode {
    public String getVersionCode() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-csj", "version-" + TTAdSdk.getAdManager().getSDKVersion());
    }
}
