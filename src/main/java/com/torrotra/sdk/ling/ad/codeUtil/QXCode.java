/*
 * Reads the version from the configuration returned by QlickSdk.getConfig(), then returns it or
 * logs it under "code-qx".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;
import com.qlick.adx.sdk.api.QlickSdk;

public class QXCode {
    public String getVersionCode() {
        return QlickSdk.getConfig().getSdkVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-qx", "version-" + QlickSdk.getConfig().getSdkVersion());
    }
}
