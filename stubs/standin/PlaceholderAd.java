/*
 * What the ad-network stand-ins (GDT, Qumeng, Sigmob) share: plain placeholder ads. Part of stubs/.
 */
package standin;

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

/**
 * A network's ad: a request against the network's known slots (answered on the main thread), the
 * bid, and the placeholder views: a labelled panel that reports a tap as a click, with a "跳过"/"×"
 * that closes it and, when counting, a countdown that ends it by itself. E is the network's error.
 */
public abstract class PlaceholderAd<E> {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String posId;
    protected int ecpm = -1;
    protected boolean loaded;
    protected boolean shown;
    protected boolean destroyed;
    private Dialog dialog;

    protected PlaceholderAd(String posId) {
        this.posId = posId;
    }

    /** The network's bid for this slot, or -1 when the network does not know it. */
    protected abstract int price();

    /** The network's answer when it has no ad for this slot. */
    protected abstract E noAd();

    /** Loads on the main thread: onLoaded for a known slot, else onNoAd with the network's no-ad error. */
    protected void request(Runnable onLoaded, java.util.function.Consumer<E> onNoAd) {
        MAIN.post(() -> {
            int price = price();
            if (price < 0) {
                onNoAd.accept(noAd());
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

    /** A panel of colour labelled for the network; tap: onClick, corner button (text): onClose. */
    protected static FrameLayout panel(Context context, String colour, String name, String cornerText, Runnable onClick,
                                       Runnable onClose, TextView[] counter) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor(colour));
        TextView label = new TextView(context);
        label.setText(name);
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        label.setOnClickListener(v -> onClick.run());
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView corner = new TextView(context);
        corner.setText(cornerText);
        corner.setTextColor(Color.WHITE);
        corner.setBackgroundColor(Color.parseColor("#66000000"));
        corner.setPadding(24, 8, 24, 8);
        corner.setOnClickListener(v -> onClose.run());
        view.addView(corner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (counter != null) {
            counter[0] = new TextView(context);
            counter[0].setTextColor(Color.WHITE);
            view.addView(counter[0], new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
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
