/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.manage;

/** The device's MSA ids. */
public class MagicMSA {
    private final String oaid;
    private final String vaid;
    private final String aaid;

    public MagicMSA(String oaid, String vaid, String aaid) {
        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
    }
}
