/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.core;

import android.content.pm.PackageInfo;

import java.util.List;

/** What the app lets the SDK read, and the values to use instead; by default nothing. */
public abstract class QMCustomControl {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getDevImei() {
        return "";
    }

    public String getDevImsi() {
        return "";
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return "";
    }

    public String getMacAddress() {
        return "";
    }

    public boolean isCanUseAppList() {
        return false;
    }

    public List<PackageInfo> getAppList() {
        return null;
    }

    public String getOaid() {
        return "";
    }
}
