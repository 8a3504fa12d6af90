/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.widget.TextView;

import com.sigmob.windad.StandInAd;
import com.sigmob.windad.WindAdRequest;

/** A reward video: plays 5 s full screen, then rewards and closes; "×" before that closes unrewarded. */
public class WindRewardVideoAd extends StandInAd {
    private WindRewardVideoAdListener listener;
    private boolean closed;

    public WindRewardVideoAd(WindAdRequest request) {
        super(request.getPlacementId());
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        request(() -> listener.onRewardAdLoadSuccess(posId), e -> listener.onRewardAdLoadError(e, posId));
    }

    public boolean isReady() {
        return isValid();
    }

    public void show(Activity activity) {
        if (!isValid() || activity == null || activity.isFinishing()) return;
        shown = true;
        TextView[] counter = new TextView[1];
        showDialog(activity, panel(activity, "×", () -> listener.onRewardAdClicked(posId), this::close, counter));
        listener.onRewardAdPlayStart(posId);
        countdown(counter[0], 5, () -> {
            listener.onRewardAdPlayEnd(posId);
            listener.onRewardAdRewarded(true, posId);
            close();
        });
    }

    private void close() {
        if (closed) return;
        closed = true;
        closeDialog();
        listener.onRewardAdClosed(posId);
    }
}
