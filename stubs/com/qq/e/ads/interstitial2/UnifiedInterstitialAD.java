/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.widget.TextView;

import com.qq.e.comm.util.StandInAd;

/**
 * An interstitial (loadAD/show) or a full-screen video (loadFullScreenAD/showFullScreenAD, which
 * plays 5 s, then reports the video complete); both close on "×".
 */
public class UnifiedInterstitialAD extends StandInAd {
    private static final int VIDEO_SECONDS = 5;
    private final UnifiedInterstitialADListener listener;
    private boolean closed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        request(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        }, listener::onNoAD);
    }

    public void loadFullScreenAD() {
        request(() -> {
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        }, listener::onNoAD);
    }

    public void show(Activity activity) {
        open(activity, null);
    }

    public void showFullScreenAD(Activity activity) {
        open(activity, new TextView[1]);
    }

    private void open(Activity activity, TextView[] counter) {
        if (!isValid() || activity == null || activity.isFinishing()) return;
        shown = true;
        showDialog(activity, panel(activity, "×", listener::onADClicked, this::close, counter));
        listener.onADOpened();
        listener.onADExposure();
        if (counter != null) countdown(counter[0], VIDEO_SECONDS, () -> counter[0].setText("播放完成"));
    }

    private void close() {
        if (closed) return;
        closed = true;
        closeDialog();
        listener.onADClosed();
    }
}
