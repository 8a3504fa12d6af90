/*
 * Connects a mediation splash slot to the IGdtGmAdapter from a.a().b(...). load stores the adapter
 * and passes loadSplashAd to a.a as a Runnable. showAd passes showSplash with the caller's
 * container to a.c, and isReadyCondition and onDestroy delegate to the same adapter.
 */
package com.solvinor.xysdk.adn.gdt;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

/**
 * <p>
 * 广点通开屏广告
 */
public class GdtCustomerSplash extends MediationCustomSplashLoader {
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        iGdtGmAdapter = a.a().b(IGdtGmAdapter.class);
        // Without an adapter, load reports a failure and returns.
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        com.solvinor.xysdk.adn.a.a(new Runnable() {
            @Override
            public void run() {
                // No AdSlot is passed and there is no Activity check; the context goes to the
                // adapter as given, with this loader as the callback target.
                iGdtGmAdapter.loadSplashAd(isClientBidding(), context, mediationCustomServiceConfig, GdtCustomerSplash.this);
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        // Without an adapter, the container is left untouched and no failure is reported.
        if (iGdtGmAdapter == null) {
            return;
        }
        com.solvinor.xysdk.adn.a.c(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.showSplash(container);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The superclass is destroyed first; the adapter is destroyed only when a load has stored
        // one.
        super.onDestroy();
        if (iGdtGmAdapter == null) {
            return;
        }
        iGdtGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
