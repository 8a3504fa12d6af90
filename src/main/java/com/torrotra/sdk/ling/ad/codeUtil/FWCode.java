/*
 * Returns the PtgSDKConfig version name prefixed with "ly-", and logs that same prefixed string
 * under tag "code-fw".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cj.mobile.adsdk.lib.PtgSDKConfig;

import com.torrotra.sdk.ling.utils.LogUtils;

public class FWCode {
    public String getVersionCode() {
        return "ly-" + new PtgSDKConfig().getSdkVersionName();
    }

    public void printVersionCode() {
        LogUtils.logI("code-fw", "version-" + "ly-" + new PtgSDKConfig().getSdkVersionName());
    }
}
