/*
 * Returns the version string from KsAdSDK.getSDKVersion(), or logs it with LogUtils under tag
 * "code-ks".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;
import com.kwad.sdk.api.KsAdSDK;

public class KSCode {
    public String getVersionCode() {
        return KsAdSDK.getSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-ks", "version-" + KsAdSDK.getSDKVersion());
    }
}
