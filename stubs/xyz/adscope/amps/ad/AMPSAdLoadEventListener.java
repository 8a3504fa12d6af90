/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad;

import xyz.adscope.amps.common.AMPSError;

/** What the host reports to the app about one ad. */
public interface AMPSAdLoadEventListener {
    void onAmpsAdLoaded();

    /** The ad could not be loaded or shown. */
    void onAmpsAdFailed(AMPSError error);

    void onAmpsAdShow();

    void onAmpsAdClicked();

    void onAmpsAdDismiss();

    default void onAmpsAdRewardArrived() {
    }

    default void onAmpsAdVideoComplete() {
    }
}
