/*
 * Connects a mediation native feed slot to the IGdtGmAdapter from a.a().b(...). load stores the
 * adapter and, inside a Runnable passed to a.a, calls loadFeedAd with this loader as the callback
 * target.
 */
package com.solvinor.xysdk.adn.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

/**
 * <p>
 * 广点通原生广告
 *
 */
public class GdtCustomerNative extends MediationCustomNativeLoader {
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
                // isNativeAd() from the loader base class and the bidding flag are both read when
                // the Runnable runs, not when load is called.
                iGdtGmAdapter.loadFeedAd(isNativeAd(), isClientBidding(), context, adSlot, mediationCustomServiceConfig, GdtCustomerNative.this);
            }
        });
    }

    /**
     * True only when getBiddingType() returns 1.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
