/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A loaded splash ad: its view, its listener and its mediation info. */
public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1: skipped, 2: countdown over, 3: clicked through. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
