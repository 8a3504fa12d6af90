/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;


import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();
    private boolean nativeAd;

    /** Host side: whether the slot takes self-rendered ads (true) or express ads (false). */
    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    /** The loaded ads; the host's price is the highest of their bids. */
    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> loaded) {
        ads.clear();
        double price = 0;
        if (loaded != null) {
            ads.addAll(loaded);
            for (MediationCustomNativeAd ad : loaded) price = Math.max(price, ad.getBiddingPrice());
        }
        if (ads.isEmpty()) {
            callLoadFail(20001, "no fill");
        } else {
            callLoadSuccess(price);
        }
    }

    public List<MediationCustomNativeAd> getAds() {
        return ads;
    }
}
