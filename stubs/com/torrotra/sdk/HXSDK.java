/*
 * Stand-in for the HuiX (汇星, bundled under torrotra's package) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package com.torrotra.sdk;

public class HXSDK {
    public static String getSDKVersion() {
        return "2.0.5";
    }
}
