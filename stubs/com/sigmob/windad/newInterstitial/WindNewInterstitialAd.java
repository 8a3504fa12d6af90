/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad.newInterstitial;

import android.app.Activity;

import com.sigmob.windad.StandInAd;
import com.sigmob.windad.WindAdRequest;

/** An interstitial: loadAd, show over an Activity, closed by "×". */
public class WindNewInterstitialAd extends StandInAd {
    private WindNewInterstitialAdListener listener;
    private boolean closed;

    public WindNewInterstitialAd(WindAdRequest request) {
        super(request.getPlacementId());
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        request(() -> listener.onInterstitialAdLoadSuccess(posId), e -> listener.onInterstitialAdLoadError(e, posId));
    }

    public boolean isReady() {
        return isValid();
    }

    public void show(Activity activity) {
        if (!isValid() || activity == null || activity.isFinishing()) return;
        shown = true;
        showDialog(activity, panel(activity, "×", () -> listener.onInterstitialAdClicked(posId), this::close, null));
        listener.onInterstitialAdShow(posId);
    }

    private void close() {
        if (closed) return;
        closed = true;
        closeDialog();
        listener.onInterstitialAdClosed(posId);
    }
}
