/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 */
package com.bytedance.sdk.openadsdk;

/** The SDK's start-up settings: the app id at the ad network, the app name, mediation on or off. */
public class TTAdConfig {
    private String appId;
    private String appName;
    private boolean useMediation;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
