/*
 * Connects Advista template rewarded-video ads to the AMPS reward adapter contract. A normal load
 * and a client-side bid both go through initAndLoadAd. It validates the app id, the space id and
 * an Activity, has AdvistaCommon start the SDK if needed, then requests the ad on the UI thread
 * with this object as the listener. onAdLoaded stores the ad, and onResourceReady marks it ready
 * and reports a bid price or a load. Reward verification is forwarded to onRewardArrived with the
 * SDK's transaction id in an extra map. Exposure, click and close are forwarded to the base class.
 */
package com.engine.turbo.sdk.custom.advista;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.engine.turbo.sdk.custom.ALog;
import com.jiaads.advista.mob.ad.TemplateAd;
import com.jiaads.advista.mob.ad.listener.RewardAdListener;
import com.jiaads.advista.mob.ad.listener.RewardInfo;
import com.jiaads.advista.sdk.AdLoadParams;
import com.jiaads.advista.sdk.AdvistaSdk;

import java.util.HashMap;
import java.util.Map;

import xyz.adscope.amps.ad.reward.adapter.AMPSRewardAdapter;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class AdvistaRewardedVideoAdapter extends AMPSRewardAdapter implements RewardAdListener {

    private static final String TAG = "AdvistaRewardedVideoAdapter";

    /**
     * Set by startBid so that onResourceReady reports a bid price instead of a load; nothing here
     * resets it.
     */
    private boolean isC2SBidding = false;

    private TemplateAd rewardVideoAd;
    /**
     * True only after onResourceReady; isValid and showAd both need it together with a stored ad.
     */
    private boolean isReady;
    private Map<String, Object> extraMap;
    private String mExtraInfo;

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSRewardVideoAdAdapterListener adAdapterListener) {
        super.loadNetworkAd(context, adapterModel, adAdapterListener);

        // After a bid has already produced an ad, the load step reuses it and reports success
        // without a new request.
        if (isBidding && rewardVideoAd != null) {
            onAdLoad();
            return;
        }

        initAndLoadAd(context);
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener adapterListener) {
        super.startBid(context, adapterModel, adapterListener);
        isC2SBidding = true;
        initAndLoadAd(context);
    }

    private void initAndLoadAd(Context context) {
        String appId = (mInitAdapterConfig != null) ? mInitAdapterConfig.getAppId() : null;
        // An empty app id or space id fails the load before any init is tried.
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
            // The callbacks capture activity and unitId, so a load after a shared or delayed init
            // uses the values read now.
            AdvistaCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
                @Override
                public void successCallBack() {
                    loadRewardVideoAd(activity, unitId);
                }

                @Override
                public void failCallBack(AMPSError error) {
                    ALog.e(TAG, "Advista init failed: " + error.getMessage());
                    onAdFailed(error.getCode(), error.getMessage());
                }
            });
        } else {
            loadRewardVideoAd(activity, unitId);
        }
    }

    private void loadRewardVideoAd(Activity activity, String unitId) {
        // A throwable while the params are built or the load is posted is reported as a failed
        // load instead of propagating.
        try {
            mExtraInfo = null;
            String extraInfo;
            if (mInitAdapterConfig != null) {
                extraInfo = mExtraInfo;
            } else {
                extraInfo = null;
            }

            AdLoadParams params = new AdLoadParams.Builder()
                    .setSposId(unitId)
                    .setMute(true)
                    .setExtraInfo(extraInfo)
                    .build();

            // Only the posting happens inside the try; an exception thrown later by the SDK call
            // on the UI thread is not caught here.
            activity.runOnUiThread(() -> AdvistaSdk.getInstance().loadRewardVideoAd(activity, params, this));
        } catch (Throwable e) {
            ALog.e(TAG, "loadRewardVideoAd exception: " + e.getMessage());
            onAdFailed("-1", e.getMessage());
        }
    }

    @Override
    public boolean isValid() {
        return rewardVideoAd != null && isReady;
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            throw new RuntimeException("Advista reward showAd: activity is null or destroyed");
        }
        // Both checks throw rather than report through the listener; isValid is the non-throwing
        // form of this second check.
        if (rewardVideoAd == null || !isReady) {
            throw new RuntimeException("Advista reward showAd: ad is not ready");
        }
        rewardVideoAd.getAdControllerProxy().showAd();
    }

    @Override
    public void destroy() {
        rewardVideoAd = null;
        isReady = false;
    }

    // The ad only counts as loaded once its resources are ready (see onResourceReady).
    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        rewardVideoAd = templateAd;
    }

    @Override
    public void onResourceReady() {
        // A resource callback with no stored ad counts as a failed load.
        if (rewardVideoAd == null) {
            onAdFailed("-1", "Advista no ad");
            return;
        }
        isReady = true;

        if (isBidding || isC2SBidding) {
            // The eCPM is taken as a double and truncated toward zero for the int bid price, so
            // 8.7 becomes 8.
            onC2SBiddingSuccess((int) (double) rewardVideoAd.getAdControllerProxy().getECPM());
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
    public void onAdClosed() {
        super.onAdDismiss();
    }

    @Override
    public void onAdSkipped() {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onRewardVerify(RewardInfo rewardInfo) {
        // The map is built on the first verification only, with that call's transaction id, and
        // later calls pass the same map.
        if (extraMap == null) {
            extraMap = new HashMap<>();
            extraMap.put("gdt_trans_id", rewardInfo.getTransId());
        }
        // The reward amount is passed as 0, and validity comes from the SDK's RewardInfo.
        onRewardArrived(rewardInfo.isRewardValid(), 0, extraMap);
    }
}
