/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/** The shown ad's price and where it came from. */
public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;
    private final String requestId;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String requestId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getLevelTag() {
        return "";
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRitType() {
        return 0;
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public Map<String, String> getCustomData() {
        return null;
    }
}
