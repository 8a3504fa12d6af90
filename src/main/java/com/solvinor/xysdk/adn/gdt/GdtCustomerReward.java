/*
 * Connects a mediation rewarded video slot to the IGdtGmAdapter from a.a().b(...). load stores the
 * adapter and passes loadRewardAd to a.a as a Runnable, with this loader as the callback target.
 * showAd passes showRewardVideo to a.c, and isReadyCondition and onDestroy delegate to the
 * adapter.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

/**
 * <p>
 * 广点通激励视屏
 *
 */
public class GdtCustomerReward extends MediationCustomRewardVideoLoader {

    private IGdtGmAdapter mGdtGmAdapter;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Without an adapter, load reports a failure and returns.
        mGdtGmAdapter = a.a().b(IGdtGmAdapter.class);
        if (mGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        com.solvinor.xysdk.adn.a.a(new Runnable() {
            @Override
            public void run() {
                // No Activity check here: any Context is passed on unchanged.
                mGdtGmAdapter.loadRewardAd(isClientBidding(), context, adSlot, mediationCustomServiceConfig, GdtCustomerReward.this);
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without an adapter, showing does nothing and no failure is reported.
        if (mGdtGmAdapter == null) {
            return;
        }
        com.solvinor.xysdk.adn.a.c(new Runnable() {
            @Override
            public void run() {
                mGdtGmAdapter.showRewardVideo(activity);
            }
        });
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (mGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return mGdtGmAdapter.isReadyStatus();
    }

    @Override
    public void onDestroy() {
        // The superclass is destroyed first; the adapter is destroyed only when a load has stored
        // one.
        super.onDestroy();
        if (mGdtGmAdapter == null) {
            return;
        }
        mGdtGmAdapter.onDestroy();
    }

    /**
     * True only when getBiddingType() returns 1.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
