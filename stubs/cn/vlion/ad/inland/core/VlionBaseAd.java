/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;

/**
 * The stand-in network fills slot ids made of digits (after init) with a plain placeholder ("广告");
 * its price (fen) is the slot id's last four digits. Other slot ids get no fill (10002).
 */
public abstract class VlionBaseAd {
    protected final Context context;
    protected final VlionSlotConfig config;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected VlionBaseListener listener;
    protected Dialog dialog;
    private boolean valid;
    protected boolean closed;

    protected VlionBaseAd(Context context, VlionSlotConfig config) {
        this.context = context;
        this.config = config;
    }

    public void loadAd() {
        handler.post(() -> {
            String slot = config.getSlotID();
            if (!VlionSDk.isInited()) {
                listener.onAdLoadFailure(new VlionAdError(10001, "Vlion SDK is not initialized"));
            } else if (slot == null || !slot.matches("\\d+")) {
                listener.onAdLoadFailure(new VlionAdError(10002, "no ad for slot " + slot));
            } else {
                valid = true;
                listener.onAdLoadSuccess(Integer.parseInt(slot.substring(Math.max(0, slot.length() - 4))));
                listener.onAdRenderSuccess();
            }
        });
    }

    public boolean isAdValid() {
        return valid;
    }

    /** The auction's outcome; the stand-in has no server to tell. */
    public void notifyWinPrice(double price, VlionBidderSource source) {
    }

    public void destroy() {
        valid = false;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** An ad is shown once; false (and a show failure) when it is not valid. */
    protected boolean beginShow() {
        if (!valid) {
            listener.onAdShowFailure(new VlionAdError(10003, "ad is not valid"));
            return false;
        }
        valid = false;
        return true;
    }

    protected FrameLayout placeholder(Context c) {
        FrameLayout view = new FrameLayout(c);
        view.setBackgroundColor(Color.parseColor("#455A64"));
        TextView label = new TextView(c);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setOnClickListener(v -> listener.onAdClick());
        return view;
    }

    /** Adds a corner button to the placeholder. */
    protected TextView corner(FrameLayout view, String text, Runnable action) {
        TextView b = new TextView(view.getContext());
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setPadding(32, 16, 32, 16);
        b.setOnClickListener(v -> action.run());
        view.addView(b, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return b;
    }

    /** Shows the placeholder full screen with a "×" that closes it. */
    protected void showFullScreen(Activity activity) {
        FrameLayout view = placeholder(activity);
        corner(view, "×", this::close);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        listener.onAdExposure();
    }

    protected void close() {
        if (closed) return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        listener.onAdClose();
    }
}
