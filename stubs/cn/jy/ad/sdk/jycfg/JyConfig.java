/* Stand-in for the JY (QY) ad SDK (an ad network that cannot run here). Called members only. */
package cn.jy.ad.sdk.jycfg;

public class JyConfig {
    private String appId;

    public String getAppId() { return appId; }

    public static class Builder {
        private final JyConfig c = new JyConfig();

        public Builder appId(String appId) { c.appId = appId; return this; }
        public JyConfig build() { return c; }
    }
}
