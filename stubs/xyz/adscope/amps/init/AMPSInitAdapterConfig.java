/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.init;

import java.util.Map;

import xyz.adscope.amps.config.AMPSPrivacyConfig;

/** One channel's settings from the host's configuration, handed to its init and its adapters. */
public class AMPSInitAdapterConfig {
    private final String appId;
    private String seatAppSecret;
    private final boolean debug;
    private final AMPSPrivacyConfig privacyConfig;
    private final Map<String, Object> channelConfig;

    public AMPSInitAdapterConfig(String appId, String seatAppSecret, boolean debug, AMPSPrivacyConfig privacyConfig,
                                 Map<String, Object> channelConfig) {
        this.appId = appId;
        this.seatAppSecret = seatAppSecret;
        this.debug = debug;
        this.privacyConfig = privacyConfig;
        this.channelConfig = channelConfig;
    }

    public String getAppId() { return appId; }
    public String getSeatAppSecret() { return seatAppSecret; }
    public void setSeatAppSecret(String seatAppSecret) { this.seatAppSecret = seatAppSecret; }
    public boolean isDebug() { return debug; }
    public AMPSPrivacyConfig getPrivacyConfig() { return privacyConfig; }
    /** The channel's entry of the configuration, as read. */
    public Map<String, Object> getAmpsInitChannelAdapterConfig() { return channelConfig; }
}
