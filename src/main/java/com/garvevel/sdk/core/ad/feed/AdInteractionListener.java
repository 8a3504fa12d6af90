package com.garvevel.sdk.core.ad.feed;

/** Events of one feed ad: video play, exposure, click, close, skip. */
public interface AdInteractionListener {
    void onVideoStart();

    void onVideoCompleted();

    void onVideoError(String message);

    void onAdClicked();

    void onAdExposure();

    void onAdClosed();

    void onSkip();
}
