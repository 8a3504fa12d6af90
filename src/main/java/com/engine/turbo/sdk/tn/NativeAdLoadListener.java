package com.engine.turbo.sdk.tn;

import android.app.Activity;

import java.util.List;

import xyz.adscope.amps.ad.nativead.AMPSNativeLoadEventListener;
import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;

/** Load listener of an MKNativeAd: keeps the loaded express ads on the MKNativeAd. */
public abstract class NativeAdLoadListener implements AMPSNativeLoadEventListener {

    protected Activity activity;
    protected MKNativeAd ad;

    public void setAd(Activity activity, MKNativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> list) {
        if (ad != null) ad.setNativeAdInfoList(list);
    }
}
