package com.engine.turbo.sdk.tn;

import android.app.Activity;

import xyz.adscope.amps.ad.interstitial.AMPSInterstitialLoadEventListener;

/** Listener of an MKInterstitialAd: the AMPS callbacks, with the ad and its activity at hand. */
public abstract class InterstitialAdListener implements AMPSInterstitialLoadEventListener {

    protected Activity activity;
    protected MKInterstitialAd ad;

    public void setAd(Activity activity, MKInterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
