package com.gartenor.adsdklibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;

import java.util.HashMap;
import java.util.Map;

/** The app's entry to the CSJ/GroMore ad SDK: start-up, reward videos, the splash's ad loader. */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    /** The app's id at the ad network. */
    public static final String AdAppId = "YOUR_CSJ_APP_ID";

    /** The reward video code id used when the start-up config gives none. */
    public static final String AdRewardId = "YOUR_REWARD_AD_CODE";

    private String channel;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public TTAdManager getTTAdSdkManager() {
        return TTAdSdk.getAdManager();
    }

    /** Outcome of {@link #init}, on the main thread. */
    public interface AdInitListener {
        void success();

        void error(String error_msg);
    }

    /** Outcome of {@link #loadRewardVideoAd}, on the main thread. */
    public abstract static class AdListener {
        /** No ad to show: the network's error code and message. */
        public abstract void onAdLoadFail(String error_code, String error_msg);

        /** The shown ad closed; isComplate: the video was watched and earned the reward. */
        public void onAdCloseClick(boolean isComplate) {
        }
    }

    /**
     * Starts the SDK (once per process; later calls report success at once) with the own custom
     * networks registered. channel, oaid, androidId and versionName go with each reward request.
     */
    public void init(Context context, String channel, String oaid, String androidId, String versionName,
                     AdInitListener listener) {
        this.channel = channel;
        // The own custom networks (GDT, Qumeng, Sigmob) whose adapters the mediation console names.
        XYAdSdk.getInstance().init(new XYConfig.Builder()
                .agreePrivacyStrategy(true)
                .androidId(androidId)
                .channel(channel)
                .build(context));
        if (TTAdSdk.isSdkReady()) {
            listener.success();
            return;
        }
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdAppId)
                .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .useMediation(true)
                .build();
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                listener.success();
            }

            @Override
            public void fail(int code, String msg) {
                listener.error(code + ":" + msg);
            }
        });
    }

    /**
     * Loads the reward video adCode and shows it over activity as soon as it is ready. The
     * listener hears onAdLoadFail when there is no ad, else onAdCloseClick once it closes.
     */
    public void loadRewardVideoAd(Activity activity, String adCode, String oaid, String androidId,
                                  String versionName, AdListener listener) {
        Map<String, String> extra = new HashMap<>();
        extra.put("channel", channel);
        extra.put("oaid", oaid);
        extra.put("androidId", androidId);
        extra.put("versionName", versionName);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode)
                .setUserID(androidId)
                .setMediaExtra(new Gson().toJson(extra))
                .build();
        TTAdNative adNative = getTTAdSdkManager().createAdNative(activity);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdLoadFail(String.valueOf(code), message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (activity.isFinishing()) {
                    listener.onAdLoadFail("-1", "activity finishing");
                    return;
                }
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    private boolean rewarded;

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        rewarded = isRewardValid;
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdCloseClick(rewarded);
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
