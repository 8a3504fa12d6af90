package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.solvinor.xysdk.adn.RewardItem;

import java.util.Map;

/**
 * The GDT network behind the gdt loaders: loads each format with the slot's GDT position id and
 * reports to the loader (with GDT's eCPM when the loader bids).
 */
public class GdtGmAdapterImpl extends GdtGmAdapter {

    @Override
    public void loadSplashAd(boolean client_bidding, Context context, MediationCustomServiceConfig config, GdtCustomerSplash loader) {
        mSplashAD = new SplashAD(context, config.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                loader.callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError error) {
                loader.callLoadFail(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                loader.callSplashAdClicked();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                loader.callSplashAdShow();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                isLoadSuccess = true;
                loaded(client_bidding, loader, mSplashAD.getECPM());
            }
        }, 3500);
        mSplashAD.fetchAdOnly();
    }

    @Override
    public void showSplash(ViewGroup container) {
        if (mSplashAD != null) mSplashAD.showAd(container);
    }

    @Override
    public void loadRewardAd(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig config, GdtCustomerReward loader) {
        mRewardVideoAD = new RewardVideoAD(context, config.getADNNetworkSlotId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                isLoadSuccess = true;
                loaded(client_bidding, loader, mRewardVideoAD.getECPM());
            }

            @Override
            public void onADShow() {
                loader.callRewardVideoAdShow();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                loader.callRewardVideoRewardVerify(new RewardItem(true, 1, "reward", map));
            }

            @Override
            public void onADClick() {
                loader.callRewardVideoAdClick();
            }

            @Override
            public void onVideoComplete() {
                loader.callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                loader.callRewardVideoAdClosed();
            }

            @Override
            public void onError(AdError error) {
                if (isLoadSuccess) {
                    loader.callRewardVideoError();
                } else {
                    loader.callLoadFail(error.getErrorCode(), error.getErrorMsg());
                }
            }
        });
        mRewardVideoAD.loadAD();
    }

    @Override
    public void showRewardVideo(Activity activity) {
        if (mRewardVideoAD != null) mRewardVideoAD.showAD(activity);
    }

    @Override
    public void loadInterstitialAD(boolean client_bidding, Context context, MediationCustomServiceConfig config, GdtCustomerInterstitial loader) {
        mUnifiedInterstitialAD = new UnifiedInterstitialAD((Activity) context, config.getADNNetworkSlotId(), new InterstitialListener() {
            @Override
            public void onADReceive() {
                isLoadSuccess = true;
                loaded(client_bidding, loader, mUnifiedInterstitialAD.getECPM());
            }

            @Override
            public void onNoAD(AdError error) {
                loader.callLoadFail(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                loader.callInterstitialShow();
            }

            @Override
            public void onADClicked() {
                loader.callInterstitialAdClick();
            }

            @Override
            public void onADClosed() {
                loader.callInterstitialClosed();
            }
        });
        mUnifiedInterstitialAD.loadAD();
    }

    @Override
    public void showInterstitial(Activity activity) {
        if (mUnifiedInterstitialAD != null) mUnifiedInterstitialAD.show(activity);
    }

    @Override
    public void loadFullVideoAD(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig config, GdtCustomerFullVideo loader) {
        mUnifiedInterstitialAD = new UnifiedInterstitialAD((Activity) context, config.getADNNetworkSlotId(), new InterstitialListener() {
            @Override
            public void onVideoCached() {
                isLoadSuccess = true;
                loaded(client_bidding, loader, mUnifiedInterstitialAD.getECPM());
            }

            @Override
            public void onNoAD(AdError error) {
                loader.callLoadFail(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                loader.callFullVideoAdShow();
            }

            @Override
            public void onADClicked() {
                loader.callFullVideoAdClick();
            }

            @Override
            public void onADClosed() {
                loader.callFullVideoAdClosed();
            }
        });
        mUnifiedInterstitialAD.loadFullScreenAD();
    }

    @Override
    public void showFullVideoAD(Activity activity) {
        if (mUnifiedInterstitialAD != null) mUnifiedInterstitialAD.showFullScreenAD(activity);
    }

    @Override
    public void loadBannerAd(boolean client_bidding, Activity activity, AdSlot adSlot, MediationCustomServiceConfig config, GdtCustomerBanner loader) {
        mUnifiedBannerView = new UnifiedBannerView(activity, config.getADNNetworkSlotId(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                loader.callLoadFail(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                isLoadSuccess = true;
                loaded(client_bidding, loader, mUnifiedBannerView.getECPM());
            }

            @Override
            public void onADExposure() {
                loader.callBannerAdShow();
            }

            @Override
            public void onADClosed() {
                loader.callBannerAdClosed();
            }

            @Override
            public void onADClicked() {
                loader.callBannerAdClick();
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        mUnifiedBannerView.loadAD();
    }

    /** A bidding loader bids GDT's eCPM; others take the slot's waterfall price. */
    private static void loaded(boolean bidding, com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader loader, int ecpm) {
        if (bidding) {
            loader.callLoadSuccess(Math.max(ecpm, 0));
        } else {
            loader.callLoadSuccess();
        }
    }

    /** The interstitial callbacks the adapter does not use. */
    private abstract static class InterstitialListener implements UnifiedInterstitialADListener {
        @Override
        public void onADReceive() {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail() {
        }
    }
}
