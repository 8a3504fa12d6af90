/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public final void callSplashAdShow() {
        event(SHOW, null);
    }

    public final void callSplashAdClicked() {
        event(CLICK, null);
    }

    public final void callSplashAdSkip() {
        event(SKIP, null);
    }

    public final void callSplashAdDismiss() {
        event(CLOSE, null);
    }
}
