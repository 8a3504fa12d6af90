/*
 * Splash loader that finds an ISigGmAdapter through ServiceLocator during load and queues
 * loadSplash on AdnExecutor. showAd hands its container to the adapter through
 * AdnExecutor.executeOnMain. Readiness and destruction go through the same stored adapter, and
 * each method checks it for null first.
 */
package com.solvinor.xysdk.adn.sigmob;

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
public class SigCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Assigned in load; null until a registered adapter is found.
     */
    private ISigGmAdapter iSigGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        iSigGmAdapter = ServiceLocator.getInstance().getService(ISigGmAdapter.class);
        if(iSigGmAdapter == null) {
            // An unregistered adapter fails the load with code 0 and queues nothing.
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.loadSplash(isClientBidding(), adSlot,  serviceConfig, SigCustomerSplash.this);
            }
        });

    }

    @Override
    public void showAd(final ViewGroup viewGroup) {

        if(iSigGmAdapter == null) {
            return;
        }
        // The container and this loader are captured by the posted task and given to the adapter
        // there.
        AdnExecutor.executeOnMain(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.showSplash(viewGroup,SigCustomerSplash.this);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(iSigGmAdapter == null) {
            return;
        }
        iSigGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        // Reports not ready whenever no adapter was resolved.
        if(iSigGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iSigGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        // Bidding type 1 is treated as client bidding; any other value is not.
        return getBiddingType() == 1;
    }


}
