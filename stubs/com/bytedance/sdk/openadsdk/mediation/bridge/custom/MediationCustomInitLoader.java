/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/** A custom network's initialiser: the host calls initializeADN once and waits for callInitSuccess. */
public abstract class MediationCustomInitLoader {
    private volatile boolean init;
    private Runnable onInit;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
        init = true;
        Runnable r = onInit;
        if (r != null) r.run();
    }

    public boolean isInit() {
        return init;
    }

    /** Host side: what to run once the network reports it is ready. */
    public void setOnInitListener(Runnable onInit) {
        this.onInit = onInit;
    }
}
