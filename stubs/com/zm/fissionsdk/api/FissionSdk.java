/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zm.fissionsdk.api.interfaces.IFission;
import com.zm.fissionsdk.api.interfaces.IFissionInterstitial;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;
import com.zm.fissionsdk.api.interfaces.IFissionSplash;

import java.util.Collections;

/**
 * init succeeds with a token and an app id. Loads fill slot ids made of digits with a plain placeholder
 * ("广告"), priced (fen) at the id's last four digits; other ids get no fill (20001). A splash shows in
 * the app's container and closes after 3 s ("跳过" skips); an interstitial is full screen until its "×";
 * a reward video "plays" 5 s, then reports completion and the reward; "×" closes it. A tap is a click.
 */
public class FissionSdk {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean inited;

    public interface InitCallback {
        void onSuccess();

        void onFailed(int code, String message);
    }

    public static void init(Context context, FissionConfig config, InitCallback callback) {
        HANDLER.post(() -> {
            if (context == null || TextUtils.isEmpty(config.getToken()) || TextUtils.isEmpty(config.getAppId())) {
                callback.onFailed(10001, "token and app id are required");
                return;
            }
            inited = true;
            callback.onSuccess();
        });
    }

    public static int getSdkVersionCode() {
        return 1;
    }

    public static IFissionLoadManager getLoadManager() {
        return LOADER;
    }

    private static final IFissionLoadManager LOADER = new IFissionLoadManager() {
        @Override
        public void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener) {
            load(slot, listener);
        }

        @Override
        public void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener) {
            load(slot, listener);
        }

        @Override
        public void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener) {
            load(slot, listener);
        }

        @SuppressWarnings("unchecked")
        private <T> void load(FissionSlot slot, LoadListener<T> listener) {
            HANDLER.post(() -> {
                String id = slot.getSlotId();
                if (!inited) {
                    listener.onError(10002, "Fission SDK is not initialized");
                } else if (id == null || !id.matches("\\d+")) {
                    listener.onError(20001, "no ad for slot " + id);
                } else {
                    Ad ad = new Ad(slot.getSlotType(), Integer.parseInt(id.substring(Math.max(0, id.length() - 4))));
                    listener.onLoad(Collections.singletonList((T) ad));
                    listener.onMaterialCached();
                }
            });
        }
    };

    private static final class Ad implements IFissionSplash, IFissionInterstitial, IFissionRewardVideo {
        private final int slotType;
        private final int ecpm;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private IFission.InteractionListener listener;
        private Dialog dialog;
        private boolean shown, ended, rewarded;

        Ad(int slotType, int ecpm) {
            this.slotType = slotType;
            this.ecpm = ecpm;
        }

        @Override
        public boolean isReady() {
            return !shown;
        }

        @Override
        public int getECpm() {
            return ecpm;
        }

        @Override
        public void setSplashInteractionListener(SplashInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setInterstitialInteractionListener(InterstitialInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardInteractionListener(RewardVideoInteractionListener listener) {
            this.listener = listener;
        }

        private boolean canShow() {
            if (shown) {
                if (listener != null) listener.onShowFailed(30001, "ad already shown");
                return false;
            }
            shown = true;
            return true;
        }

        @Override
        public void showSplash(ViewGroup container) {
            if (!canShow()) return;
            container.addView(placeholder(container.getContext(), "跳过", () -> {
                if (ended) return;
                ended = true;
                handler.removeCallbacksAndMessages(null);
                ((SplashInteractionListener) listener).onSkip();
                listener.onClose();
            }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onShow();
            handler.postDelayed(this::close, 3000);
        }

        @Override
        public void showInterstitial(Activity activity) {
            showFullScreen(activity);
        }

        @Override
        public void showReward(Activity activity) {
            if (!showFullScreen(activity)) return;
            handler.postDelayed(() -> {
                rewarded = true;
                RewardVideoInteractionListener l = (RewardVideoInteractionListener) listener;
                l.onVideoComplete();
                l.onRewardVerify(true, 1, new Bundle());
            }, 5000);
        }

        private boolean showFullScreen(Activity activity) {
            if (!canShow()) return false;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);
            dialog.setContentView(placeholder(activity, "×", this::close));
            dialog.show();
            if (listener != null) listener.onShow();
            return true;
        }

        private FrameLayout placeholder(Context context, String corner, Runnable cornerAction) {
            return standin.Panel.of(context, "#00695C", corner, cornerAction, v -> {
                if (listener != null) listener.onClick(v);
            });
        }

        private void close() {
            if (ended) return;
            ended = true;
            handler.removeCallbacksAndMessages(null);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (listener != null) listener.onClose();
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(null);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
