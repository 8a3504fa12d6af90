package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** The GDT network behind the gdt custom loaders, found through the service registry. */
public interface IGdtGmAdapter {
    void onDestroy();

    MediationConstant.AdIsReadyStatus isReadyStatus();

    void loadFeedAd(boolean isNativeAd, boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerNative customerNative);

    void loadDrawAd(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerDraw customerDraw);

    void loadSplashAd(boolean client_bidding, Context context, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerSplash customerSplash);

    void showSplash(ViewGroup container);

    View getUnifiedBannerView();

    void loadBannerAd(boolean client_bidding, Activity activity, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerBanner customerBanner);

    void loadInterstitialAD(boolean client_bidding, Context context, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerInterstitial customerInterstitial);

    void showInterstitial(Activity activity);

    void loadFullVideoAD(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerFullVideo customerFullVideo);

    void showFullVideoAD(Activity activity);

    void loadRewardAd(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerReward customerReward);

    void showRewardVideo(Activity activity);
}
