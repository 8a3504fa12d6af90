/*
 * Reads the version from the ADKYSDK singleton, and printVersionCode reuses getVersionCode to log
 * it under "code-ky".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cj.mobile.adky.sdk.api.ADKYSDK;

import com.torrotra.sdk.ling.utils.LogUtils;

public class KYCode {
    public String getVersionCode() {
        return ADKYSDK.getInstance().getSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-ky", "version-" + getVersionCode());
    }
}
