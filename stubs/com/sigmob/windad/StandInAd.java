/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads
 * (stubs/standin/PlaceholderAd) in its colour, its slots and its no-ad error.
 */
package com.sigmob.windad;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.PlaceholderAd;

public abstract class StandInAd extends PlaceholderAd<WindAdError> {
    protected StandInAd(String posId) {
        super(posId);
    }

    @Override
    protected int price() {
        return WindAds.price(posId);
    }

    @Override
    protected WindAdError noAd() {
        return new WindAdError(600100, "no ad for placement " + posId);
    }

    /** A panel labelled for the network; tap: onClick, corner button (text): onClose. */
    protected static FrameLayout panel(Context context, String cornerText, Runnable onClick, Runnable onClose, TextView[] counter) {
        return panel(context, "#43A047", "广告 · Sigmob", cornerText, onClick, onClose, counter);
    }
}
