/*
 * Base IGdtGmAdapter holding the GDT ad objects that the loaders query. The four ad fields are
 * volatile because they are read and cleared both on the calling thread and inside work passed to
 * a.a. isReadyStatus runs its check through a.a and waits a bounded time for the answer. onDestroy
 * clears the fields, destroying the interstitial and banner inside a Runnable. The load and show
 * methods have empty bodies, and nothing in this class assigns the ad fields except to null.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 广点通adapter 基础实现
 */
public class GdtGmAdapter implements IGdtGmAdapter {
    protected volatile SplashAD mSplashAD;
    protected volatile UnifiedBannerView mUnifiedBannerView;
    protected volatile UnifiedInterstitialAD mUnifiedInterstitialAD;
    protected volatile RewardVideoAD mRewardVideoAD;
    protected boolean isLoadSuccess;

    @Override
    public void onDestroy() {
        // The reward and splash references are only dropped, with no destroy call, and this
        // happens at once on the calling thread.
        mRewardVideoAD = null;
        mSplashAD = null;
        com.solvinor.xysdk.adn.a.a(new Runnable() {
            @Override
            public void run() {
                // Each object is destroyed before its field is nulled, and the null check makes a
                // second onDestroy skip it.
                if (mUnifiedInterstitialAD != null) {
                    mUnifiedInterstitialAD.destroy();
                    mUnifiedInterstitialAD = null;
                }
                if (mUnifiedBannerView != null) {
                    mUnifiedBannerView.destroy();
                    mUnifiedBannerView = null;
                }
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        Future<MediationConstant.AdIsReadyStatus> future = com.solvinor.xysdk.adn.a.a(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                // Ready when at least one of the four ads exists and reports isValid(). For
                // example, a null splash and a valid banner give AD_IS_READY, and four null fields
                // give AD_IS_NOT_READY.
                if ((mSplashAD != null && mSplashAD.isValid()) || (mUnifiedBannerView != null && mUnifiedBannerView.isValid()) || (mRewardVideoAD != null && mRewardVideoAD.isValid()) || (mUnifiedInterstitialAD != null && mUnifiedInterstitialAD.isValid())) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // Waits at most 500 ms. A timeout or any other exception while waiting prints its
            // stack trace and falls through to AD_IS_NOT_READY, and so does a null result.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            return adIsReadyStatus != null ? adIsReadyStatus : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }


    @Override
    public void loadFeedAd(boolean isNativeAd, boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerNative customerNative) {

    }

    @Override
    public void loadDrawAd(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerDraw customerDraw) {

    }

    @Override
    public void loadSplashAd(boolean client_bidding, Context context, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerSplash customerSplash) {

    }

    @Override
    public void showSplash(ViewGroup container) {

    }

    @Override
    public View getUnifiedBannerView() {
        // Returned as is, so it is null until the field is set and again after onDestroy's
        // Runnable clears it.
        return mUnifiedBannerView;
    }

    @Override
    public void loadBannerAd(boolean client_bidding, Activity activity, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerBanner customerBanner) {

    }

    @Override
    public void loadInterstitialAD(boolean client_bidding, Context context, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerInterstitial customerInterstitial) {

    }

    @Override
    public void showInterstitial(Activity activity) {

    }

    @Override
    public void loadFullVideoAD(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerFullVideo customerFullVideo) {

    }

    @Override
    public void showFullVideoAD(Activity activity) {

    }

    @Override
    public void loadRewardAd(boolean client_bidding, Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, GdtCustomerReward customerReward) {

    }

    @Override
    public void showRewardVideo(Activity activity) {

    }
}
