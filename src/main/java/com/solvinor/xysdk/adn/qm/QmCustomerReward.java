/*
 * Connects the mediation SDK's rewarded-video loader to an IQmGmAdapter taken from ServiceLocator.
 * load must run first: it stores the adapter and queues loadRewardVideo on AdnExecutor. showAd,
 * isReadyCondition and onDestroy then act through that stored reference.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;
import com.solvinor.xysdk.utils.ServiceLocator;

/**
 * 激励视频
 */
public class QmCustomerReward extends MediationCustomRewardVideoLoader {

    /**
     * Null until a load finds a registered adapter; while null, showAd returns silently and
     * isReadyCondition reports not ready.
     */
    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void showAd(final Activity activity) {
        // A show request made before a successful lookup is dropped without any callback.
        if(iQmGmAdapter == null) {
            return;
        }
        AdnExecutor.executeOnMain(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.showRewardVideo(activity,QmCustomerReward.this);
            }
        });
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        iQmGmAdapter = ServiceLocator.getInstance().getService(IQmGmAdapter.class);
        if(iQmGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike the interstitial path, no Activity check is made here and the context is
                // not handed to the adapter.
                iQmGmAdapter.loadRewardVideo(isClientBidding(), adSlot,  serviceConfig, QmCustomerReward.this);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        if(iQmGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iQmGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        // Base cleanup always runs; the adapter is released only when one was resolved.
        super.onDestroy();
        if(iQmGmAdapter == null) {
            return;
        }
        iQmGmAdapter.onDestroy();
    }

}
