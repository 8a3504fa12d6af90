/*
 * Wraps an AdScope mediation interstitial for one slot id. The constructor builds it with the
 * caller's listener and binds that listener back to this wrapper. loadAd records a load report
 * before requesting. show, isReady, getEcpm and the other getters forward to the wrapped ad, with
 * fallbacks of false, 0, an empty map or "" when it is absent.
 */
package com.engine.turbo.sdk.tn;

import android.app.Activity;

import com.engine.turbo.sdk.DeviceUtils;

import java.util.Collections;
import java.util.Map;

import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.ad.interstitial.AdScopeMediationInterstitialAd;

public class MKInterstitialAd {

    private String slotId;

    private AdScopeMediationInterstitialAd mkInterstitialAd= null;
    public MKInterstitialAd(Activity activity, String slotId, InterstitialAdListener listener) {
        this.slotId = slotId;

        mkInterstitialAd = new AdScopeMediationInterstitialAd(
                activity,
                new AMPSRequestParameters.Builder()
                        .setSpaceId(slotId)
                        .build(),
                listener
        );
        // Runs after the mediation ad exists, so the listener holds this wrapper and its activity,
        // and through getAd the underlying ad.
        listener.setAd(activity, this);
    }

    public void show(Activity activity) {
        if (null != mkInterstitialAd) {
            mkInterstitialAd.show(activity);
        }
    }

    public AdScopeMediationInterstitialAd getAd() {
        return mkInterstitialAd;
    }

    public void preLoad() {
        mkInterstitialAd.preLoad();
    }

    public void addPreLoadAdInfo() {
        mkInterstitialAd.addPreLoadAdInfo();
    }

    public void loadAd() {
        if (null != mkInterstitialAd) {
            // The load report goes out before the request starts, so it is sent even if the load
            // later fails.
            Functions.collectLoad(slotId);
            mkInterstitialAd.loadAd();
        }
    }

    public void destroy() {
        if (null != mkInterstitialAd) {
            mkInterstitialAd.destroy();
        }
    }

    public boolean isReady() {
        return mkInterstitialAd != null && mkInterstitialAd.isReady();
    }

    public Map<String, Object> getMediaExtraInfo() {
        if (null != mkInterstitialAd) {
            return mkInterstitialAd.getMediaExtraInfo();
        }
        return Collections.emptyMap();
    }

    public double getEcpm() {
        if (null != mkInterstitialAd) {
            // Passes the slot id together with the wrapped ad to DeviceUtils.a and widens the
            // returned number with doubleValue.
            return DeviceUtils.a(mkInterstitialAd, slotId).doubleValue();
        }
        return 0;
    }

    public String getSeatId() {
        if (null != mkInterstitialAd) {
            return mkInterstitialAd.getSeatId();
        }
        return "";
    }

}
