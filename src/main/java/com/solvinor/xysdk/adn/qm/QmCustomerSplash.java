/*
 * Splash-screen loader that looks up an IQmGmAdapter in ServiceLocator during load, then queues
 * the splash load on AdnExecutor. The container given to showAd reaches the adapter through
 * AdnExecutor.executeOnMain. Readiness and destruction are delegated to the same stored adapter.
 */
package com.solvinor.xysdk.adn.qm;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;
import com.solvinor.xysdk.utils.ServiceLocator;

/**
 * 开屏
 */
public class QmCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Reassigned on each load; null means no load has resolved an adapter yet.
     */
    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        iQmGmAdapter = ServiceLocator.getInstance().getService(IQmGmAdapter.class);
        if(iQmGmAdapter == null) {
            // Fails with code 0 and returns, so nothing is queued and a later showAd does nothing.
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.loadSplash(isClientBidding(), adSlot,  serviceConfig, QmCustomerSplash.this);
            }
        });

    }

    @Override
    public void showAd(final ViewGroup viewGroup) {

        if(iQmGmAdapter == null) {
            return;
        }
        AdnExecutor.executeOnMain(new Runnable() {
            @Override
            public void run() {
                // The adapter receives the ViewGroup that was passed to showAd, captured by the
                // posted task.
                iQmGmAdapter.showSplash(viewGroup,QmCustomerSplash.this);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(iQmGmAdapter == null) {
            return;
        }
        iQmGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        if(iQmGmAdapter == null) {
            // Without an adapter the ad is never reported ready, whatever state the base loader
            // holds.
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iQmGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }


}
