/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.api;

import com.qumeng.advlib.core.IMultiAdRequest;
import com.qumeng.advlib.core.QMConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up and the request manager; the slots the app has at the network with each one's bid in
 * fen per thousand shows (any other slot gets no ad).
 */
public class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();
    private static final Map<String, Integer> SLOTS = new HashMap<>();

    static {
        SLOTS.put("qm-7001", 1500);
        SLOTS.put("qm-7002", 2600);
    }

    private volatile QMConfig config;

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "3.460.12";
    }

    public void init(QMConfig config) {
        this.config = config;
    }

    public QMConfig getConfig() {
        return config;
    }

    public IMultiAdRequest getRequestManager() {
        return IMultiAdRequest.INSTANCE;
    }

    /** The slot's bid, or -1 for a slot the network does not know. */
    public static int price(String slotId) {
        Integer p = slotId == null ? null : SLOTS.get(slotId);
        return p == null ? -1 : p;
    }
}
