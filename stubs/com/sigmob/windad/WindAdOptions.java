/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;
    private final String appKey;
    private WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setCustomController(WindCustomController customController) {
        this.customController = customController;
    }

    public WindCustomController getCustomController() {
        return customController;
    }
}
