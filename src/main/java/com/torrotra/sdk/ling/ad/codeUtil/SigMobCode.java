/*
 * Returns the version string from WindAds.getVersion(), or logs it with LogUtils under tag
 * "code-sig".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;
import com.sigmob.windad.WindAds;

public class SigMobCode {
    public String getVersionCode() {
        return WindAds.getVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-sig", "version-" + WindAds.getVersion());
    }
}
