package com.engine.turbo.sdk.tn;

import android.app.Activity;

import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener;

/** Listener of an MKSplashAd: the AMPS callbacks, with the ad and its activity at hand. */
public abstract class SplashAdListener implements AMPSSplashLoadEventListener {

    protected Activity activity;
    protected MKSplashAd ad;

    public void setAd(Activity activity, MKSplashAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
