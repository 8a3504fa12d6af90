/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callFullVideoAdShow() {
        event(SHOW, null);
    }

    public final void callFullVideoAdClick() {
        event(CLICK, null);
    }

    public final void callFullVideoAdClosed() {
        event(CLOSE, null);
    }

    public final void callFullVideoComplete() {
        event(COMPLETE, null);
    }

    public final void callFullVideoSkippedVideo() {
        event(SKIP, null);
    }
}
