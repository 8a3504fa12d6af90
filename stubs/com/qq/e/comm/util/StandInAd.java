/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.comm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * What the stand-in's ads share: a request against the known slots (answered on the main thread),
 * the bid, and the placeholder views: a labelled panel that reports a tap as a click, with a
 * "跳过"/"×" that closes it and, when counting, a countdown that ends it by itself.
 */
public abstract class StandInAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String posId;
    protected int ecpm = -1;
    protected boolean loaded;
    protected boolean shown;
    protected boolean destroyed;
    private Dialog dialog;

    protected StandInAd(String posId) {
        this.posId = posId;
    }

    /** Loads on the main thread: onLoaded for a known slot, else onNoAd with code 5004 (no ad). */
    protected void request(Runnable onLoaded, java.util.function.Consumer<AdError> onNoAd) {
        MAIN.post(() -> {
            int price = GDTAdSdk.price(posId);
            if (price < 0) {
                onNoAd.accept(new AdError(5004, "没有广告 posId=" + posId));
                return;
            }
            ecpm = price;
            loaded = true;
            onLoaded.run();
        });
    }

    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    public int getECPM() {
        return ecpm;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        destroyed = true;
        closeDialog();
    }

    /** A panel labelled for the network; tap: onClick, corner button (text): onClose. */
    protected static FrameLayout panel(Context context, String cornerText, Runnable onClick, Runnable onClose, TextView[] counter) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#1E88E5"));
        TextView label = new TextView(context);
        label.setText("广告 · 优量汇");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        label.setOnClickListener(v -> onClick.run());
        view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView corner = new TextView(context);
        corner.setText(cornerText);
        corner.setTextColor(Color.WHITE);
        corner.setBackgroundColor(Color.parseColor("#66000000"));
        corner.setPadding(24, 8, 24, 8);
        corner.setOnClickListener(v -> onClose.run());
        view.addView(corner, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        if (counter != null) {
            counter[0] = new TextView(context);
            counter[0].setTextColor(Color.WHITE);
            view.addView(counter[0], new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        }
        return view;
    }

    /** Shows view full screen over activity. */
    protected void showDialog(Activity activity, View view) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    protected void closeDialog() {
        MAIN.removeCallbacksAndMessages(this);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The activity is already gone.
            }
        }
        dialog = null;
    }

    /** Counts seconds down in counter, then runs onEnd; stops when the ad closes. */
    protected void countdown(TextView counter, int seconds, Runnable onEnd) {
        if (destroyed) return;
        if (seconds <= 0) {
            onEnd.run();
            return;
        }
        counter.setText(seconds + " 秒");
        MAIN.postAtTime(() -> countdown(counter, seconds - 1, onEnd), this,
                android.os.SystemClock.uptimeMillis() + 1000);
    }
}
