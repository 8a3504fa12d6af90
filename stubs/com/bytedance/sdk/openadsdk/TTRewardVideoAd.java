/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/** A loaded reward video: shown full screen over an Activity, reporting through its listener. */
public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        /** The video played to its end. */
        void onVideoComplete();

        /** Whether the watch earned the reward (isRewardValid), before onAdClose. */
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onAdClose();

        default void onAdVideoBarClick() {
        }

        default void onSkippedVideo() {
        }

        default void onVideoError() {
        }
    }
}
