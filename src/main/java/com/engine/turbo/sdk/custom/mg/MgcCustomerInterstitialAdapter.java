/*
 * Connects a MagicInterstitialAd to the AMPS mediation interstitial adapter. Both load and bid
 * first initialize through MgcCommon, then call loadAd. loadAd creates a new ad sized to the
 * screen and attaches a listener. When the ad loads, mAdLoaded is set and either a bid price or a
 * load success is reported; an error clears the flag and reports a failure. Show, click and close
 * events go to the mediation callbacks through mainHandler, and a bidding load that already holds
 * an ad reports success without a new request.
 */
package com.engine.turbo.sdk.custom.mg;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.engine.turbo.core.mgc.ad.interstitial.MagicInterstitialAd;
import com.engine.turbo.core.mgc.ad.interstitial.MagicInterstitialListener;
import com.engine.turbo.core.mgc.manage.MagicAdError;
import com.engine.turbo.sdk.custom.ALog;

import java.util.Map;

import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;
import xyz.adscope.amps.tool.util.AMPSScreenUtil;

/**
 * @Description: 插屏广告适配器
 */
public class MgcCustomerInterstitialAdapter extends AMPSInterstitialAdapter {

    /**
     * Replaced with a new object on every loadAd call and cleared by destroy.
     */
    private MagicInterstitialAd mInterstitialAd;

    /**
     * Set once the current ad reports it has loaded; reset when a new load starts.
     */
    private volatile boolean mAdLoaded;

    /**
     * Mediation callbacks are posted here so they run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSInterstitialAdAdapterListener interstitialAdAdapterListener) {
        super.loadNetworkAd(context, adapterModel, interstitialAdAdapterListener);

        // After a bid has already created an ad, the load reports success from that ad instead of
        // requesting again.
        if (isBidding &&
                mInterstitialAd != null) {

            mainHandler.post(() -> {
                onAdLoad();
            });

        } else {
            initSDK();
        }
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener ampsAdBiddingListener) {
        super.startBid(context, adapterModel, ampsAdBiddingListener);
        // A bid follows the same path as a load. The loaded callback then reports the bid price
        // instead of onAdLoad.
        initSDK();
    }

    @Override
    public boolean isValid() {
        // True only once the current ad object has reported a successful load.
        return mInterstitialAd != null && mAdLoaded;
    }

    @Override
    public void showAd(Activity activity) {
        if (mInterstitialAd == null) {
            // The caller must check isValid first. Calling show with no ad throws instead of
            // reporting a show failure.
            throw new RuntimeException("Magic interstitial showAd: ad is null");
        }

        // showDialog always runs on the main thread, posting there when called from another
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mInterstitialAd.showDialog(activity);
        } else {
            mainHandler.post(() -> {
                mInterstitialAd.showDialog(activity);
            });
        }
    }

    @Override
    public void destroy() {
        // mAdLoaded is not reset here, but isValid still becomes false because the ad reference is
        // null.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }


    /**
     * 初始化
     */
    private void initSDK() {
        MgcCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
                // The load starts directly on the thread that delivers the init success. Only the
                // failure path is posted to the main thread.
                loadAd();
            }

            @Override
            public void failCallBack(AMPSError error) {
                ALog.e(MgcCommon.LOG_TAG, "Magic interstitial init fail: " + error.getMessage());
                mainHandler.post(() -> onAdFailed(error.getCode(), error.getMessage()));
            }
        });
    }


    private void loadAd() {
        try {
            // mSpaceId is used as the tag id exactly as given, with no parsing.
            String tagId = mSpaceId;
            ALog.i(MgcCommon.LOG_TAG, "Magic interstitial load tagId: " + tagId);
            // The ad is requested at the full screen width and height of the context.
            int width = AMPSScreenUtil.getScreenWidth(mContext);
            int height = AMPSScreenUtil.getScreenHeight(mContext);

            // Cleared before the new ad is assigned, so isValid stays false until this ad reports
            // its own load.
            mAdLoaded = false;
            mInterstitialAd = new MagicInterstitialAd(mContext, tagId, width, height);
            mInterstitialAd.loadAd(new MagicInterstitialListener() {

                @Override
                public void onMgcInterstitialAdLoaded(MagicInterstitialAd magicInterstitialAd) {
                    ALog.d(MgcCommon.LOG_TAG, "onMgcInterstitialAdLoaded");
                    // Set before the report is posted, so isValid is already true when onAdLoad or
                    // the bid result runs.
                    mAdLoaded = true;
                    if (isBidding) {
                        int prices = magicInterstitialAd.getBidPrice();
                        mainHandler.post(() -> onC2SBiddingSuccess(prices));

                    } else {
                        mainHandler.post(() -> onAdLoad());
                    }
                }


                @Override
                public void onMgcInterstitialAdData(MagicInterstitialAd magicInterstitialAd, Map<String, Object> map) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdVideoStart(MagicInterstitialAd magicInterstitialAd) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdVideoEnd(MagicInterstitialAd magicInterstitialAd) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdVideoError(MagicInterstitialAd magicInterstitialAd, String code, String msg) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdError(MagicInterstitialAd magicInterstitialAd, MagicAdError magicAdError) {
                    ALog.e(MgcCommon.LOG_TAG, "onMgcInterstitialAdError: " + magicAdError.getCode() + " - " + magicAdError.getMsg());
                    // Cleared on error, so a failed ad is not seen as valid even though the object
                    // is still held.
                    mAdLoaded = false;
                    mainHandler.post(() -> onAdFailed(String.valueOf(magicAdError.getCode()), magicAdError.getMsg()));
                }


                @Override
                public void onMgcInterstitialAdDidFinish(MagicInterstitialAd magicInterstitialAd) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdHidden(MagicInterstitialAd magicInterstitialAd) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdShow(MagicInterstitialAd magicInterstitialAd) {
                    mainHandler.post(() -> onAdShow());
                }

                @Override
                public void onMgcInterstitialAdDidExposure(MagicInterstitialAd magicInterstitialAd) {
                    //do nothing
                }

                @Override
                public void onMgcInterstitialAdClick(MagicInterstitialAd magicInterstitialAd) {
                    mainHandler.post(() -> onAdClicked());
                }

                @Override
                public void onMgcInterstitialAdClose(MagicInterstitialAd magicInterstitialAd) {
                    mainHandler.post(() -> onAdDismiss());
                }

            });

        } catch (Throwable throwable) {
            ALog.e(MgcCommon.LOG_TAG, "Magic interstitial load exception: " + throwable.getMessage());
            // Exceptions thrown while creating or starting the load are reported with code "-1".
            mainHandler.post(() -> onAdFailed("-1", throwable.getMessage()));
        }
    }

}
