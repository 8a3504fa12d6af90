/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api;

import com.zm.fissionsdk.api.interfaces.IFissionRuntime;

import java.util.HashMap;
import java.util.Map;

public class FissionConfig {
    private String token;
    private String appId;
    private String channel;
    private boolean debug;
    private IFissionRuntime runtime;
    private FissionSensitivityController controller;
    private final Map<String, Object> globalConfig = new HashMap<>();

    public String getToken() { return token; }
    public String getAppId() { return appId; }

    public static class Builder {
        private final FissionConfig config = new FissionConfig();

        public Builder setToken(String token) { config.token = token; return this; }
        public Builder setAppId(String appId) { config.appId = appId; return this; }
        public Builder setChannel(String channel) { config.channel = channel; return this; }
        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setAllowShowNotification(boolean allow) { return this; }
        public Builder setShowDownloadToast(boolean show) { return this; }
        public Builder setFissionRuntime(IFissionRuntime runtime) { config.runtime = runtime; return this; }
        public Builder setSensitivityController(FissionSensitivityController controller) { config.controller = controller; return this; }
        public Builder setWxApiVer(String ver) { return this; }
        public Builder setWxOpensdkVer(int ver) { return this; }
        public Builder addGlobalConfig(String key, Object value) { config.globalConfig.put(key, value); return this; }
        public Builder setSupportMultiProcess(boolean support) { return this; }
        public FissionConfig build() { return config; }
    }
}
