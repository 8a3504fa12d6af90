/*
 * Connects a mediation full-screen video slot to the IGdtGmAdapter from a.a().b(...). load stores
 * the adapter and, inside a Runnable passed to a.a, calls loadFullVideoAD only for an Activity
 * context, with this loader as the callback target. showAd and isReadyCondition then delegate to
 * the same adapter.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

/**
 * <p>
 * 广点通全屏视屏广告
 */
public class GdtCustomerFullVideo extends MediationCustomFullVideoLoader {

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
                    // The context is passed uncast because loadFullVideoAD takes a Context; the
                    // instanceof check above still decides between loading and callLoadFail.
                    iGdtGmAdapter.loadFullVideoAD(isBidding(), context, adSlot, mediationCustomServiceConfig, GdtCustomerFullVideo.this);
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
        // Showing is passed to a.c, whereas loading is passed to a.a.
        com.solvinor.xysdk.adn.a.c(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.showFullVideoAD(activity);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }

    /**
     * True only when getBiddingType() returns 1.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }
}
