/*
 * Stand-in for the TopOn (TaKu) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.anythink.core.api;

public class ATSDK {
    public static String getSDKVersionName() {
        return "6.3.10";
    }
}
