/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up, and the placements the app has at the network with each one's bid in fen per
 * thousand shows (any other placement gets no ad).
 */
public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private static final Map<String, Integer> PLACEMENTS = new HashMap<>();

    static {
        PLACEMENTS.put("sig-5001", 1200);
        PLACEMENTS.put("sig-5002", 3000);
    }

    private volatile WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "4.15.1";
    }

    /** Keeps the options; false for an empty app id. */
    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (options == null || options.getAppId() == null || options.getAppId().isEmpty()) return false;
        this.options = options;
        return true;
    }

    public WindAdOptions getOptions() {
        return options;
    }

    /** The placement's bid, or -1 for a placement the network does not know. */
    public static int price(String placementId) {
        Integer p = placementId == null ? null : PLACEMENTS.get(placementId);
        return p == null ? -1 : p;
    }
}
