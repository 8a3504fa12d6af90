/*
 * Bridges a Vlion interstitial ad into the AMPS interstitial adapter, both for plain loads and for
 * C2S bidding. loadNetworkAd and startBid both go through initAndLoadAd. That method requires an
 * Activity, parses mSpaceId into MyData, initializes VlionCommon, and on success loads the slot
 * named by data.unit_id. From then on the Vlion listener callbacks drive the AMPS callbacks. The
 * price from onAdLoadSuccess is held until onAdRenderSuccess decides between a plain load and
 * bidding success. showAd, isValid and destroy all work on the single ad held in the field.
 */
package com.engine.turbo.sdk.custom.vlion;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialListener;

import com.engine.turbo.sdk.custom.ALog;
import com.engine.turbo.sdk.custom.GsonUtils;
import com.engine.turbo.sdk.custom.MyData;

import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * @Describe 凡龙sdk 插全屏
 */
public class VlionInterstitialAdapter extends AMPSInterstitialAdapter implements VlionInterstitialListener{

    private static final String TAG = "VlionInterstitialAdapter";
    private double mBidPrice = 0;
    private Activity mActivity;
    /**
     * Set by startBid. From then on, every render success of this instance is reported as C2S
     * bidding success instead of a plain load.
     */
    private boolean isC2SBidding = false;


    private VlionInterstitialAd vlionInterstitialAd;

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSInterstitialAdAdapterListener adAdapterListener) {
        super.loadNetworkAd(context,adapterModel,adAdapterListener);

        // isBidding comes from the base adapter. When a bid has already produced an ad, the load
        // step reuses it and reports load without a new request.
        if (isBidding && vlionInterstitialAd != null) {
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
        // The Vlion ad is built with an Activity, so any other context fails with "-1" before the
        // SDK is touched.
        if (!(context instanceof Activity)) {
            onAdFailed("-1", "context must be Activity");
            return;
        }
        mActivity = (Activity) context;

        final MyData data = GsonUtils.parseJson(mSpaceId);

        // data.k goes into the shared init config as the seat app secret, which VlionCommon then
        // reads as its app key.
        mInitAdapterConfig.setSeatAppSecret(data.k);

        // On success VlionCommon calls back before initSDK returns, so the slot load starts on the
        // calling thread.
        VlionCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
                loadInterstitialAd(data.unit_id);
            }

            @Override
            public void failCallBack(AMPSError error) {
                //初始化失败
                onAdFailed(error.getCode(), error.getMessage());
            }
        });

    }

    private void loadInterstitialAd(String adSlotId) {
        try {
            ALog.e(TAG,"loadInterstitialAd");
            VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                    .setSlotID(adSlotId)
                    .build();
            vlionInterstitialAd = new VlionInterstitialAd(mActivity, slotConfig);
            // The listener is attached before loadAd, so no load or render callback is missed.
            vlionInterstitialAd.setVlionInterstitialListener(this);
            vlionInterstitialAd.loadAd();

        } catch (Throwable e) {
            onAdFailed("-1", e.getMessage());
        }
    }


    @Override
    public void onAdLoadSuccess(double price) {
        ALog.e(TAG,"onAdLoadSuccess");
        mBidPrice = price;
        if (vlionInterstitialAd != null) {
            // The price is kept for render time. The ad itself is told 0d with
            // VlionBidderSource.OtherReason as soon as loading succeeds.
            vlionInterstitialAd.notifyWinPrice(0d, VlionBidderSource.OtherReason);
        }
    }

    @Override
    public void onAdLoadFailure(VlionAdError error) {
        ALog.e(TAG,"onAdLoadFailure");
        onAdFailed(error.getCode()+"",error.getDesc());
    }

    @Override
    public void onAdRenderSuccess() {
        ALog.e(TAG,"onAdRenderSuccess");
        // AMPS hears about render success, not load success. In bidding the double price is
        // truncated, so for example 12.9 is reported as 12.
        if (!isBidding && !isC2SBidding) {
            super.onAdLoad();
        } else {
            super.onC2SBiddingSuccess((int) mBidPrice);
        }
    }

    @Override
    public void onAdRenderFailure(VlionAdError error) {
        ALog.e(TAG,"onAdRenderFailure");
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

    @Override
    public void onAdClose() {
        super.onAdDismiss();
    }

    @Override
    public boolean isValid() {
        return vlionInterstitialAd != null && vlionInterstitialAd.isAdValid();
    }

    @Override
    public void showAd(Activity activity) {
        // Bad state is thrown here rather than reported through a listener. isValid performs the
        // same ad check without throwing.
        if (activity == null || activity.isDestroyed()) {
            throw new RuntimeException("Vlion interstitial showAd: activity is null or destroyed");
        }
        if (vlionInterstitialAd == null || !vlionInterstitialAd.isAdValid()) {
            throw new RuntimeException("Vlion interstitial showAd: ad is not valid");
        }
        vlionInterstitialAd.showAd(activity);
    }

    @Override
    public void destroy() {
        // Clearing the field makes isValid return false and makes a later showAd throw, until a
        // new load creates an ad.
        if (vlionInterstitialAd != null) {
            vlionInterstitialAd.destroy();
            vlionInterstitialAd = null;
        }
        mActivity = null;
    }
}
