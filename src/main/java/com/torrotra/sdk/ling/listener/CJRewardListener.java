package com.torrotra.sdk.ling.listener;

/** Reward callback of the video-content page (CJVideoEnhance.showPage). */
public interface CJRewardListener {
    /** One reward is earned; rewardCountNow counts the rewards given so far, this one included. */
    void onReward(String rewardId, int rewardCountNow);
}
