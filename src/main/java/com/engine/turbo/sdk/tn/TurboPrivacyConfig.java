package com.engine.turbo.sdk.tn;

import android.content.pm.PackageInfo;

import java.util.List;

import xyz.adscope.amps.config.model.AMPSLocation;

/**
 * What the app lets the ad SDKs collect. By default every kind is allowed and no value is given,
 * so the SDKs read what the system grants; an app overrides what it wants otherwise.
 */
public abstract class TurboPrivacyConfig {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isSupportPersonalized() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public List<PackageInfo> getAppList() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseShakeAd() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String[] getDevImeiList() {
        return null;
    }

    public boolean isCanUseRecordAudio() {
        return true;
    }

    public AMPSLocation getLocation() {
        return null;
    }

    public boolean isCanUseIP() {
        return true;
    }

    public String getIP() {
        return null;
    }
}
