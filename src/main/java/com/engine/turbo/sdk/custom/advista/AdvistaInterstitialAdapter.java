/*
 * Connects Advista template interstitial ads to the AMPS interstitial adapter contract. A normal
 * load and a client-side bid both go through initAndLoadAd. It validates the app id, the space id
 * and an Activity context, has AdvistaCommon start the SDK if needed, then requests the ad on the
 * UI thread with this object as the listener. onAdLoaded only stores the ad. onResourceReady marks
 * it ready and reports either a bid price or a plain load. showAd plays the stored ad, and the
 * exposure, click, skip and close events are forwarded to the base class.
 */
package com.engine.turbo.sdk.custom.advista;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.engine.turbo.sdk.custom.ALog;
import com.jiaads.advista.mob.ad.TemplateAd;
import com.jiaads.advista.mob.ad.listener.AdListener;
import com.jiaads.advista.sdk.AdLoadParams;
import com.jiaads.advista.sdk.AdvistaSdk;

import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class AdvistaInterstitialAdapter extends AMPSInterstitialAdapter implements AdListener {

    private static final String TAG = "AdvistaInterstitialAdapter";

    /**
     * Set by startBid so that onResourceReady reports a bid price; nothing in this class resets
     * it.
     */
    private boolean isC2SBidding = false;

    private TemplateAd popupAd;
    /**
     * Becomes true in onResourceReady; together with a non-null popupAd it decides isValid and
     * whether showAd may play.
     */
    private boolean isReady;

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSInterstitialAdAdapterListener adAdapterListener) {
        super.loadNetworkAd(context, adapterModel, adAdapterListener);

        // When a bid already produced an ad, the load step reuses it and reports success at once
        // instead of requesting again.
        if (isBidding && popupAd != null) {
            onAdLoad();
            return;
        }

        initAndLoadAd(context);
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener adBiddingListener) {
        super.startBid(context, adapterModel, adBiddingListener);
        isC2SBidding = true;
        initAndLoadAd(context);
    }

    private void initAndLoadAd(Context context) {
        // A missing config, or an empty app id or space id, fails the load before any init is
        // tried.
        String appId = (mInitAdapterConfig != null) ? mInitAdapterConfig.getAppId() : null;
        String unitId = mSpaceId;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            ALog.e(TAG, "Advista appId or unitId is empty.");
            onAdFailed("-1", "Advista appId or unitId is empty.");
            return;
        }

        // The SDK load call takes an Activity, so any other Context fails here.
        if (!(context instanceof Activity)) {
            ALog.e(TAG, "loadNetworkAd: context must be Activity");
            onAdFailed("-1", "context must be Activity");
            return;
        }

        Activity activity = (Activity) context;

        if (!AdvistaCommon.isInitialized) {
            // The callbacks capture activity and unitId, so the load uses the values read now,
            // even when the init finishes later or is shared with other queued adapters.
            AdvistaCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
                @Override
                public void successCallBack() {
                    loadInterstitialAd(activity, unitId);
                }

                @Override
                public void failCallBack(AMPSError error) {
                    ALog.e(TAG, "Advista init failed: " + error.getMessage());
                    onAdFailed(error.getCode(), error.getMessage());
                }
            });
        } else {
            loadInterstitialAd(activity, unitId);
        }
    }

    private void loadInterstitialAd(Activity activity, String unitId) {
        AdLoadParams params = new AdLoadParams.Builder()
                .setSposId(unitId)
                .setMute(true)
                .build();
        // Posting to the UI thread means this returns before the request starts; results arrive
        // through the AdListener methods below.
        activity.runOnUiThread(() -> AdvistaSdk.getInstance().loadInterstitialAd(activity, params, this));
    }

    @Override
    public boolean isValid() {
        return popupAd != null && isReady;
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            throw new RuntimeException("Advista interstitial showAd: activity is null or destroyed");
        }
        // Both checks throw rather than report through the listener; isValid is the non-throwing
        // form of this second check.
        if (popupAd == null || !isReady) {
            throw new RuntimeException("Advista interstitial showAd: ad is not ready");
        }
        popupAd.getAdControllerProxy().showAd();
    }

    @Override
    public void destroy() {
        popupAd = null;
        isReady = false;
    }

    // The ad only counts as loaded once its resources are ready (see onResourceReady).
    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        popupAd = templateAd;
    }

    @Override
    public void onResourceReady() {
        // A resource callback with no stored ad counts as a failed load.
        if (popupAd == null) {
            onAdFailed("-1", "Advista no ad");
            return;
        }
        isReady = true;

        if (isBidding || isC2SBidding) {
            // The eCPM is taken as a double and truncated toward zero for the int bid price, so
            // 12.9 becomes 12.
            onC2SBiddingSuccess((int) (double) popupAd.getAdControllerProxy().getECPM());
        } else {
            onAdLoad();
        }
    }

    @Override
    public void onLoadError(int code, String message) {
        ALog.e(TAG, "onLoadError: code=" + code + " msg=" + message);
        onAdFailed(String.valueOf(code), message);
    }

    @Override
    public void onShowError(int code, String message) {
        ALog.e(TAG, "onShowError: code=" + code + " msg=" + message);
        // Show errors go to onAdShowFailed with the int code, while load errors pass the code as a
        // string.
        onAdShowFailed(code, message);
    }

    @Override
    public void onAdExposure() {
        super.onAdShow();
    }

    @Override
    public void onAdExposureFailed(int code, String message) {
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdSkipped() {
        // Skipping and closing both end the ad as a dismiss.
        super.onAdDismiss();
    }

    @Override
    public void onAdClosed() {
        super.onAdDismiss();
    }
}
