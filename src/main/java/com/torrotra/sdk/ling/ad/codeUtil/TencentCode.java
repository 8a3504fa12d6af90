/*
 * Returns the version string from SDKStatus.getIntegrationSDKVersion(), or logs it with LogUtils
 * under tag "code-gdt" for diagnostics.
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;
import com.qq.e.comm.managers.status.SDKStatus;

public class TencentCode {
    public String getVersionCode() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-gdt", "version-" + SDKStatus.getIntegrationSDKVersion());
    }
}
