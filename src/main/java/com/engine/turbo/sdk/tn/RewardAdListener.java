package com.engine.turbo.sdk.tn;

import android.app.Activity;

import xyz.adscope.amps.ad.reward.AMPSRewardVideoLoadEventListener;

/** Listener of an MKRewardAd: the AMPS callbacks, with the ad and its activity at hand. */
public abstract class RewardAdListener implements AMPSRewardVideoLoadEventListener {

    protected Activity activity;
    protected MKRewardAd ad;

    public void setAd(Activity activity, MKRewardAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
