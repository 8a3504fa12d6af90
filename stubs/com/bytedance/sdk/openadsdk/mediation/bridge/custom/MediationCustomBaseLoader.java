/*
 * Stand-in for the CSJ/GroMore mediation custom-network API (the host side of custom adapters).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

/**
 * What every custom loader shares: the host calls load, the loader reports back through call*
 * methods, which the host hears through its Host (on any thread; the host moves to main).
 */
public abstract class MediationCustomBaseLoader {
    /** Events a loader reports after a load. */
    public static final int SHOW = 1, CLICK = 2, CLOSE = 3, SKIP = 4, COMPLETE = 5, REWARD = 6, ERROR = 7;

    /** Host side of a loader. */
    public interface Host {
        void onLoadSuccess(double ecpm);

        void onLoadFail(int code, String msg);

        void onEvent(int event, Object arg);
    }

    private Host host;
    private int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /** Host side: who hears this loader, and whether it bids (1: client bidding). */
    public void attach(Host host, int biddingType) {
        this.host = host;
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public final void callLoadSuccess() {
        callLoadSuccess(0);
    }

    /** ecpm: the bid in fen per thousand shows, for bidding loaders. */
    public final void callLoadSuccess(double ecpm) {
        if (host != null) host.onLoadSuccess(ecpm);
    }

    public final void callLoadFail(int code, String message) {
        if (host != null) host.onLoadFail(code, message);
    }

    protected final void event(int event, Object arg) {
        if (host != null) host.onEvent(event, arg);
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /** The auction's outcome for a bidding loader. */
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
