package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.solvinor.xysdk.adn.RewardItem;

/**
 * The Sigmob network behind the sigmob loaders: loads the slot's Sigmob placement and reports to
 * the loader (with Sigmob's eCPM when the loader bids).
 */
public class SigGmAdapterImpl extends SigGmAdapter {
    private volatile WindSplashAD splashAd;
    private volatile WindRewardVideoAd rewardAd;
    private volatile WindNewInterstitialAd interstitialAd;

    @Override
    public void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerSplash loader) {
        splashAd = new WindSplashAD(new WindAdRequest(serviceConfig.getADNNetworkSlotId()), new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                loaded(isClientBidding, loader, splashAd.getECPM());
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                loader.callLoadFail(error.getErrorCode(), error.getMessage());
            }

            @Override
            public void onSplashAdShow(String placementId) {
                loader.callSplashAdShow();
            }

            @Override
            public void onSplashAdClick(String placementId) {
                loader.callSplashAdClicked();
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                loader.callSplashAdSkip();
            }

            @Override
            public void onSplashAdClose(String placementId) {
                loader.callSplashAdDismiss();
            }
        });
        splashAd.loadAd();
    }

    @Override
    public void showSplash(ViewGroup viewGroup, SigCustomerSplash loader) {
        if (splashAd != null) splashAd.show(viewGroup);
    }

    @Override
    public void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerReward loader) {
        rewardAd = new WindRewardVideoAd(new WindAdRequest(serviceConfig.getADNNetworkSlotId()));
        rewardAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                loaded(isClientBidding, loader, rewardAd.getECPM());
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                loader.callLoadFail(error.getErrorCode(), error.getMessage());
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                loader.callRewardVideoAdShow();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                loader.callRewardVideoComplete();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                loader.callRewardVideoAdClick();
            }

            @Override
            public void onRewardAdRewarded(boolean isReward, String placementId) {
                loader.callRewardVideoRewardVerify(new RewardItem(isReward, 1, "reward", null));
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                loader.callRewardVideoAdClosed();
            }
        });
        rewardAd.loadAd();
    }

    @Override
    public void showRewardVideo(Activity activity, SigCustomerReward loader) {
        if (rewardAd != null) rewardAd.show(activity);
    }

    @Override
    public void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerInterstitial loader) {
        interstitialAd = new WindNewInterstitialAd(new WindAdRequest(serviceConfig.getADNNetworkSlotId()));
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                loaded(isClientBidding, loader, interstitialAd.getECPM());
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                loader.callLoadFail(error.getErrorCode(), error.getMessage());
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                loader.callInterstitialShow();
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                loader.callInterstitialAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                loader.callInterstitialClosed();
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void showInterstitial(Activity activity, SigCustomerInterstitial loader) {
        if (interstitialAd != null) interstitialAd.show(activity);
    }

    @Override
    public void onDestroy() {
        if (splashAd != null) splashAd.destroy();
        if (rewardAd != null) rewardAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        splashAd = null;
        rewardAd = null;
        interstitialAd = null;
        isLoadSuccess = false;
    }

    /** Marks the adapter ready; a bidding loader bids Sigmob's eCPM. */
    private void loaded(boolean bidding, MediationCustomBaseLoader loader, int ecpm) {
        isLoadSuccess = true;
        if (bidding) {
            loader.callLoadSuccess(Math.max(ecpm, 0));
        } else {
            loader.callLoadSuccess();
        }
    }
}
