/*
 * Stand-in for the ADKY ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package cj.mobile.adky.sdk.api;

public class ADKYSDK {
    private static final ADKYSDK INSTANCE = new ADKYSDK();

    public static ADKYSDK getInstance() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return "4.2.0";
    }
}
