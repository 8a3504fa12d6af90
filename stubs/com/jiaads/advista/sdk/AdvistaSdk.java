/* Stand-in for the Advista (jiaads) ad SDK (an ad network that cannot run here). Called members only. */
package com.jiaads.advista.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jiaads.advista.mob.ad.TemplateAd;
import com.jiaads.advista.mob.ad.listener.AdListener;
import com.jiaads.advista.mob.ad.listener.RewardAdListener;

/**
 * init succeeds for a non-empty app id. Loads fill slot ids (spos ids) made of digits with a plain
 * placeholder, priced (fen) at the id's last four digits; other ids get no fill (40004).
 */
public class AdvistaSdk {
    private static final AdvistaSdk INSTANCE = new AdvistaSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean inited;

    public static AdvistaSdk getInstance() {
        return INSTANCE;
    }

    public void init(String appId, Application application, InitListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId) || application == null) {
                listener.onInitFailed(40001, "app id is empty");
                return;
            }
            inited = true;
            listener.onInitSuccess();
        });
    }

    public void loadSplashAd(Activity activity, AdLoadParams params, AdListener listener) {
        load(activity, params, listener, TemplateAd.SPLASH);
    }

    public void loadInterstitialAd(Activity activity, AdLoadParams params, AdListener listener) {
        load(activity, params, listener, TemplateAd.INTERSTITIAL);
    }

    public void loadRewardVideoAd(Activity activity, AdLoadParams params, RewardAdListener listener) {
        load(activity, params, listener, TemplateAd.REWARD);
    }

    private void load(Activity activity, AdLoadParams params, AdListener listener, int kind) {
        handler.post(() -> {
            String id = params.getSposId();
            if (!inited) {
                listener.onLoadError(40002, "Advista SDK is not initialized");
            } else if (id == null || !id.matches("\\d+")) {
                listener.onLoadError(40004, "no ad for spos id " + id);
            } else {
                listener.onAdLoaded(new TemplateAd(activity, kind, Integer.parseInt(id.substring(Math.max(0, id.length() - 4))), listener));
                listener.onResourceReady();
            }
        });
    }
}
