/*
 * Wraps an AdScope mediation splash ad for one slot. The constructor sizes it to the full screen
 * unless the params map overrides timeout, width or height. loadAd reports the load then requests,
 * and show places the ad in a container the caller supplies. The other methods forward to the
 * wrapped ad, with fallbacks of false, 0, an empty map or "" when it is absent.
 */
package com.engine.turbo.sdk.tn;

import android.app.Activity;
import android.view.ViewGroup;

import com.engine.turbo.sdk.DeviceUtils;

import java.util.Collections;
import java.util.Map;

import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.ad.splash.AdScopeMediationSplashAd;
import xyz.adscope.amps.tool.util.AMPSScreenUtil;

public class MKSplashAd {

    private String slotId;
    private int timeOut = 5000;
    private int width = 0;
    private int height = 0;
    private AdScopeMediationSplashAd mkSplashAd = null;
    public MKSplashAd(Activity activity, String slotId, Map<String, Object> paramsMap, SplashAdListener listener) {
        try {

            // Defaults to the full screen size, unlike the native ad, whose height defaults to 0.
            width = AMPSScreenUtil.getScreenWidth(activity);
            height = AMPSScreenUtil.getScreenHeight(activity);

            this.slotId = slotId;
            // Map values are cast to int, so they must be Integer objects. For example, a map with
            // only AD_TIMEOUT_TIME 3000 keeps the screen size and sets the timeout to 3000.
            if (paramsMap != null && !paramsMap.isEmpty()) {
                if (paramsMap.get(TurboConstants.KEY.AD_TIMEOUT_TIME) != null) {
                    timeOut = (int) paramsMap.get(TurboConstants.KEY.AD_TIMEOUT_TIME);
                }

                if (paramsMap.get(TurboConstants.KEY.AD_WIDTH) != null) {
                    width = (int) paramsMap.get(TurboConstants.KEY.AD_WIDTH);
                }

                if (paramsMap.get(TurboConstants.KEY.AD_Height) != null) {
                    height = (int) paramsMap.get(TurboConstants.KEY.AD_Height);
                }
            }


            mkSplashAd = new AdScopeMediationSplashAd(
                    activity,
                    new AMPSRequestParameters
                            .Builder()
                            .setSpaceId(slotId)
                            .setTimeOut(timeOut)
                            .setWidth(width)
                            .setHeight(height)
                            .build(),
                    listener
            );
            listener.setAd(activity, this);

        } catch (Throwable ignore) {

        }
    }

    public AdScopeMediationSplashAd getAd() {
        return mkSplashAd;
    }

    public void show(ViewGroup adContainer) {
        if (null != mkSplashAd) {
            mkSplashAd.show(adContainer);
        }
    }

    public void preLoad() {
        mkSplashAd.preLoad();
    }

    public void addPreLoadAdInfo() {
        mkSplashAd.addPreLoadAdInfo();
    }

    public void loadAd() {
        if (null != mkSplashAd) {
            // Reported before requesting, so the report is sent whether or not the load succeeds.
            Functions.collectLoad(slotId);
            mkSplashAd.loadAd();
        }
    }

    public void destroy() {
        if (null != mkSplashAd) {
            mkSplashAd.destroy();
        }
    }


    public boolean isReady() {
        if (null != mkSplashAd) {
            return mkSplashAd.isReady();
        }
        return false;
    }

    public Map<String, Object> getMediaExtraInfo() {
        if (null != mkSplashAd) {
            return mkSplashAd.getMediaExtraInfo();
        }
        return Collections.emptyMap();
    }

    public double getEcpm() {
        if(null != mkSplashAd) {
            return DeviceUtils.a(mkSplashAd, slotId).doubleValue();
        }
        return 0;
    }

    public String getSeatId() {
        if (null != mkSplashAd) {
            return mkSplashAd.getSeatId();
        }
        return "";
    }

}
