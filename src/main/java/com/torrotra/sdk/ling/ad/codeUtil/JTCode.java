/*
 * Returns the version name from JuTuiAdSdk.getVersionName(), or logs it with LogUtils under tag
 * "code-jt".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cj.mobile.jt.core.JuTuiAdSdk;

import com.torrotra.sdk.ling.utils.LogUtils;

public class JTCode {
    public String getVersionCode() {
        return JuTuiAdSdk.getVersionName();
    }

    public void printVersionCode() {
        LogUtils.logI("code-jt", "version-" + JuTuiAdSdk.getVersionName());
    }
}
