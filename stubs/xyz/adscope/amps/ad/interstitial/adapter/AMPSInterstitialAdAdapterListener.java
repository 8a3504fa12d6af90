/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.interstitial.adapter;

import xyz.adscope.amps.ad.AMPSBaseAdAdapterListener;

public interface AMPSInterstitialAdAdapterListener extends AMPSBaseAdAdapterListener {
}
