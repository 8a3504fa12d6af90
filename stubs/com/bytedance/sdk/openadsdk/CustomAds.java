/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here): the ads a custom
 * network's adapter fills, through the mediation host (mediation.CustomNetworkHost).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.CustomNetworkHost;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CustomAds {
    static final Class<?>[] FULL_SCREEN = {MediationCustomInterstitialLoader.class, MediationCustomFullVideoLoader.class};
    static final Class<?>[] BANNER = {MediationCustomBannerLoader.class};
    static final Class<?>[] FEED = {MediationCustomNativeLoader.class};
    static final Class<?>[] DRAW = {MediationCustomDrawLoader.class};

    private CustomAds() {
    }

    /** Events of a shown ad; the load outcome goes to the host's Result. */
    private abstract static class Events implements MediationCustomBaseLoader.Host, MediationBaseManager {
        MediationCustomBaseLoader loader;
        MediationAdEcpmInfo ecpm;

        @Override
        public void onLoadSuccess(double ecpm) {
        }

        @Override
        public void onLoadFail(int code, String msg) {
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return ecpm;
        }

        @Override
        public void destroy() {
            if (loader != null) loader.onDestroy();
        }

        boolean ready() {
            return loader.isReadyCondition() != MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /** A splash: the view is a container the adapter shows into once it is on screen. */
    static void splash(Context context, AdSlot slot, JSONObject entry, int timeout, TTAdNative.CSJSplashAdListener listener) {
        Splash ad = new Splash(context);
        CustomNetworkHost.load(context, slot, entry, new Class<?>[]{MediationCustomSplashLoader.class}, timeout, ad,
                new CustomNetworkHost.Result() {
                    @Override
                    public void loaded(MediationCustomBaseLoader loader, MediationAdEcpmInfo ecpm) {
                        ad.loader = loader;
                        ad.ecpm = ecpm;
                        listener.onSplashLoadSuccess(ad);
                        listener.onSplashRenderSuccess(ad);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        listener.onSplashLoadFail(new CSJAdError(code, msg));
                    }
                });
    }

    private static final class Splash extends Events implements CSJSplashAd {
        private final FrameLayout view;
        private SplashAdListener listener;
        private boolean clicked, skipped, closed;

        Splash(Context context) {
            view = new FrameLayout(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (loader != null && ready()) ((MediationCustomSplashLoader) loader).showAd(view);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void onEvent(int event, Object arg) {
            if (listener == null || closed) return;
            if (event == MediationCustomBaseLoader.SHOW) listener.onSplashAdShow(this);
            if (event == MediationCustomBaseLoader.CLICK) {
                clicked = true;
                listener.onSplashAdClick(this);
            }
            if (event == MediationCustomBaseLoader.SKIP) skipped = true;
            if (event == MediationCustomBaseLoader.CLOSE) {
                closed = true;
                listener.onSplashAdClose(this, skipped ? 1 : clicked ? 3 : 2);
            }
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }
    }

    static void reward(Context context, AdSlot slot, JSONObject entry, TTAdNative.RewardVideoAdListener listener) {
        Reward ad = new Reward();
        CustomNetworkHost.load(context, slot, entry, new Class<?>[]{MediationCustomRewardVideoLoader.class}, 0, ad,
                new CustomNetworkHost.Result() {
                    @Override
                    public void loaded(MediationCustomBaseLoader loader, MediationAdEcpmInfo ecpm) {
                        ad.loader = loader;
                        ad.ecpm = ecpm;
                        listener.onRewardVideoAdLoad(ad);
                        listener.onRewardVideoCached(ad);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        listener.onError(code, msg);
                    }
                });
    }

    private static final class Reward extends Events implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void onEvent(int event, Object arg) {
            if (listener == null) return;
            switch (event) {
                case MediationCustomBaseLoader.SHOW: listener.onAdShow(); break;
                case MediationCustomBaseLoader.CLICK: listener.onAdVideoBarClick(); break;
                case MediationCustomBaseLoader.COMPLETE: listener.onVideoComplete(); break;
                case MediationCustomBaseLoader.SKIP: listener.onSkippedVideo(); break;
                case MediationCustomBaseLoader.ERROR: listener.onVideoError(); break;
                case MediationCustomBaseLoader.REWARD: {
                    MediationRewardItem item = (MediationRewardItem) arg;
                    Bundle extra = new Bundle();
                    extra.putFloat("reward_amount", item.getAmount());
                    extra.putString("reward_name", item.getRewardName());
                    listener.onRewardArrived(item.getRewardVerify(), 0, extra);
                    break;
                }
                case MediationCustomBaseLoader.CLOSE: listener.onAdClose(); break;
                default: break;
            }
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (ready()) ((MediationCustomRewardVideoLoader) loader).showAd(activity);
        }
    }

    static void fullScreen(Context context, AdSlot slot, JSONObject entry, TTAdNative.FullScreenVideoAdListener listener) {
        FullScreen ad = new FullScreen();
        CustomNetworkHost.load(context, slot, entry, FULL_SCREEN, 0, ad, new CustomNetworkHost.Result() {
            @Override
            public void loaded(MediationCustomBaseLoader loader, MediationAdEcpmInfo ecpm) {
                ad.loader = loader;
                ad.ecpm = ecpm;
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    private static final class FullScreen extends Events implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void onEvent(int event, Object arg) {
            if (listener == null) return;
            if (event == MediationCustomBaseLoader.SHOW) listener.onAdShow();
            if (event == MediationCustomBaseLoader.CLICK) listener.onAdVideoBarClick();
            if (event == MediationCustomBaseLoader.COMPLETE) listener.onVideoComplete();
            if (event == MediationCustomBaseLoader.SKIP) listener.onSkippedVideo();
            if (event == MediationCustomBaseLoader.CLOSE) listener.onAdClose();
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (!ready()) return;
            if (loader instanceof MediationCustomInterstitialLoader) {
                ((MediationCustomInterstitialLoader) loader).showAd(activity);
            } else {
                ((MediationCustomFullVideoLoader) loader).showAd(activity);
            }
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }
    }

    /** Banner, feed and draw: each loaded view becomes an express ad. */
    static void express(Context context, AdSlot slot, JSONObject entry, Class<?>[] types, TTAdNative.NativeExpressAdListener listener) {
        Express banner = new Express(null);
        CustomNetworkHost.load(context, slot, entry, types, 0, banner, new CustomNetworkHost.Result() {
            @Override
            public void loaded(MediationCustomBaseLoader loader, MediationAdEcpmInfo ecpm) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                List<MediationCustomNativeAd> natives = loader instanceof MediationCustomNativeLoader
                        ? ((MediationCustomNativeLoader) loader).getAds()
                        : loader instanceof MediationCustomDrawLoader ? ((MediationCustomDrawLoader) loader).getAds() : null;
                if (natives == null) {
                    banner.loader = loader;
                    banner.ecpm = ecpm;
                    ads.add(banner);
                } else {
                    for (MediationCustomNativeAd one : natives) {
                        Express ad = new Express(one);
                        ad.loader = loader;
                        ad.ecpm = ecpm;
                        one.setListener(event -> ad.onEvent(event, null));
                        ads.add(ad);
                    }
                }
                listener.onNativeExpressAdLoad(ads);
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    private static final class Express extends Events implements TTNativeExpressAd {
        private final MediationCustomNativeAd nativeAd;
        private ExpressAdInteractionListener listener;

        Express(MediationCustomNativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        @Override
        public void onEvent(int event, Object arg) {
            if (listener == null) return;
            if (event == MediationCustomBaseLoader.SHOW) listener.onAdShow(getExpressAdView(), 0);
            if (event == MediationCustomBaseLoader.CLICK) listener.onAdClicked(getExpressAdView(), 0);
            if (event == MediationCustomBaseLoader.CLOSE) listener.onAdDismiss();
        }

        @Override
        public View getExpressAdView() {
            return nativeAd != null ? nativeAd.getExpressView() : ((MediationCustomBannerLoader) loader).getAdView();
        }

        @Override
        public void render() {
            if (nativeAd != null) nativeAd.render();
            View v = getExpressAdView();
            if (listener == null) return;
            if (v == null) {
                listener.onRenderFail(null, "no view", 40040);
            } else {
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                listener.onRenderSuccess(v, lp == null ? -1 : lp.width, lp == null ? -2 : lp.height);
            }
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        public void destroy() {
            if (nativeAd != null) nativeAd.onDestroy();
            super.destroy();
        }
    }
}
