/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads
 * (stubs/standin/PlaceholderAd) in its colour, its slots and its no-ad error.
 */
package com.qumeng.advlib.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qumeng.advlib.api.AiClkAdManager;
import standin.PlaceholderAd;

public abstract class StandInAd extends PlaceholderAd<String> {
    protected StandInAd(String posId) {
        super(posId);
    }

    @Override
    protected int price() {
        return AiClkAdManager.price(posId);
    }

    @Override
    protected String noAd() {
        return "no ad for slot " + posId;
    }

    /** A panel labelled for the network; tap: onClick, corner button (text): onClose. */
    protected static FrameLayout panel(Context context, String cornerText, Runnable onClick, Runnable onClose, TextView[] counter) {
        return panel(context, "#FB8C00", "广告 · 趣盟", cornerText, onClick, onClose, counter);
    }
}
