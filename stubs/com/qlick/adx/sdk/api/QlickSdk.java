/*
 * Stand-in for the Qlick ADX ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.qlick.adx.sdk.api;

public class QlickSdk {
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    /** The SDK's settings; the probe reads its version. */
    public static class Config {
        public String getSdkVersion() {
            return "1.6.2";
        }
    }
}
