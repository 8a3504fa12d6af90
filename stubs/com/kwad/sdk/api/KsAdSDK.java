/*
 * Stand-in for the Kuaishou (快手) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.kwad.sdk.api;

public class KsAdSDK {
    public static String getSDKVersion() {
        return "3.3.61";
    }
}
