package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** The Sigmob network behind the sigmob custom loaders, found through the service registry. */
public interface ISigGmAdapter {
    void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerReward sigCustomerReward);

    void showRewardVideo(Activity activity, SigCustomerReward sigCustomerReward);

    void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerInterstitial sigCustomerInterstitial);

    void showInterstitial(Activity activity, SigCustomerInterstitial sigCustomerInterstitial);

    void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerSplash sigCustomerSplash);

    void showSplash(ViewGroup viewGroup, SigCustomerSplash sigCustomerSplash);

    MediationConstant.AdIsReadyStatus isReadyCondition();

    void onDestroy();
}
