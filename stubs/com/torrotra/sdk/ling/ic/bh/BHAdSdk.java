/*
 * Stand-in for the BH (bundled under torrotra's package) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.torrotra.sdk.ling.ic.bh;

public class BHAdSdk {
    public static String getSdkVersion() {
        return "1.1.3";
    }
}
