/*
 * Default IQmGmAdapter implementation whose load and show methods have empty bodies here, while
 * readiness and teardown work off two protected fields. isReadyCondition reads isLoadSuccess
 * through a task on AdnExecutor and waits a bounded time for the answer. onDestroy releases
 * iMultiAdObject on that same executor. The loader classes reach this code through the
 * IQmGmAdapter they get from ServiceLocator.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;
import com.qumeng.advlib.core.IMultiAdObject;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class QmGmAdapter implements IQmGmAdapter {

    /**
     * Read by isReadyCondition: true maps to AD_IS_READY and false to AD_IS_NOT_READY.
     */
    protected boolean isLoadSuccess;
    /**
     * Ad object that onDestroy destroys and then clears; volatile, so a reference written on one
     * thread is seen by the executor task that destroys it.
     */
    protected volatile IMultiAdObject iMultiAdObject;

    @Override
    public void loadRewardVideo(final boolean isClientBidding, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig, final QmCustomerReward qmCustomerReward) {

    }

    @Override
    public void showRewardVideo(final Activity activity, final QmCustomerReward qmCustomerReward) {

    }

    @Override
    public void loadInterstitial(final boolean isClientBidding, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig, final QmCustomerInterstitial qmCustomerInterstitial) {

    }

    @Override
    public void showInterstitial(final Activity activity, final QmCustomerInterstitial qmCustomerInterstitial) {

    }

    @Override
    public void loadFeedAd(final boolean isNativeAd, final boolean isClientBidding, final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig, final QmCustomerNative qmCustomerNative) {

    }

    @Override
    public void loadSplash(final boolean isClientBidding, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig, final QmCustomerSplash qmCustomerSplash) {

    }

    @Override
    public void showSplash(final ViewGroup viewGroup, final QmCustomerSplash qmCustomerSplash) {

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The flag is read inside a task on AdnExecutor, not on the calling thread.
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
            // Blocks the caller for at most 500 ms. If the task has not finished by then, get
            // throws TimeoutException and the catch below leads to AD_IS_NOT_READY.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if(adIsReadyStatus != null) {
                return adIsReadyStatus;
            }else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            // Timeouts, interruptions and failures inside the task are only logged, and all of
            // them fall through to not ready.
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The null check and the clearing afterwards make a second onDestroy a no-op
                // instead of destroying the same object twice.
                if(iMultiAdObject != null) {
                    iMultiAdObject.destroy();
                    iMultiAdObject = null;
                }
            }
        });
    }
}
