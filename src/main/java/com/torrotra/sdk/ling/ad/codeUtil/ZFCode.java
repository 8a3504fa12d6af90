/*
 * Returns the version string from ZFCJAdSdk.getSdkVersion(), or logs it with LogUtils under tag
 * "code-zf".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cj.mobile.zf.ZFCJAdSdk;

import com.torrotra.sdk.ling.utils.LogUtils;

public class ZFCode {
    public String getVersionCode() {
        return ZFCJAdSdk.getSdkVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-zf", "version-" + ZFCJAdSdk.getSdkVersion());
    }
}
