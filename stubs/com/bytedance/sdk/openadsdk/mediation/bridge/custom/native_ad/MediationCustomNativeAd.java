/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

/** One feed ad a custom network loaded; an express ad renders its own view. */
public class MediationCustomNativeAd {
    public interface Listener {
        void onEvent(int event);
    }

    private boolean expressAd;
    private double biddingPrice;
    private Listener listener;

    public void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    /** Express ads: the rendered view. */
    public View getExpressView() {
        return null;
    }

    /** Express ads: renders, then the view is shown. */
    public void render() {
    }

    public void onDestroy() {
    }

    /** Host side. */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void callAdShow() {
        if (listener != null) listener.onEvent(1);
    }

    public final void callAdClick() {
        if (listener != null) listener.onEvent(2);
    }

    public final void callDislikeSelected() {
        if (listener != null) listener.onEvent(3);
    }
}
