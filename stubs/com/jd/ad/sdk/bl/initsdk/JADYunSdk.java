/*
 * Stand-in for the JD (京东) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdk {
    public static String getSDKVersion() {
        return "2.4.10";
    }
}
