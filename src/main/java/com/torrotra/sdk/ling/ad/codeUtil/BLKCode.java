/*
 * Builds a new CJADSdk on every call to read its version name, then returns it or logs it under
 * "code-blk".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import cj.mobile.blk.CJADSdk;

import com.torrotra.sdk.ling.utils.LogUtils;

public class BLKCode {

    public String getVersionCode() {
        return new CJADSdk().getVersionName();
    }

    public void printVersionCode() {
        LogUtils.logI("code-blk", "version-" + new CJADSdk().getVersionName());
    }
}
