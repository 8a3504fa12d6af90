/*
 * Returns the version string from AiClkAdManager.getSdkVersion(), or logs it with LogUtils under
 * tag "code-qm" instead.
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;
import com.qumeng.advlib.api.AiClkAdManager;

public class QuMengCode {
    public String getVersionCode() {
        return AiClkAdManager.getSdkVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-qm", "version-" + AiClkAdManager.getSdkVersion());
    }
}
