/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.interstitial;

import xyz.adscope.amps.ad.AMPSAdLoadEventListener;

public interface AMPSInterstitialLoadEventListener extends AMPSAdLoadEventListener {
}
