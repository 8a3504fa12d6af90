/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad;

/** What the app lets the SDK read, and the values to use instead; by default nothing. */
public abstract class WindCustomController {
    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseAppList() {
        return false;
    }

    public String getDevImei() {
        return "";
    }

    public String getAndroidId() {
        return "";
    }

    public String getDevOaid() {
        return "";
    }
}
