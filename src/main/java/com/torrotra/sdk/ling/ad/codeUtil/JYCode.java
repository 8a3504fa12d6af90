/*
 * Turns AdSdk's version into a String by appending "", and printVersionCode logs that result under
 * tag "code-qy".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cn.jy.ad.sdk.AdSdk;

import com.torrotra.sdk.ling.utils.LogUtils;

public class JYCode {
    public String getVersionCode() {
        return AdSdk.getAdManager().getSdkVersion() + "";
    }

    public void printVersionCode() {
        LogUtils.logI("code-qy", "version-" + getVersionCode());
    }
}
