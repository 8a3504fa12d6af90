/*
 * Bridges the mediation SDK's custom interstitial loader to an IQmGmAdapter looked up through
 * ServiceLocator. load must run first: it stores the adapter and queues the real load on
 * AdnExecutor. showAd, isReadyCondition and onDestroy then all act through that stored adapter, so
 * they only do real work after a load that found one.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;
import com.solvinor.xysdk.utils.ServiceLocator;

/**
 * 插全屏
 */
public class QmCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Reassigned on every load call and null until a lookup succeeds; while null, showAd does
     * nothing, isReadyCondition reports not ready and onDestroy releases nothing.
     */
    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        iQmGmAdapter = ServiceLocator.getInstance().getService(IQmGmAdapter.class);
        if(iQmGmAdapter == null) {
            // Reports failure code 0 and returns before anything is queued, so no adapter call
            // follows.
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The Activity check runs inside the executor task, and only the context's type is
                // checked; the context itself is not passed on. An application context therefore
                // ends in callLoadFail(0, "context is not Activity").
                if(context instanceof Activity) {
                    iQmGmAdapter.loadInterstitial(isClientBidding(), adSlot,  serviceConfig, QmCustomerInterstitial.this);
                }else {
                    callLoadFail(0, "context is not Activity");
                }

            }
        });

    }

    @Override
    public void showAd(final Activity activity) {

        if(iQmGmAdapter == null) {
            return;
        }
        // Showing is posted through AdnExecutor.executeOnMain instead of running inline on the
        // caller's thread.
        AdnExecutor.executeOnMain(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.showInterstitial(activity,QmCustomerInterstitial.this);
            }
        });
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs first, and it runs even when no adapter was ever resolved.
        super.onDestroy();
        if(iQmGmAdapter == null) {
            return;
        }
        iQmGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        if(iQmGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iQmGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        // Bidding type 1 counts as client bidding; any other value, such as 0 or 2, gives false.
        return getBiddingType() == 1;
    }




}
