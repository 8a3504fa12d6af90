/*
 * Connects a mediation interstitial slot to the IGdtGmAdapter from a.a().b(...). load stores the
 * adapter and, inside a Runnable passed to a.a, calls loadInterstitialAD only for an Activity
 * context, failing with code 0 otherwise. showAd passes the show call to a.c, and isReadyCondition
 * asks the adapter.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

/**
 * <p>
 * 广点通插屏广告
 *
 */
public class GdtCustomerInterstitial extends MediationCustomInterstitialLoader {
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Without an adapter, load reports a failure and returns.
        iGdtGmAdapter = a.a().b(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        com.solvinor.xysdk.adn.a.a(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    // The AdSlot is not forwarded; the adapter receives only the Activity, the
                    // bidding flag, the service config and this loader for callbacks.
                    iGdtGmAdapter.loadInterstitialAD(isClientBidding(), (Activity) context, mediationCustomServiceConfig, GdtCustomerInterstitial.this);

                } else {
                    callLoadFail(0, "context is not Activity");
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without an adapter, showing does nothing and no failure is reported.
        if (iGdtGmAdapter == null) {
            return;
        }
        com.solvinor.xysdk.adn.a.c(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.showInterstitial(activity);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Reports not ready until a load has stored an adapter.
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }

    /**
     * True only when getBiddingType() returns 1.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
