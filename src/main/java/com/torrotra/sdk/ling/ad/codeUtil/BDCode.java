/*
 * Returns the version string from AdSettings.getSDKVersion(), or logs it with LogUtils under tag
 * "code-bd".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.baidu.mobads.sdk.api.AdSettings;
import com.torrotra.sdk.ling.utils.LogUtils;

public class BDCode {
    public String getVersionCode() {
        return AdSettings.getSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-bd", "version-" + AdSettings.getSDKVersion());
    }
}
