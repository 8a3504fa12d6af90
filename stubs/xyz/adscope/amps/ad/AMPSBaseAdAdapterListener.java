/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad;

import java.util.Map;

import xyz.adscope.amps.common.AMPSError;

/** What a custom adapter reports to the host. */
public interface AMPSBaseAdAdapterListener {
    void onAdLoad();

    void onAdFailed(AMPSError error);

    void onAdShow();

    void onAdShowFailed(AMPSError error);

    void onAdClicked();

    void onAdDismiss();

    void onRewardArrived(boolean valid, int amount, Map<String, Object> extra);

    void onVideoComplete();

    void onVideoError();
}
