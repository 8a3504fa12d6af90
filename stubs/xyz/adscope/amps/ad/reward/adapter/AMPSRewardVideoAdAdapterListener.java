/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.reward.adapter;

import xyz.adscope.amps.ad.AMPSBaseAdAdapterListener;

public interface AMPSRewardVideoAdAdapterListener extends AMPSBaseAdAdapterListener {
}
