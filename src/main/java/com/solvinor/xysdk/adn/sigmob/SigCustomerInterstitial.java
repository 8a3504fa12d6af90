/*
 * Interstitial loader for the mediation SDK that delegates to an ISigGmAdapter resolved through
 * ServiceLocator. load stores the adapter and queues loadInterstitial on AdnExecutor once the
 * context is found to be an Activity. showAd, isReadyCondition and onDestroy use the stored
 * adapter, so calling them before a successful load has no effect beyond the defaults.
 */
package com.solvinor.xysdk.adn.sigmob;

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
public class SigCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Set on each load; stays null if the lookup failed, which the other methods treat as nothing
     * to show and not ready.
     */
    private ISigGmAdapter iSigGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        iSigGmAdapter = ServiceLocator.getInstance().getService(ISigGmAdapter.class);
        if(iSigGmAdapter == null) {
            // Code 0 with a fixed message; returning here leaves the field null, so later calls
            // fall into their null branches.
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The type test happens on the executor task, and only the type matters; for a
                // non-Activity context the failure callback is also issued from that task.
                if(context instanceof Activity) {
                    iSigGmAdapter.loadInterstitial(isClientBidding(), adSlot,  serviceConfig, SigCustomerInterstitial.this);
                }else {
                    callLoadFail(0, "context is not Activity");
                }

            }
        });

    }

    @Override
    public void showAd(final Activity activity) {

        if(iSigGmAdapter == null) {
            return;
        }
        // The show call is posted via AdnExecutor.executeOnMain rather than made on the calling
        // thread.
        AdnExecutor.executeOnMain(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.showInterstitial(activity,SigCustomerInterstitial.this);
            }
        });
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs before the adapter check, so it happens even without an adapter.
        super.onDestroy();
        if(iSigGmAdapter == null) {
            return;
        }
        iSigGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        if(iSigGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iSigGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        // Only bidding type 1 is client bidding; every other value returns false.
        return getBiddingType() == 1;
    }




}
