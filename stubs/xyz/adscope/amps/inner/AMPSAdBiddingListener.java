/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.inner;

import xyz.adscope.amps.common.AMPSError;

/** A bidding adapter's answer: its price (eCPM, fen) or why it has none. */
public interface AMPSAdBiddingListener {
    void onC2SBiddingSuccess(int ecpm);

    void onC2SBiddingFail(AMPSError error);
}
