/*
 * Stand-in for the Baidu (百青藤) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "9.313";
    }
}
