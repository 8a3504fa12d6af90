/*
 * Native and feed ad loader that resolves an IQmGmAdapter through ServiceLocator and forwards the
 * load to it on AdnExecutor. It passes along whether the slot is a native ad, the client-bidding
 * flag and the context. Showing, readiness and destruction are left to the base loader.
 */
package com.solvinor.xysdk.adn.qm;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.AdnExecutor;
import com.solvinor.xysdk.utils.ServiceLocator;

import java.util.Map;

/**
 * 信息流
 */
public class QmCustomerNative extends MediationCustomNativeLoader {

    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        iQmGmAdapter = ServiceLocator.getInstance().getService(IQmGmAdapter.class);
        if(iQmGmAdapter == null) {
            // With no registered adapter the load fails at once with code 0 and no task is queued.
            callLoadFail(0, "adapter is not registered");
            return;
        }
        AdnExecutor.execute(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.loadFeedAd(isNativeAd(), isClientBidding(), context, adSlot,  serviceConfig, QmCustomerNative.this);
            }
        });
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason, Map<String, Object> ext) {
        // Bid results go only to the base loader; the adapter never receives them.
        super.receiveBidResult(success, winnerPrice, loseReason, ext);

    }
}
