/*
 * Stand-in for the Sigmob ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

public interface WindRewardVideoAdListener {
    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdLoadError(WindAdError error, String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdClicked(String placementId);

    void onRewardAdRewarded(boolean isReward, String placementId);

    void onRewardAdClosed(String placementId);
}
