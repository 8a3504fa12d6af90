package com.engine.turbo.sdk.tn;

import android.app.Activity;

import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressListener;

/** Render listener of an MKNativeAd's express ad, with the ad and its activity at hand. */
public abstract class NativeAdListener implements AMPSNativeAdExpressListener {

    protected Activity activity;
    protected MKNativeAd ad;

    public void setAd(Activity activity, MKNativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
