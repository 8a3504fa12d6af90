/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

/** What the console says about one custom network's slot: network name, its slot id, the adapter's extra JSON. */
public class MediationCustomServiceConfig {
    private final String adnName;
    private final String slotId;
    private final String customAdapterJson;

    public MediationCustomServiceConfig(String adnName, String slotId, String customAdapterJson) {
        this.adnName = adnName;
        this.slotId = slotId;
        this.customAdapterJson = customAdapterJson;
    }

    public String getADNNetworkName() {
        return adnName;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    public String getCustomAdapterJson() {
        return customAdapterJson;
    }
}
