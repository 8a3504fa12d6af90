/*
 * Connects a Vlion rewarded video to the AMPS reward adapter and serves both ordinary loads and
 * C2S bids. Both entry points share initAndLoadAd, which needs an Activity and reads MyData from
 * mSpaceId. It then hands data.k to VlionCommon and requests the slot data.unit_id once init
 * succeeds. The price arrives with onAdLoadSuccess, but AMPS is told only at onAdRenderSuccess.
 * Playback, reward, click and close events are each forwarded to the matching AMPS callback.
 */
package com.engine.turbo.sdk.custom.vlion;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.reward.VlionRewardVideoListener;
import cn.vlion.ad.inland.core.reward.VlionRewardedVideoAd;

import com.engine.turbo.sdk.custom.GsonUtils;
import com.engine.turbo.sdk.custom.MyData;

import xyz.adscope.amps.ad.reward.adapter.AMPSRewardAdapter;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * @Describe 凡龙sdk 激励
 */
public class VlionRewardAdapter extends AMPSRewardAdapter implements VlionRewardVideoListener {

    private static final String TAG = "VlionRewardAdapter";
    private double mBidPrice = 0;
    private Activity mActivity;
    /**
     * Turned on by startBid and kept for the life of this instance, so render success then goes to
     * onC2SBiddingSuccess.
     */
    private boolean isC2SBidding = false;

    private VlionRewardedVideoAd vlionRewardedVideoAd;

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSRewardVideoAdAdapterListener adapterListener) {
        super.loadNetworkAd(context, adapterModel, adapterListener);
        // If a bid already created the rewarded ad, loading only reports it as loaded and sends no
        // second request.
        if (isBidding && vlionRewardedVideoAd != null) {
            super.onAdLoad();
            return;
        }

        initAndLoadAd(context);
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener biddingListener) {
        super.startBid(context, adapterModel, biddingListener);
        isC2SBidding = true;

        initAndLoadAd(context);

    }

    private void initAndLoadAd(Context context) {
        // A non-Activity context is rejected with code "-1", because the ad object is constructed
        // with an Activity.
        if (!(context instanceof Activity)) {
            onAdFailed("-1", "context must be Activity");
            return;
        }

        mActivity = (Activity) context;

        final MyData data = GsonUtils.parseJson(mSpaceId);
        // The parsed data.k becomes the seat app secret in mInitAdapterConfig, which VlionCommon
        // uses as its app key.
        mInitAdapterConfig.setSeatAppSecret(data.k);
        // VlionCommon reports success synchronously, so loadRewardAd usually starts before initSDK
        // returns. When another init is in progress, neither callback runs.
        VlionCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
                loadRewardAd(data.unit_id);
            }

            @Override
            public void failCallBack(AMPSError error) {
                //初始化失败
                onAdFailed(error.getCode(), error.getMessage());
            }
        });
    }

    private void loadRewardAd(String adSlotId) {
        try {

            VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                    .setSlotID(adSlotId)
                    .build();
            vlionRewardedVideoAd = new VlionRewardedVideoAd(mActivity, slotConfig);
            // Registering the listener before loadAd ensures that every load and render event
            // reaches this adapter.
            vlionRewardedVideoAd.setVlionRewardVideoListener(this);
            vlionRewardedVideoAd.loadAd();

        } catch (Throwable e) {
            onAdFailed("-1", e.getMessage());
        }
    }

    @Override
    public void onAdLoadSuccess(double price) {
        mBidPrice = price;
        if (vlionRewardedVideoAd != null) {
            // Only the price is stored here. The ad is notified with 0d and
            // VlionBidderSource.OtherReason immediately after loading.
            vlionRewardedVideoAd.notifyWinPrice(0d, VlionBidderSource.OtherReason);
        }
    }

    @Override
    public void onAdLoadFailure(VlionAdError error) {
        onAdFailed(error.getCode()+"",error.getDesc());
    }

    @Override
    public void onAdRenderSuccess() {
        // For a plain load AMPS gets onAdLoad. Otherwise the stored price is cast to int, so for
        // example 8.6 becomes a bid of 8.
        if (!isBidding && !isC2SBidding) {
            super.onAdLoad();
        } else {
            super.onC2SBiddingSuccess((int) mBidPrice);
        }
    }

    @Override
    public void onAdRenderFailure(VlionAdError error) {
        onAdFailed(error.getCode()+"",error.getDesc());
    }

    @Override
    public void onAdPlayFailure(VlionAdError error) {
        // A playback failure is forwarded as a video error, not as a load failure.
        super.onVideoError();
    }

    /**
     * Skip and video start forward nothing, so AMPS gets no callback for them.
     */
    @Override
    public void onAdVideoSkip() {

    }

    @Override
    public void onAdExposure() {
        super.onAdShow();
    }

    @Override
    public void onAdShowFailure(VlionAdError error) {
        super.onAdShowFailed(error.getCode(), error.getDesc());
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCompleted() {
        super.onVideoComplete();
    }

    @Override
    public void onAdReward() {
        // Each reward signal is reported with the fixed arguments true, 0 and null.
        super.onRewardArrived(true, 0, null);
    }

    @Override
    public void onAdClick() {
        super.onAdClicked();
    }

    @Override
    public void onAdClose() {
        super.onAdDismiss();
    }

    @Override
    public boolean isValid() {
        return vlionRewardedVideoAd != null && vlionRewardedVideoAd.isAdValid();
    }

    @Override
    public void showAd(Activity activity) {
        // Invalid state throws instead of calling a listener. isValid reports the ad part of this
        // check without throwing.
        if (activity == null || activity.isDestroyed()) {
            throw new RuntimeException("Vlion reward showAd: activity is null or destroyed");
        }
        if (vlionRewardedVideoAd == null || !vlionRewardedVideoAd.isAdValid()) {
            throw new RuntimeException("Vlion reward showAd: ad is not valid");
        }
        vlionRewardedVideoAd.showAd(activity);
    }

    @Override
    public void destroy() {
        if (vlionRewardedVideoAd != null) {
            // After the reference is dropped, isValid is false and showAd throws until the next
            // load.
            vlionRewardedVideoAd.destroy();
            vlionRewardedVideoAd = null;
        }
        mActivity = null;
    }
}
