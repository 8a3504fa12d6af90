/*
 * Returns the version string from HXSDK.getSDKVersion(), or logs it under LogUtils tag "code-hx".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.HXSDK;
import com.torrotra.sdk.ling.utils.LogUtils;

public class HuiXCode {
    public String getVersionCode() {
        return HXSDK.getSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-hx", "version-" + HXSDK.getSDKVersion());
    }
}
