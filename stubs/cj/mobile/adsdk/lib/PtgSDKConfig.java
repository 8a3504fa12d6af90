/*
 * Stand-in for the PTG (LY) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package cj.mobile.adsdk.lib;

public class PtgSDKConfig {
    public String getSdkVersionName() {
        return "2.3.1";
    }
}
