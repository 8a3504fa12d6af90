/*
 * Wraps an AdScope mediation native ad for one slot. The constructor merges optional extras over
 * defaults into the request parameters, and loadAd reports the load then requests. The express ads
 * handed in through setNativeAdInfoList are what isReady checks and renderAd draws. destroy
 * releases the mediation ad and drops the stored list, after which the getters fall back to 0 or
 * an empty map.
 */
package com.engine.turbo.sdk.tn;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.engine.turbo.sdk.DeviceUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.ad.nativead.AdScopeMediationNativeAd;
import xyz.adscope.amps.tool.util.AMPSScreenUtil;

public class MKNativeAd {

    private AdScopeMediationNativeAd mkNativeAd = null;
    private List<AMPSNativeAdExpressInfo> nativeAdInfoList = null;

    private String slotId;
    private Activity activity;

    /**
     * Defaults used when extras omit a key: 5000 for the timeout, 0 for height and one ad; width
     * is reset to the screen width in the constructor.
     */
    private int timeOut = 5000;
    private int width = 0;
    private int height = 0;
    private int adCount = 1;

    public MKNativeAd(Activity activity, String slotId, Map<String, Object> extra, NativeAdLoadListener listener) {
        try {
            this.activity = activity;
            this.slotId = slotId;
            width = AMPSScreenUtil.getScreenWidth(activity);
            height = 0;

            // Each present extra overrides its default and is cast to int, so it must hold an
            // Integer. For example, extras with only AD_WIDTH 600 give width 600, height 0,
            // timeout 5000 and count 1.
            if (extra != null && !extra.isEmpty()) {
                if (extra.get(TurboConstants.KEY.AD_TIMEOUT_TIME) != null) {
                    timeOut = (int) extra.get(TurboConstants.KEY.AD_TIMEOUT_TIME);
                }
                if (extra.get(TurboConstants.KEY.AD_WIDTH) != null) {
                    width = (int) extra.get(TurboConstants.KEY.AD_WIDTH);
                }
                if (extra.get(TurboConstants.KEY.AD_Height) != null) {
                    height = (int) extra.get(TurboConstants.KEY.AD_Height);
                }
                if (extra.get(TurboConstants.KEY.AD_COUNT) != null) {
                    adCount = (int) extra.get(TurboConstants.KEY.AD_COUNT);
                }
            }

            mkNativeAd = new AdScopeMediationNativeAd(
                    activity,
                    new AMPSRequestParameters
                            .Builder()
                            .setSpaceId(slotId)
                            .setTimeOut(timeOut)
                            .setWidth(width)
                            .setHeight(height)
                            .setAdCount(adCount)
                            .build(),
                    listener
            );
            listener.setAd(activity, this);

        } catch (Throwable e) {
            Log.e("MKNativeAd", "原生广告初始化异常", e);
        }
    }

    public AdScopeMediationNativeAd getAd() {
        return mkNativeAd;
    }

    public List<AMPSNativeAdExpressInfo> getNativeAdInfoList() {
        return nativeAdInfoList;
    }

    public void setNativeAdInfoList(List<AMPSNativeAdExpressInfo> nativeAdInfoList) {
        this.nativeAdInfoList = nativeAdInfoList;
    }


    public void renderAd(ViewGroup adContainer, NativeAdListener listener) {
        if (nativeAdInfoList != null && adContainer != null) {
            // Only the first element is rendered, so the list needs at least one entry, which is
            // what isReady checks.
            AMPSNativeAdExpressInfo ampsNativeAdExpressInfo = nativeAdInfoList.get(0);
            ampsNativeAdExpressInfo.setAMPSNativeAdExpressListener(listener);

            // The listener is bound to this wrapper before render so it already holds it when
            // rendering starts.
            listener.setAd(activity, this);

            ampsNativeAdExpressInfo.render();
        }
    }


    public void loadAd() {
        if (null != mkNativeAd) {
            Functions.collectLoad(slotId);
            mkNativeAd.loadAd();
        }
    }

    public void resume() {
        if (mkNativeAd != null) {
            mkNativeAd.resume();
        }
    }


    public void destroy() {
        if (null != mkNativeAd) {
            mkNativeAd.destroy();
            // Nulling the field makes later calls no-ops; a repeated destroy only clears the list
            // again.
            mkNativeAd = null;
        }
        nativeAdInfoList = null;
    }


    public boolean isReady() {
        return null != nativeAdInfoList && nativeAdInfoList.size() > 0;
    }

    public double getEcpm() {
        if(null != mkNativeAd) {
            return DeviceUtils.a(mkNativeAd, slotId).doubleValue();
        }
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        if(null != mkNativeAd) {
            return mkNativeAd.getMediaExtraInfo();
        }
        return Collections.emptyMap();
    }

}
