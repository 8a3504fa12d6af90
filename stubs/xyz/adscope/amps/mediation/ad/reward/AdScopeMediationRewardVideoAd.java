/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.mediation.ad.reward;

import android.content.Context;
import android.app.Activity;

import xyz.adscope.amps.ad.reward.AMPSRewardVideoLoadEventListener;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardAdapter;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.AdScopeMediationBaseAd;

public class AdScopeMediationRewardVideoAd extends AdScopeMediationBaseAd {
    public AdScopeMediationRewardVideoAd(Context context, AMPSRequestParameters params, AMPSRewardVideoLoadEventListener listener) {
        super(context, params, listener, "reward");
    }

    public void show(Activity activity) {
        showWith(a -> ((AMPSRewardAdapter) a).showAd(activity));
    }
}
