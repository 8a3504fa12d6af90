package com.evvivo.wcbjdcoupon.utils;

/**
 * Empty playback-event hooks; subclasses override just the ones they need.
 */
public abstract class VideoPlayerCallback {

    public void onStateAutoComplete() {

    }

    public void onStatePause() {

    }

    public void startVideo() {

    }
}
