package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.solvinor.xysdk.adn.RewardItem;

import java.util.Collections;

/**
 * The Qumeng network behind the qm loaders: requests the slot's Qumeng ad of the loader's type and
 * reports to the loader (with Qumeng's eCPM when the loader bids).
 */
public class QmGmAdapterImpl extends QmGmAdapter {
    /** The code a Qumeng "no ad" answer (a message only) is reported with. */
    public static final int QM_NO_AD = 40000;

    @Override
    public void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerSplash loader) {
        request(AdRequestParam.ADTYPE_SPLASH, isClientBidding, serviceConfig, loader);
    }

    @Override
    public void showSplash(ViewGroup viewGroup, QmCustomerSplash loader) {
        IMultiAdObject ad = iMultiAdObject;
        if (ad == null) return;
        ad.showSplashView(viewGroup, new Events() {
            @Override
            public void onADExposed() {
                loader.callSplashAdShow();
            }

            @Override
            public void onAdClick() {
                loader.callSplashAdClicked();
            }

            @Override
            public void onAdClose(Bundle bundle) {
                loader.callSplashAdDismiss();
            }
        });
    }

    @Override
    public void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerReward loader) {
        request(AdRequestParam.ADTYPE_REWARD_VIDEO, isClientBidding, serviceConfig, loader);
    }

    @Override
    public void showRewardVideo(Activity activity, QmCustomerReward loader) {
        IMultiAdObject ad = iMultiAdObject;
        if (ad == null) return;
        ad.showRewardVideo(activity, new AdRequestParam.ADRewardVideoListener() {
            @Override
            public void onVideoComplete(Bundle bundle) {
                loader.callRewardVideoComplete();
            }

            @Override
            public void onReward(Bundle bundle) {
                loader.callRewardVideoRewardVerify(new RewardItem(true, 1, "reward", null));
            }

            @Override
            public void onADExposed() {
                loader.callRewardVideoAdShow();
            }

            @Override
            public void onAdClick() {
                loader.callRewardVideoAdClick();
            }

            @Override
            public void onAdClose(Bundle bundle) {
                loader.callRewardVideoAdClosed();
            }
        });
    }

    @Override
    public void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerInterstitial loader) {
        request(AdRequestParam.ADTYPE_INTERACTION, isClientBidding, serviceConfig, loader);
    }

    @Override
    public void showInterstitial(Activity activity, QmCustomerInterstitial loader) {
        IMultiAdObject ad = iMultiAdObject;
        if (ad == null) return;
        ad.showInteractionAd(activity, new Events() {
            @Override
            public void onADExposed() {
                loader.callInterstitialShow();
            }

            @Override
            public void onAdClick() {
                loader.callInterstitialAdClick();
            }

            @Override
            public void onAdClose(Bundle bundle) {
                loader.callInterstitialClosed();
            }
        });
    }

    /** Feed ads come as express ads: the network's view, reporting show and click. */
    @Override
    public void loadFeedAd(boolean isNativeAd, boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerNative loader) {
        AiClkAdManager.getInstance().getRequestManager().invokeADV(new AdRequestParam.Builder()
                .adslotID(serviceConfig.getADNNetworkSlotId())
                .adType(AdRequestParam.ADTYPE_FEED)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject ad) {
                        iMultiAdObject = ad;
                        isLoadSuccess = true;
                        MediationCustomNativeAd nativeAd = new MediationCustomNativeAd() {
                            private View view;

                            @Override
                            public View getExpressView() {
                                if (view == null) {
                                    MediationCustomNativeAd self = this;
                                    view = ad.getExpressView(context, new Events() {
                                        @Override
                                        public void onADExposed() {
                                            self.callAdShow();
                                        }

                                        @Override
                                        public void onAdClick() {
                                            self.callAdClick();
                                        }

                                        @Override
                                        public void onAdClose(Bundle bundle) {
                                            self.callDislikeSelected();
                                        }
                                    });
                                }
                                return view;
                            }

                            @Override
                            public void onDestroy() {
                                ad.destroy();
                            }
                        };
                        nativeAd.setExpressAd(true);
                        if (isClientBidding) nativeAd.setBiddingPrice(Math.max(ad.getECPM(), 0));
                        loader.callLoadSuccess(Collections.singletonList(nativeAd));
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        loader.callLoadFail(QM_NO_AD, msg);
                    }
                })
                .build());
    }

    private void request(int type, boolean bidding, MediationCustomServiceConfig serviceConfig, MediationCustomBaseLoader loader) {
        AiClkAdManager.getInstance().getRequestManager().invokeADV(new AdRequestParam.Builder()
                .adslotID(serviceConfig.getADNNetworkSlotId())
                .adType(type)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject ad) {
                        iMultiAdObject = ad;
                        isLoadSuccess = true;
                        if (bidding) {
                            loader.callLoadSuccess(Math.max(ad.getECPM(), 0));
                        } else {
                            loader.callLoadSuccess();
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        loader.callLoadFail(QM_NO_AD, msg);
                    }
                })
                .build());
    }

    private interface Events extends AdRequestParam.ADEventListener {
    }
}
