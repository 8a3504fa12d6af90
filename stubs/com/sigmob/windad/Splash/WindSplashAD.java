/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.StandInAd;
import com.sigmob.windad.WindAdRequest;

/** A splash: loadAd, then show in a container; it closes after 3 s, or on skip. */
public class WindSplashAD extends StandInAd {
    private final WindSplashADListener listener;
    private boolean closed;

    public WindSplashAD(WindAdRequest request, WindSplashADListener listener) {
        super(request.getPlacementId());
        this.listener = listener;
    }

    public void loadAd() {
        request(() -> listener.onSplashAdLoadSuccess(posId), e -> listener.onSplashAdLoadFail(e, posId));
    }

    public boolean isReady() {
        return isValid();
    }

    public void show(ViewGroup container) {
        if (!isValid()) return;
        shown = true;
        container.removeAllViews();
        container.addView(panel(container.getContext(), "跳过", () -> listener.onSplashAdClick(posId), () -> {
            if (!closed) listener.onSplashAdSkip(posId);
            close();
        }, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdShow(posId);
        MAIN.postAtTime(this::close, this, android.os.SystemClock.uptimeMillis() + 3000);
    }

    private void close() {
        if (closed) return;
        closed = true;
        MAIN.removeCallbacksAndMessages(this);
        listener.onSplashAdClose(posId);
    }
}
