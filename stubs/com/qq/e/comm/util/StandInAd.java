/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads
 * (stubs/standin/PlaceholderAd) in its colour, its slots and its no-ad error.
 */
package com.qq.e.comm.util;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import standin.PlaceholderAd;

public abstract class StandInAd extends PlaceholderAd<AdError> {
    protected StandInAd(String posId) {
        super(posId);
    }

    @Override
    protected int price() {
        return GDTAdSdk.price(posId);
    }

    @Override
    protected AdError noAd() {
        return new AdError(5004, "没有广告 posId=" + posId);
    }

    /** A panel labelled for the network; tap: onClick, corner button (text): onClose. */
    protected static FrameLayout panel(Context context, String cornerText, Runnable onClick, Runnable onClose, TextView[] counter) {
        return panel(context, "#1E88E5", "广告 · 优量汇", cornerText, onClick, onClose, counter);
    }
}
