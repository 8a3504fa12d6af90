/*
 * Stand-in for the WangMai (旺脉) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package cj.mobile.wm.appsdkdex;

public class WMAdSdk {
    public static String getSdkVersion() {
        return "3.8.2";
    }
}
