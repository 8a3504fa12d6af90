/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.config;

import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.List;

import xyz.adscope.amps.config.model.AMPSLocation;

/** What the app lets the networks collect: everything allowed, no values given, unless overridden. */
public abstract class AMPSPrivacyConfig {
    public boolean isCanUsePhoneState() { return true; }
    public boolean isSupportPersonalized() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseOaid() { return true; }
    public String getDevOaid() { return ""; }
    public boolean isCanUseAppList() { return true; }
    public List<PackageInfo> getAppList() { return Collections.emptyList(); }
    public boolean isCanUseAndroidId() { return true; }
    public String getAndroidId() { return ""; }
    public boolean isCanUseMacAddress() { return true; }
    public String getMacAddress() { return ""; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isCanUseShakeAd() { return true; }
    public String getDevImei() { return ""; }
    public String[] getDevImeiList() { return new String[0]; }
    public boolean isCanUseRecordAudio() { return true; }
    public AMPSLocation getLocation() { return null; }
    public boolean isCanUseIP() { return true; }
    public String getIP() { return ""; }
}
