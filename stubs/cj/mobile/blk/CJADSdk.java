/*
 * Stand-in for the BLK ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package cj.mobile.blk;

public class CJADSdk {
    public String getVersionName() {
        return "1.2.6";
    }
}
