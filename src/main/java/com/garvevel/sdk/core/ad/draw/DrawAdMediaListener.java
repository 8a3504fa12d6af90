/*
 * Extends the display listener with video playback callbacks for start, completion and errors,
 * which arrive as a string, plus a reward callback.
 */
package com.garvevel.sdk.core.ad.draw;

import com.garvevel.sdk.listener.AdDisplayListener;

import java.util.Map;

public interface DrawAdMediaListener extends AdDisplayListener {
    void onVideoStart();
    void onVideoCompleted();
    void onVideoError(String error);
    /**
     * Reward details arrive as a map from string keys to values of any type.
     */
    void onReward(Map<String, Object> rewardData);
}
