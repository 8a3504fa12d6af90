/*
 * Returns ATSDK's version name, and printVersionCode reuses getVersionCode to log it under tag
 * "code-tk".
 */
package com.torrotra.sdk.ling.ad.codeUtil;

import com.anythink.core.api.ATSDK;
import com.torrotra.sdk.ling.utils.LogUtils;

public class TaKuCode {
    public String getVersionCode() {
        return ATSDK.getSDKVersionName();
    }

    public void printVersionCode() {
        LogUtils.logI("code-tk", "version-" + getVersionCode());
    }
}
