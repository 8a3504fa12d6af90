/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
