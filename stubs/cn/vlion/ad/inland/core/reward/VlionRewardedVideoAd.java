/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.reward;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.core.VlionBaseAd;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

/** A reward video: full screen, "plays" 5 s, then reports completion and the reward; "×" closes it (earlier: skipped, no reward). */
public class VlionRewardedVideoAd extends VlionBaseAd {
    private boolean completed;

    public VlionRewardedVideoAd(Context context, VlionSlotConfig config) {
        super(context, config);
    }

    public void setVlionRewardVideoListener(VlionRewardVideoListener listener) {
        this.listener = listener;
    }

    private VlionRewardVideoListener rewardListener() {
        return (VlionRewardVideoListener) listener;
    }

    public void showAd(Activity activity) {
        if (!beginShow()) return;
        showFullScreen(activity);
        rewardListener().onVideoStart();
        handler.postDelayed(() -> {
            completed = true;
            rewardListener().onVideoCompleted();
            rewardListener().onAdReward();
        }, 5000);
    }

    @Override
    protected void close() {
        if (!closed && !completed) rewardListener().onAdVideoSkip();
        super.close();
    }
}
