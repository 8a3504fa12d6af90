/* Stand-in for the Advista (jiaads) ad SDK (an ad network that cannot run here). Called members only. */
package com.jiaads.advista.mob.ad;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jiaads.advista.mob.ad.listener.AdListener;
import com.jiaads.advista.mob.ad.listener.RewardAdListener;
import com.jiaads.advista.mob.ad.listener.RewardInfo;

import java.util.UUID;

/**
 * A loaded ad: a splash shows in a container and closes after 3 s ("跳过" skips); an interstitial is
 * full screen until its "×"; a reward video "plays" 5 s, then reports its end and the reward, and
 * "×" closes it (earlier: skipped, no reward). A tap on the placeholder is a click.
 */
public class TemplateAd {
    public static final int SPLASH = 1, INTERSTITIAL = 2, REWARD = 3;

    private final Activity activity;
    private final int kind;
    private final double ecpm;
    private final AdListener listener;
    private final AdControllerProxy proxy = new AdControllerProxy();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private boolean shown, ended, rewarded;

    public TemplateAd(Activity activity, int kind, double ecpm, AdListener listener) {
        this.activity = activity;
        this.kind = kind;
        this.ecpm = ecpm;
        this.listener = listener;
    }

    public AdControllerProxy getAdControllerProxy() {
        return proxy;
    }

    public class AdControllerProxy {
        public double getECPM() {
            return ecpm;
        }

        /** Shows an interstitial or reward video full screen. */
        public void showAd() {
            if (!canShow() || kind == SPLASH) return;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);
            dialog.setContentView(placeholder("×", TemplateAd.this::close));
            dialog.show();
            listener.onAdExposure();
            if (kind == REWARD) {
                handler.postDelayed(() -> {
                    rewarded = true;
                    ((RewardAdListener) listener).onVideoPlayEnd();
                    ((RewardAdListener) listener).onRewardVerify(new RewardInfo(true, UUID.randomUUID().toString()));
                }, 5000);
            }
        }

        /** Shows a splash in the container. */
        public void showAd(ViewGroup container) {
            if (!canShow() || kind != SPLASH) return;
            container.addView(placeholder("跳过", () -> {
                if (ended) return;
                ended = true;
                handler.removeCallbacksAndMessages(null);
                listener.onAdSkipped();
            }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdExposure();
            handler.postDelayed(TemplateAd.this::close, 3000);
        }
    }

    private boolean canShow() {
        if (shown) {
            listener.onShowError(40005, "ad already shown");
            return false;
        }
        shown = true;
        return true;
    }

    private FrameLayout placeholder(String corner, Runnable cornerAction) {
        return standin.Panel.of(activity, "#5D4037", corner, cornerAction, v -> listener.onAdClicked());
    }

    private void close() {
        if (ended) return;
        ended = true;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (kind == REWARD && !rewarded) listener.onAdSkipped();
        listener.onAdClosed();
    }
}
