/*
 * Default ISigGmAdapter implementation: its load and show methods have empty bodies here, and
 * readiness is derived from the protected isLoadSuccess flag. isReadyCondition reads that flag in
 * a task on AdnExecutor and waits up to 500 ms for the answer. The loaders reach this code through
 * the ISigGmAdapter they get from ServiceLocator.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SigGmAdapter implements ISigGmAdapter{

    /**
     * Sole input to isReadyCondition: true gives AD_IS_READY, false gives AD_IS_NOT_READY.
     */
    protected boolean isLoadSuccess;

    @Override
    public void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerReward sigCustomerReward) {

    }

    @Override
    public void showRewardVideo(Activity activity, SigCustomerReward sigCustomerReward) {

    }

    @Override
    public void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerInterstitial sigCustomerInterstitial) {

    }

    @Override
    public void showInterstitial(Activity activity, SigCustomerInterstitial sigCustomerInterstitial) {

    }

    @Override
    public void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerSplash sigCustomerSplash) {

    }

    @Override
    public void showSplash(ViewGroup viewGroup, SigCustomerSplash sigCustomerSplash) {

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Runs on AdnExecutor, so the answer depends on that executor getting to the task in time.
        Callable<MediationConstant.AdIsReadyStatus>  callable = new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                if(isLoadSuccess) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        };

        Future<MediationConstant.AdIsReadyStatus> future = AdnExecutor.submit(callable);
        try {
            // Waits at most 500 ms; a TimeoutException, or any other exception from get, goes to
            // the catch below.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if(adIsReadyStatus != null) {
                return adIsReadyStatus;
            }else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            // Every exception is only logged and execution falls through to the not-ready return.
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {

    }
}
