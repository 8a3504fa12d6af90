/*
 * Returns the version string from JADYunSdk.getSDKVersion(), or logs it with LogUtils under tag
 * "code-jd".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;
import com.jd.ad.sdk.bl.initsdk.JADYunSdk;

public class JDCode {
    public String getVersionCode() {
        return JADYunSdk.getSDKVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-jd", "version-" + JADYunSdk.getSDKVersion());
    }
}
