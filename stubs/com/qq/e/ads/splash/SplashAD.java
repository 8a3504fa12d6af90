/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandInAd;

/** A splash: fetchAdOnly loads, showAd puts it in the container; it ends after 3 s or on skip. */
public class SplashAD extends StandInAd {
    private static final int SECONDS = 3;
    private final Context context;
    private final SplashADListener listener;
    private boolean dismissed;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        request(() -> listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L), listener::onNoAD);
    }

    public void showAd(ViewGroup container) {
        if (!isValid()) return;
        shown = true;
        FrameLayout view = panel(context, "跳过", listener::onADClicked, this::dismiss, null);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        MAIN.postAtTime(this::dismiss, this, android.os.SystemClock.uptimeMillis() + SECONDS * 1000L);
    }

    private void dismiss() {
        if (dismissed || destroyed) return;
        dismissed = true;
        MAIN.removeCallbacksAndMessages(this);
        listener.onADDismissed();
    }
}
