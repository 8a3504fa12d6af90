/*
 * Connects a mediation draw slot to the IGdtGmAdapter from a.a().b(...). load stores the adapter
 * and passes loadDrawAd to a.a as a Runnable, with this loader as the callback target.
 */
package com.solvinor.xysdk.adn.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.utils.a;

import java.util.Map;

/**
 * <p>
 * 广点通draw广告
 */
public class GdtCustomerDraw extends MediationCustomDrawLoader {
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
                // No Activity check here: any Context is passed on unchanged.
                iGdtGmAdapter.loadDrawAd(isClientBidding(), context, adSlot, mediationCustomServiceConfig, GdtCustomerDraw.this);
            }
        });
    }


    /**
     * True only when getBiddingType() returns 1.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Only forwards to the superclass; the bid outcome is not passed to the adapter.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> lossExt) {
        super.receiveBidResult(win, winnerPrice, lossReason, lossExt);
    }
}
