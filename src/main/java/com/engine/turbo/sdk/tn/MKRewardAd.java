/*
 * Wraps an AdScope mediation rewarded video for one slot. The request carries the shared static
 * user id and custom data plus the caller's extra map. loadAd reports the load before requesting,
 * and the remaining methods forward to the wrapped ad, with fallbacks of false, 0, an empty map or
 * "" when it is absent.
 */
package com.engine.turbo.sdk.tn;

import android.app.Activity;

import com.engine.turbo.sdk.DeviceUtils;

import java.util.Collections;
import java.util.Map;

import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.ad.reward.AdScopeMediationRewardVideoAd;

public class MKRewardAd {

    private String slotId;
    /**
     * Static and shared by every instance, these are read only in the constructor. They must be
     * set before constructing the ad they should apply to, and reassigning them later leaves ads
     * already built unchanged.
     */
    public static String userId = "";
    public static String customData = "";

    private AdScopeMediationRewardVideoAd mKRewardAd = null;
    public MKRewardAd(Activity activity, String slotId, Map<String, Object> extra, RewardAdListener listener) {
        this.slotId = slotId;
        mKRewardAd = new AdScopeMediationRewardVideoAd(
                activity,
                new AMPSRequestParameters.Builder()
                        .setSpaceId(slotId)
                        .setUserId(userId)// 透传userid
                        .setExtraData(customData)
                        .setExtraDataMap(extra)
                        .build(),
                listener
        );
        // Binds the listener to this wrapper and its activity once the mediation ad exists, so the
        // listener can reach it through getAd.
        listener.setAd(activity, this);
    }

    public AdScopeMediationRewardVideoAd getAd() {
        return mKRewardAd;
    }

    public void show(Activity activity) {
        if (null != mKRewardAd) {
            mKRewardAd.show(activity);
        }
    }

    public void loadAd() {
        if (null != mKRewardAd) {
            // The load report is sent before the request, so it is recorded even when the load
            // fails.
            Functions.collectLoad(slotId);
            mKRewardAd.loadAd();
        }
    }

    public void preLoad() {
        mKRewardAd.preLoad();
    }

    public void addPreLoadAdInfo() {
        mKRewardAd.addPreLoadAdInfo();
    }

    public void destroy() {
        if (null != mKRewardAd) {
            mKRewardAd.destroy();
        }
    }

    public boolean isReady() {
        if (null != mKRewardAd) {
            return mKRewardAd.isReady();
        }
        return false;
    }

    public Map<String, Object> getMediaExtraInfo() {
        if (null != mKRewardAd) {
            return mKRewardAd.getMediaExtraInfo();
        }
        return Collections.emptyMap();
    }

    public double getEcpm() {
        if(null != mKRewardAd) {
            return DeviceUtils.a(mKRewardAd, slotId).doubleValue();
        }
        return 0;
    }

    public String getSeatId() {
        if (null != mKRewardAd) {
            return mKRewardAd.getSeatId();
        }
        return "";
    }

}
