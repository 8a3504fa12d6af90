/*
 * Adapts a Vlion splash ad to the AMPS splash adapter for plain loads and for C2S bidding. Both
 * loadNetworkAd and startBid call initAndLoadAd, which checks for an Activity and stores it. It
 * then parses mSpaceId into MyData, passes data.k to VlionCommon, and loads the slot data.unit_id
 * after init succeeds. Listener callbacks are mapped onto AMPS events, with the load price
 * reported at render time. showAd later draws the ad into a caller-supplied container using the
 * stored Activity.
 */
package com.engine.turbo.sdk.custom.vlion;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.splash.VlionSplashAd;
import cn.vlion.ad.inland.core.splash.VlionSplashListener;

import com.engine.turbo.sdk.custom.GsonUtils;
import com.engine.turbo.sdk.custom.MyData;

import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * @Describe 凡龙sdk 开屏
 */
public class VlionSplashAdapter extends AMPSSplashAdapter implements VlionSplashListener {

    private static final String TAG = "VlionSplashAdapter";
    private double mBidPrice = 0;
    private Activity mActivity;
    private boolean isC2SBidding = false;

    private VlionSplashAd vlionSplashAd;

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSSplashAdAdapterListener splashAdAdapterListener) {
        super.loadNetworkAd(context, adapterModel, splashAdAdapterListener);
        // A splash ad left over from a bid is reported as loaded directly, without fetching again.
        if (isBidding && vlionSplashAd != null) {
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
        // Only an Activity is accepted. It is kept in mActivity because both the ad constructor
        // and showAd need it.
        if (!(context instanceof Activity)) {
            onAdFailed("-1", "context must be Activity");
            return;
        }

        mActivity = (Activity) context;

        Log.e(TAG,"Vlion splash");

        // MyData is parsed from mSpaceId, and its k value is written to the init config that
        // VlionCommon reads.
        final MyData data = GsonUtils.parseJson(mSpaceId);
        mInitAdapterConfig.setSeatAppSecret(data.k);


        // The success callback arrives before initSDK returns, so the splash load begins on this
        // thread.
        VlionCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
                loadSplashAd(data.unit_id);
            }

            @Override
            public void failCallBack(AMPSError error) {
                //初始化失败
                onAdFailed(error.getCode(), error.getMessage());
            }
        });
    }

    private void loadSplashAd(String adSlotId) {
        try {
            VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                    .setSlotID(adSlotId)
                    .build();
            vlionSplashAd = new VlionSplashAd(mActivity, slotConfig
                   );

            // The listener is set before loading starts, so load and render callbacks cannot be
            // missed.
            vlionSplashAd.setVlionSplashListener(this);
            vlionSplashAd.loadAd();

        } catch (Throwable e) {
            onAdFailed("-1", e.getMessage());
        }
    }

    @Override
    public void onAdLoadSuccess(double price) {
        mBidPrice = price;
        if (vlionSplashAd != null) {
            // The price waits for render success. Meanwhile the ad receives 0d and
            // VlionBidderSource.OtherReason as soon as loading succeeds.
            vlionSplashAd.notifyWinPrice(0d, VlionBidderSource.OtherReason);
        }
    }

    @Override
    public void onAdLoadFailure(VlionAdError error) {
        onAdFailed(error.getCode()+"",error.getDesc());
    }

    @Override
    public void onAdRenderSuccess() {
        // A plain load reports onAdLoad. Under either bidding flag the price is truncated to int,
        // so for example 5.99 becomes 5.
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
    public void onAdExposure() {
        super.onAdShow();
    }

    @Override
    public void onAdShowFailure(VlionAdError error) {
        super.onAdShowFailed(error.getCode(), error.getDesc());
    }

    @Override
    public void onAdClick() {
        super.onAdClicked();
    }

    /**
     * Skip and close both end in onAdDismiss.
     */
    @Override
    public void onAdSkip() {
        super.onAdDismiss();

    }

    @Override
    public void onAdClose() {
        super.onAdDismiss();
    }

    @Override
    public boolean isValid() {
        return vlionSplashAd != null && vlionSplashAd.isAdValid();
    }

    @Override
    public void showAd(ViewGroup container) {
        // Throws on a null container or an invalid ad instead of reporting through a listener.
        // isValid checks the ad part without throwing.
        if (container == null) {
            throw new RuntimeException("Vlion splash showAd: container is null");
        }
        if (vlionSplashAd == null || !vlionSplashAd.isAdValid()) {
            throw new RuntimeException("Vlion splash showAd: ad is not valid");
        }
        // The ad is drawn into the given container using the Activity stored by initAndLoadAd.
        vlionSplashAd.showAd(mActivity, container);
    }

    @Override
    public void destroy() {
        // Dropping the ad and the Activity makes isValid false and makes showAd throw until a new
        // load.
        if (vlionSplashAd != null) {
            vlionSplashAd.destroy();
            vlionSplashAd = null;
        }
        mActivity = null;
    }
}
