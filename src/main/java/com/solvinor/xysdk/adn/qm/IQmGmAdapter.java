package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** The Qumeng network behind the qm custom loaders, found through the service registry. */
public interface IQmGmAdapter {
    void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerReward qmCustomerReward);

    void showRewardVideo(Activity activity, QmCustomerReward qmCustomerReward);

    void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerInterstitial qmCustomerInterstitial);

    void showInterstitial(Activity activity, QmCustomerInterstitial qmCustomerInterstitial);

    void loadFeedAd(boolean isNativeAd, boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerNative qmCustomerNative);

    void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerSplash qmCustomerSplash);

    void showSplash(ViewGroup viewGroup, QmCustomerSplash qmCustomerSplash);

    MediationConstant.AdIsReadyStatus isReadyCondition();

    void onDestroy();
}
