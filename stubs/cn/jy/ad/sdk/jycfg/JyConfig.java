/* Stand-in for the JY (QY) ad SDK (an ad network that cannot run here). Called members only. */
package cn.jy.ad.sdk.jycfg;

public class JyConfig {
    private String appId;

    public String getAppId() { return appId; }

    public static class Builder {
        private final JyConfig config = new JyConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public JyConfig build() { return config; }
    }
}
