/*
 * Returns the version string from BHAdSdk.getSdkVersion(), or logs it with LogUtils under tag
 * "code-hic".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.ic.bh.BHAdSdk;
import com.torrotra.sdk.ling.utils.LogUtils;

public class HicCode {
    public String getVersionCode() {
        return BHAdSdk.getSdkVersion();
    }

    public void printVersionCode() {
        LogUtils.logI("code-hic", "version-" + BHAdSdk.getSdkVersion());
    }
}
