package com.elrino.sdk;

/**
 * Show events of a mediated ad, each tagged with the caller's placement id.
 */
public interface AdShowListener {
    void onAdExposure(String placementId);

    void onAdClicked(String placementId);

    void onAdShowFailed(String placementId, String message);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onSkippedAd(String placementId);
}
