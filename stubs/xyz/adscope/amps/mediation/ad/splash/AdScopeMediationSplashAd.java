/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.mediation.ad.splash;

import android.content.Context;
import android.view.ViewGroup;

import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdapter;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.AdScopeMediationBaseAd;

public class AdScopeMediationSplashAd extends AdScopeMediationBaseAd {
    public AdScopeMediationSplashAd(Context context, AMPSRequestParameters params, AMPSSplashLoadEventListener listener) {
        super(context, params, listener, "splash");
    }

    public void show(ViewGroup container) {
        showWith(a -> ((AMPSSplashAdapter) a).showAd(container));
    }
}
