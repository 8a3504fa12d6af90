/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up, and the slots (position ids) the app has at the network with each one's bid in fen
 * per thousand shows; any other position id gets no ad.
 */
public class GDTAdSdk {
    private static final Map<String, Integer> SLOTS = new HashMap<>();

    static {
        SLOTS.put("8010", 1800);
        SLOTS.put("8020", 2400);
        SLOTS.put("8030", 900);
    }

    private static String appId;
    private static volatile boolean started;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /** Succeeds on the main thread when an app id was given. */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onStartFailed(new IllegalStateException("appId is empty"));
            } else {
                started = true;
                listener.onStartSuccess();
            }
        });
    }

    public static boolean isStarted() {
        return started;
    }

    /** The slot's bid, or -1 for a position id the network does not know. */
    public static int price(String posId) {
        Integer p = posId == null ? null : SLOTS.get(posId);
        return p == null ? -1 : p;
    }
}
