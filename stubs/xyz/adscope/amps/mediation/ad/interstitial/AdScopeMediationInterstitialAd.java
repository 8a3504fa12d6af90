/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.mediation.ad.interstitial;

import android.content.Context;
import android.app.Activity;

import xyz.adscope.amps.ad.interstitial.AMPSInterstitialLoadEventListener;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.AdScopeMediationBaseAd;

public class AdScopeMediationInterstitialAd extends AdScopeMediationBaseAd {
    public AdScopeMediationInterstitialAd(Context context, AMPSRequestParameters params, AMPSInterstitialLoadEventListener listener) {
        super(context, params, listener, "interstitial");
    }

    public void show(Activity activity) {
        showWith(a -> ((AMPSInterstitialAdapter) a).showAd(activity));
    }
}
