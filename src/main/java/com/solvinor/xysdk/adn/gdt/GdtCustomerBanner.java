/*
 * Connects a mediation banner slot to the IGdtGmAdapter obtained from a.a().b(...). load stores
 * the adapter in a field and passes the actual loading to a.a as a Runnable, with this loader as
 * the callback target. getAdView, isReadyCondition and onDestroy delegate to the same field. While
 * the field is null they return null, return not ready, or skip the adapter call.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

/**
 * <p>
 * 广点通横幅广告
 */
public class GdtCustomerBanner extends MediationCustomBannerLoader {
    /**
     * Reassigned on each load call; every other method checks it for null first.
     */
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
                // Checked inside the Runnable, so a non-Activity context fails with code 0 only
                // after the adapter lookup has succeeded.
                if (context instanceof Activity) {
                    iGdtGmAdapter.loadBannerAd(isClientBidding(), (Activity) context, adSlot, mediationCustomServiceConfig, GdtCustomerBanner.this);
                } else {
                    callLoadFail(0, "context is not Activity");
                }
            }
        });
    }

    @Override
    public View getAdView() {
        if (iGdtGmAdapter == null) {
            return null;
        }
        return iGdtGmAdapter.getUnifiedBannerView();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iGdtGmAdapter == null) {
            return;
        }
        iGdtGmAdapter.onDestroy();
    }

    /**
     * True only when getBiddingType() returns 1; any other value, such as 0, sends false to the
     * adapter.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
