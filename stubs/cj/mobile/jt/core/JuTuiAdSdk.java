/*
 * Stand-in for the JuTui (聚推) ad SDK (an ad service that cannot run here): its version, which
 * torrotra's version probe reads.
 */
package cj.mobile.jt.core;

public class JuTuiAdSdk {
    public static String getVersionName() {
        return "1.5.0";
    }
}
