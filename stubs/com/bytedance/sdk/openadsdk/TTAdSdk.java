/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 * The stand-in network always fills a splash request: a plain full-screen placeholder ("广告" and a
 * skip button) that closes itself after 3 s (closeType 2) or on skip (closeType 1).
 * A reward video request is filled the same way: a full-screen placeholder that "plays" for 5 s
 * with a countdown, then reports the video complete and the reward and closes itself; closing it
 * earlier (the "×") closes it without a reward. init/start succeed unless the app id is empty.
 * Mediation: a code id that the console configuration (mediation.CustomNetworkHost) gives to a
 * custom network is filled only through that network's adapter (CustomAds); interstitial,
 * full-screen, banner, feed and draw slots exist only that way.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.CustomNetworkHost;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import org.json.JSONObject;

import java.util.UUID;

public class TTAdSdk {
    private static final long SPLASH_MILLIS = 3000;

    private static final long REWARD_VIDEO_MILLIS = 5000;

    private static TTAdConfig config;
    private static boolean ready;

    /** Started once per process: on the main thread, then success, or fail for an empty app id. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                ready = false;
                callback.fail(4000, "app id is empty, call init first");
                return;
            }
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                    JSONObject custom = CustomNetworkHost.slot(context, slot.getCodeId());
                    if (custom != null) {
                        CustomAds.splash(context, slot, custom, timeout, listener);
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                            listener.onSplashLoadFail(new CSJAdError(40006, "invalid code id"));
                            return;
                        }
                        SplashAd ad = new SplashAd(context, slot.getCodeId());
                        listener.onSplashLoadSuccess(ad);
                        listener.onSplashRenderSuccess(ad);
                    });
                }

                @Override
                public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                    JSONObject custom = CustomNetworkHost.slot(context, slot.getCodeId());
                    if (custom != null) {
                        CustomAds.reward(context, slot, custom, listener);
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                            listener.onError(40006, "invalid code id");
                            return;
                        }
                        RewardVideoAd ad = new RewardVideoAd();
                        listener.onRewardVideoAdLoad(ad);
                        listener.onRewardVideoCached(ad);
                    });
                }

                @Override
                public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                    JSONObject custom = CustomNetworkHost.slot(context, slot.getCodeId());
                    if (custom == null) {
                        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
                    } else {
                        CustomAds.fullScreen(context, slot, custom, listener);
                    }
                }

                @Override
                public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                    express(slot, CustomAds.BANNER, listener);
                }

                @Override
                public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                    express(slot, CustomAds.FEED, listener);
                }

                @Override
                public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
                    express(slot, CustomAds.DRAW, listener);
                }

                private void express(AdSlot slot, Class<?>[] types, NativeExpressAdListener listener) {
                    JSONObject custom = CustomNetworkHost.slot(context, slot.getCodeId());
                    if (custom == null) {
                        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
                    } else {
                        CustomAds.express(context, slot, custom, types, listener);
                    }
                }
            };
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class SplashAd implements CSJSplashAd, MediationBaseManager {
        private final FrameLayout view;
        private final MediationAdEcpmInfo ecpm;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private CSJSplashAd.SplashAdListener listener;
        private boolean closed;

        SplashAd(Context context, String codeId) {
            ecpm = new MediationAdEcpmInfo("pangle", codeId, "0", UUID.randomUUID().toString());
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.parseColor("#3F51B5"));
            TextView label = new TextView(context);
            label.setText("广告");
            label.setTextColor(Color.WHITE);
            label.setTextSize(32);
            view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.parseColor("#66000000"));
            skip.setPadding(32, 16, 32, 16);
            skip.setOnClickListener(v -> close(1));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.setMargins(0, 48, 48, 0);
            view.addView(skip, lp);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onSplashAdShow(SplashAd.this);
                    handler.postDelayed(() -> close(2), SPLASH_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        private void close(int closeType) {
            if (closed) return;
            closed = true;
            if (listener != null) listener.onSplashAdClose(this, closeType);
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

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return ecpm;
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static final class RewardVideoAd implements TTRewardVideoAd {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private TTRewardVideoAd.RewardAdInteractionListener listener;
        private Dialog dialog;
        private boolean closed;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (dialog != null || activity == null || activity.isFinishing()) return;
            FrameLayout view = new FrameLayout(activity);
            view.setBackgroundColor(Color.parseColor("#212121"));
            TextView label = new TextView(activity);
            label.setText("广告");
            label.setTextColor(Color.WHITE);
            label.setTextSize(32);
            view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView countdown = new TextView(activity);
            countdown.setTextColor(Color.WHITE);
            countdown.setBackgroundColor(Color.parseColor("#66000000"));
            countdown.setPadding(32, 16, 32, 16);
            FrameLayout.LayoutParams cp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            cp.setMargins(48, 48, 0, 0);
            view.addView(countdown, cp);
            TextView close = new TextView(activity);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setTextSize(20);
            close.setBackgroundColor(Color.parseColor("#66000000"));
            close.setPadding(32, 8, 32, 8);
            close.setOnClickListener(v -> close());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.setMargins(0, 48, 48, 0);
            view.addView(close, lp);

            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
            if (listener != null) listener.onAdShow();
            tick(countdown, REWARD_VIDEO_MILLIS / 1000);
        }

        private void tick(TextView countdown, long secondsLeft) {
            if (closed) return;
            if (secondsLeft <= 0) {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardArrived(true, 0, new Bundle());
                }
                close();
                return;
            }
            countdown.setText(secondsLeft + " 秒后获得奖励");
            handler.postDelayed(() -> tick(countdown, secondsLeft - 1), 1000);
        }

        private void close() {
            if (closed) return;
            closed = true;
            handler.removeCallbacksAndMessages(null);
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (RuntimeException ignored) {
                    // The activity is already gone.
                }
            }
            if (listener != null) listener.onAdClose();
        }
    }
}
