/*
 * Rewarded-video loader that resolves an ISigGmAdapter from ServiceLocator in load and queues
 * loadRewardVideo on AdnExecutor. Later showAd, isReadyCondition and onDestroy calls reach the ad
 * through that stored adapter. Bid results are passed only to the base loader.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;
import com.solvinor.xysdk.utils.ServiceLocator;

import java.util.Map;

public class SigCustomerReward extends MediationCustomRewardVideoLoader {

    /**
     * Null before load and after a failed lookup; every method below checks it first.
     */
    private ISigGmAdapter iSigGmAdapter;

    @Override
    public void showAd(final Activity activity) {

        // Without an adapter the request is dropped and no show callback is produced.
        if(iSigGmAdapter == null) {
            return;
        }
        AdnExecutor.executeOnMain(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.showRewardVideo(activity,SigCustomerReward.this);
            }
        });
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        iSigGmAdapter = ServiceLocator.getInstance().getService(ISigGmAdapter.class);
        if(iSigGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The client-bidding flag is computed inside the task, at the moment the adapter
                // is called.
                iSigGmAdapter.loadRewardVideo(isClientBidding(), adSlot,  serviceConfig, SigCustomerReward.this);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A missing adapter means AD_IS_NOT_READY; otherwise the adapter's answer is returned as
        // is.
        if(iSigGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iSigGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        // The base loader is cleaned up even when no adapter was found.
        super.onDestroy();
        if(iSigGmAdapter == null) {
            return;
        }
        iSigGmAdapter.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason, Map<String, Object> ext) {
        // Only the base loader sees the bid outcome; nothing is forwarded to the adapter.
        super.receiveBidResult(success, winnerPrice, loseReason, ext);
    }
}
