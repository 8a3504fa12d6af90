package com.solvinor.xysdk.api;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * The app's privacy control handed to the networks: what they may read, and the values to use
 * instead. The defaults allow nothing and give nothing.
 */
public abstract class XYCustomControl {
    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return "";
    }

    public String getDevImei() {
        return "";
    }

    public String getDevImsi() {
        return "";
    }

    public String getMacAddress() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public List<PackageInfo> getAppList() {
        return null;
    }
}
