/*
 * Reports the constant version "1.0.6" without querying any library, and logs it under tag
 * "code-lmg".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.torrotra.sdk.ling.utils.LogUtils;

public class LMGCode {
    public void printVersionCode() {
        LogUtils.logI("code-lmg", "version-" + "1.0.6");
    }
    public String getVersionCode() {
        return "1.0.6";
    }

}
