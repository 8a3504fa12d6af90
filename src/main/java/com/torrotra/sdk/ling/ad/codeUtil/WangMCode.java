/*
 * Returns WMAdSdk.getSdkVersion() from getVersion(), which printVersionCode logs under tag
 * "code-wm".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cj.mobile.wm.appsdkdex.WMAdSdk;

import com.torrotra.sdk.ling.utils.LogUtils;

public class WangMCode {
    public String getVersion() {
        return WMAdSdk.getSdkVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-wm", "version-" + getVersion());
    }
}
