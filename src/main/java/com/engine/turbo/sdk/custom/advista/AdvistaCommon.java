/*
 * Runs the Advista SDK's start-up for the AMPS mediation layer as a process-wide singleton that
 * the ad adapters share. initSDK checks the config's app id and the AMPS context, claims the init
 * with an atomic flag, and calls AdvistaSdk.init with the Application. A caller that arrives while
 * an init is pending is queued rather than starting a second one. When the SDK answers, the first
 * caller and every queued caller get the same success or failure. On success the static
 * isInitialized flag is set, and the adapters read it to skip initSDK.
 */
package com.engine.turbo.sdk.custom.advista;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.engine.turbo.sdk.custom.ALog;
import com.jiaads.advista.sdk.AdvistaSdk;
import com.jiaads.advista.sdk.InitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

public class AdvistaCommon extends AMPSChannelInitMediation {

    private static final String TAG = "AdvistaCommon";
    /**
     * volatile so that the unsynchronized first null check in getInstance sees a fully built
     * object.
     */
    private static volatile AdvistaCommon instance;
    /**
     * Set only in onInitSuccess and never cleared. initSDK does not read it itself, so the
     * adapters check it before they ask for an init.
     */
    public static boolean isInitialized = false;

    /**
     * True from the winning compareAndSet in initSDK until takePendingCallbacks clears it when the
     * SDK answers.
     */
    private final AtomicBoolean mIsIniting = new AtomicBoolean(false);

    /** Callbacks from adapters that arrived while an init was pending; guarded by itself. */
    private final List<IAMPSChannelInitCallBack> mPendingCallbacks = new ArrayList<>();

    private AdvistaCommon() {
    }

    public static AdvistaCommon getInstance() {
        if (instance == null) {
            synchronized (AdvistaCommon.class) {
                if (instance == null) {
                    instance = new AdvistaCommon();
                }
            }
        }
        return instance;
    }

    /**
     * The flag is reset and the queue copied under the same lock that guards enqueueing. A caller
     * therefore either lands in this snapshot or sees the flag false and starts a new init, so no
     * callback is left waiting. The copy lets the callbacks run outside the lock.
     */
    private List<IAMPSChannelInitCallBack> takePendingCallbacks() {
        synchronized (mPendingCallbacks) {
            mIsIniting.set(false);
            List<IAMPSChannelInitCallBack> pending = new ArrayList<>(mPendingCallbacks);
            mPendingCallbacks.clear();
            return pending;
        }
    }

    @Override
    public void initSDK(AMPSInitAdapterConfig initAdapterConfig, IAMPSChannelInitCallBack callback) {

        // Fast path: a caller that arrives mid-init is queued before any validation, so it shares
        // the outcome of the running init whatever its own config holds.
        synchronized (mPendingCallbacks) {
            if (mIsIniting.get()) {
                ALog.e(TAG, "Advista SDK is already initializing");
                if (callback != null) {
                    mPendingCallbacks.add(callback);
                }
                return;
            }
        }

        // Validation failures answer only this caller and do not claim the flag, so a later call
        // can still start an init.
        String appId = (initAdapterConfig != null) ? initAdapterConfig.getAppId() : null;
        if (TextUtils.isEmpty(appId)) {
            ALog.e(TAG, "initSDK error: appId is empty");
            if (callback != null) {
                callback.failCallBack(new AMPSError("-1", "appId is empty"));
            }
            return;
        }

        Context context = AMPSSDK.getContext();
        if (context == null) {
            ALog.e(TAG, "initSDK error: context is null");
            if (callback != null) {
                callback.failCallBack(new AMPSError("-1", "context is null"));
            }
            return;
        }

        if (!(context.getApplicationContext() instanceof Application)) {
            ALog.e(TAG, "initSDK error: context must be Application");
            if (callback != null) {
                callback.failCallBack(new AMPSError("-1", "context must be Application"));
            }
            return;
        }

        synchronized (mPendingCallbacks) {
            // Checked again because another thread may have claimed the init while this one was
            // validating; compareAndSet lets exactly one of them go on.
            if (!mIsIniting.compareAndSet(false, true)) {
                ALog.e(TAG, "Advista SDK is already initializing");
                if (callback != null) {
                    mPendingCallbacks.add(callback);
                }
                return;
            }
        }

        AdvistaSdk.getInstance().init(appId, (Application) context.getApplicationContext(), new InitListener() {
            @Override
            public void onInitSuccess() {
                // The queue is taken before any callback runs, so the callbacks run without the
                // lock and find the flag already cleared.
                List<IAMPSChannelInitCallBack> pending = takePendingCallbacks();
                isInitialized = true;
                if (callback != null) {
                    callback.successCallBack();
                }
                for (IAMPSChannelInitCallBack waiting : pending) {
                    waiting.successCallBack();
                }
            }

            @Override
            public void onInitFailed(int code, String message) {
                List<IAMPSChannelInitCallBack> pending = takePendingCallbacks();
                ALog.e(TAG, "Advista init failed: code=" + code + " msg=" + message);
                if (callback != null) {
                    callback.failCallBack(new AMPSError(String.valueOf(code), message));
                }
                // Each queued caller gets its own AMPSError, built from the same code as a string
                // and the same message.
                for (IAMPSChannelInitCallBack waiting : pending) {
                    waiting.failCallBack(new AMPSError(String.valueOf(code), message));
                }
            }
        });
    }

    @Override
    public String getNetworkVersion() {
        return "1.9.4";
    }

    @Override
    public String getNetworkName() {
        return "advista";
    }

}
