/*
 * Stand-in for the CSJ/GroMore mediation host: the part that runs custom-network adapters.
 */
package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The console's configuration (the asset gromore_custom_adn.json unless setLocalConfig gives
 * another) names, per code id, a custom network and its adapter class, the network's slot id,
 * whether it bids (bidding 1) or its waterfall price; and, per network, the app id and key and an
 * init class. A code id it names is filled only through that adapter: the host inits the network
 * once, creates the adapter by class name, loads it and relays its reports on the main thread.
 * A load that reports nothing within the timeout fails (code 40041).
 */
public final class CustomNetworkHost {
    public static final String ASSET = "gromore_custom_adn.json";
    public static final int ERROR_NO_ADAPTER = 40025;
    public static final int ERROR_TIMEOUT = 40041;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, MediationCustomInitLoader> INITS = new HashMap<>();
    private static JSONObject config;

    /** What a custom load ends in, on the main thread. */
    public interface Result {
        void loaded(MediationCustomBaseLoader loader, MediationAdEcpmInfo ecpm);

        void failed(int code, String msg);
    }

    private CustomNetworkHost() {
    }

    /** Replaces the console configuration (JSON as in the asset); null goes back to the asset. */
    public static synchronized void setLocalConfig(String json) {
        try {
            config = json == null ? null : new JSONObject(json);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The custom entry for a code id, or null when the code is the CSJ network's own. */
    public static synchronized JSONObject slot(Context context, String codeId) {
        if (config == null) {
            try (InputStream in = context.getAssets().open(ASSET)) {
                config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                config = new JSONObject();
            }
        }
        JSONObject slots = config.optJSONObject("slots");
        return slots == null || codeId == null ? null : slots.optJSONObject(codeId);
    }

    /**
     * Loads the code's custom adapter, which must be a kind of type; events go to events (main
     * thread) once loaded.
     */
    public static void load(Context context, AdSlot adSlot, JSONObject entry, Class<?>[] types, int timeoutMillis,
                            MediationCustomBaseLoader.Host events, Result result) {
        String network = entry.optString("network");
        String slotId = entry.optString("slotId");
        int bidding = entry.optInt("bidding", 0);
        MediationCustomBaseLoader loader;
        try {
            Object made = Class.forName(entry.optString("class")).getDeclaredConstructor().newInstance();
            boolean fits = false;
            for (Class<?> type : types) fits |= type.isInstance(made);
            if (!fits) throw new ClassCastException(made.getClass().getName() + " is not a " + types[0].getSimpleName());
            loader = (MediationCustomBaseLoader) made;
        } catch (Exception e) {
            MAIN.post(() -> result.failed(ERROR_NO_ADAPTER, "custom adapter not found: " + e.getMessage()));
            return;
        }
        if (loader instanceof MediationCustomNativeLoader) ((MediationCustomNativeLoader) loader).setNativeAd(false);
        if (loader instanceof MediationCustomDrawLoader) ((MediationCustomDrawLoader) loader).setNativeAd(false);
        initNetwork(context, network);

        boolean[] done = new boolean[1];
        Object token = new Object();
        MediationCustomBaseLoader theLoader = loader;
        loader.attach(new MediationCustomBaseLoader.Host() {
            @Override
            public void onLoadSuccess(double ecpm) {
                MAIN.post(() -> {
                    if (done[0]) return;
                    done[0] = true;
                    MAIN.removeCallbacksAndMessages(token);
                    double price = bidding == 1 ? ecpm : entry.optDouble("price", 0);
                    // The only bidder in this stand-in's auction wins at its own price.
                    if (bidding == 1) theLoader.receiveBidResult(true, price, 0, null);
                    result.loaded(theLoader, new MediationAdEcpmInfo(network, slotId,
                            String.valueOf((long) price), UUID.randomUUID().toString()));
                });
            }

            @Override
            public void onLoadFail(int code, String msg) {
                MAIN.post(() -> {
                    if (done[0]) return;
                    done[0] = true;
                    MAIN.removeCallbacksAndMessages(token);
                    result.failed(code, msg);
                });
            }

            @Override
            public void onEvent(int event, Object arg) {
                MAIN.post(() -> events.onEvent(event, arg));
            }
        }, bidding);
        MAIN.postAtTime(() -> {
            if (done[0]) return;
            done[0] = true;
            result.failed(ERROR_TIMEOUT, "custom adapter load timeout");
        }, token, android.os.SystemClock.uptimeMillis() + (timeoutMillis > 0 ? timeoutMillis : 10000));
        loader.load(context, adSlot, new MediationCustomServiceConfig(network, slotId, entry.optString("params", "")));
    }

    /** Runs the network's init class once (before its first load). */
    private static synchronized void initNetwork(Context context, String network) {
        JSONObject networks = config.optJSONObject("networks");
        JSONObject net = networks == null ? null : networks.optJSONObject(network);
        if (net == null || net.optString("init").isEmpty() || INITS.containsKey(network)) return;
        try {
            MediationCustomInitLoader init = (MediationCustomInitLoader) Class.forName(net.optString("init"))
                    .getDeclaredConstructor().newInstance();
            INITS.put(network, init);
            init.initializeADN(context.getApplicationContext(),
                    new MediationCustomInitConfig(network, net.optString("appId"), net.optString("appKey")), new HashMap<>());
        } catch (Exception e) {
            // A network that cannot init still gets its loads; its adapter reports what follows.
        }
    }

    /** The network's init loader once the host has run it, else null. */
    public static synchronized MediationCustomInitLoader initLoader(String network) {
        return INITS.get(network);
    }
}
