/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.base.util.init;

public class VlionSdkConfig {
    private String appId;
    private String appKey;
    private boolean enableLog;
    private VlionPrivateController privateController;

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }

    public static class Builder {
        private final VlionSdkConfig config = new VlionSdkConfig();

        public Builder setAppId(String appId) { config.appId = appId; return this; }
        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setEnableLog(boolean enableLog) { config.enableLog = enableLog; return this; }
        public Builder setPrivateController(VlionPrivateController pc) { config.privateController = pc; return this; }
        public VlionSdkConfig build() { return config; }
    }
}
