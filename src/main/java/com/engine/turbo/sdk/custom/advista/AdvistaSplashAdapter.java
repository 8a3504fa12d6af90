/*
 * Connects Advista template splash ads to the AMPS splash adapter contract. A normal load and a
 * client-side bid both go through initAndLoadAd. It validates the app id, the space id and an
 * Activity, has AdvistaCommon start the SDK if needed, then requests the ad on the UI thread with
 * this object as the listener. Unlike the interstitial and reward adapters, the ad counts as ready
 * as soon as onAdLoaded delivers it, and onResourceReady does nothing. showAd renders the ad into
 * a caller-supplied ViewGroup, and the exposure, click, skip and close events are forwarded to the
 * base class.
 */
package com.engine.turbo.sdk.custom.advista;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.engine.turbo.sdk.custom.ALog;
import com.jiaads.advista.mob.ad.TemplateAd;
import com.jiaads.advista.mob.ad.listener.AdListener;
import com.jiaads.advista.sdk.AdLoadParams;
import com.jiaads.advista.sdk.AdvistaSdk;

import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class AdvistaSplashAdapter extends AMPSSplashAdapter implements AdListener {

    private static final String TAG = "AdvistaSplashAdapter";

    /**
     * Set by startBid so that onAdLoaded reports a bid price; nothing here resets it.
     */
    private boolean isC2SBidding = false;

    private TemplateAd splashAd;
    private boolean isReady;

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSSplashAdAdapterListener adAdapterListener) {
        super.loadNetworkAd(context, adapterModel, adAdapterListener);

        // After a bid has already produced an ad, the load step reuses it and reports success
        // without a new request.
        if (isBidding && splashAd != null) {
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
        String appId = (mInitAdapterConfig != null) ? mInitAdapterConfig.getAppId() : null;
        // An empty app id or space id fails the load before any init is tried.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(mSpaceId)) {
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
            // mSpaceId is read again when the init callback fires, not captured now, so the load
            // uses whatever value the field holds at that time.
            AdvistaCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
                @Override
                public void successCallBack() {
                    loadSplashAd(activity, mSpaceId);
                }

                @Override
                public void failCallBack(AMPSError error) {
                    ALog.e(TAG, "Advista init failed: " + error.getMessage());
                    onAdFailed(error.getCode(), error.getMessage());
                }
            });
        } else {
            loadSplashAd(activity, mSpaceId);
        }
    }

    private void loadSplashAd(Activity activity, String unitId) {
        AdLoadParams params = new AdLoadParams.Builder()
                .setSposId(unitId)
                .setMute(true)
                .build();
        // Posting to the UI thread means this returns before the request starts; results arrive
        // through the AdListener methods below.
        activity.runOnUiThread(() -> AdvistaSdk.getInstance().loadSplashAd(activity, params, this));
    }

    @Override
    public boolean isValid() {
        return splashAd != null && isReady;
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // The ready check runs first, so a missing ad is reported even when viewGroup is also
        // null; both cases throw rather than report through the listener.
        if (splashAd == null || !isReady) {
            throw new RuntimeException("Advista splash showAd: ad is not ready");
        }
        if (viewGroup == null) {
            throw new RuntimeException("Advista splash showAd: viewGroup is null");
        }
        splashAd.getAdControllerProxy().showAd(viewGroup);
    }

    @Override
    public void destroy() {
        splashAd = null;
        isReady = false;
    }

    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        splashAd = templateAd;
        // A non-null ad is ready at once; a null one counts as a failed load.
        if (splashAd != null) {
            isReady = true;

            if (isBidding || isC2SBidding) {
                // The eCPM is taken as a double and truncated toward zero for the int bid price,
                // so 15.99 becomes 15.
                onC2SBiddingSuccess((int) (double) splashAd.getAdControllerProxy().getECPM());
            } else {
                onAdLoad();
            }
        } else {
            onAdFailed("-1", "Advista no ad");
        }
    }

    @Override
    public void onResourceReady() {

    }

    @Override
    public void onLoadError(int code, String message) {
        ALog.e(TAG, "onLoadError: code=" + code + " msg=" + message);
        onAdFailed(String.valueOf(code), message);
    }

    @Override
    public void onShowError(int code, String message) {
        ALog.e(TAG, "onShowError: code=" + code + " msg=" + message);
        // Show errors keep the int code; load errors pass the code to onAdFailed as a string.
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
        // Skipping and closing both end the splash as a dismiss.
        super.onAdDismiss();
    }

    @Override
    public void onAdClosed() {
        super.onAdDismiss();
    }
}
