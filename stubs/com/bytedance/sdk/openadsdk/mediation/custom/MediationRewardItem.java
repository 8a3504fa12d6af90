/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

/** A reward a custom network grants: whether it is verified, how much of what. */
public interface MediationRewardItem {
    boolean getRewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
