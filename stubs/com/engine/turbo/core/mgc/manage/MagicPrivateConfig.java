/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.manage;

import java.util.List;

/** What the app lets the SDK collect; the app overrides the answers. */
public abstract class MagicPrivateConfig {
    public boolean isCanUseNetworkState() { return true; }
    public boolean isCanUseIPAddress() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public String getCarrier() { return null; }
    public boolean isCanUseLocation() { return true; }
    public MagicLocation getLocation() { return null; }
    public boolean isCanUseAndroidId() { return true; }
    public String getAndroidId() { return null; }
    public boolean isCanUseSensor() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public String getIMEI() { return null; }
    public boolean isCanUseInstalledPackages() { return true; }
    public List<String> getInstalledPackages() { return null; }
    public boolean isCanUseMSA() { return true; }
    public MagicMSA getMSA() { return null; }
}
