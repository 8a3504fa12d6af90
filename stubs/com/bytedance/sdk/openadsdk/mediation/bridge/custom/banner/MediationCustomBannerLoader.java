/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomBannerLoader extends MediationCustomBaseLoader {
    /** The loaded banner's view, which the host places. */
    public abstract View getAdView();

    public final void callBannerAdShow() {
        event(SHOW, null);
    }

    public final void callBannerAdClick() {
        event(CLICK, null);
    }

    public final void callBannerAdClosed() {
        event(CLOSE, null);
    }
}
