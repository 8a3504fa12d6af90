/*
 * Stand-in for the ZF ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package cj.mobile.zf;

public class ZFCJAdSdk {
    public static String getSdkVersion() {
        return "1.0.9";
    }
}
