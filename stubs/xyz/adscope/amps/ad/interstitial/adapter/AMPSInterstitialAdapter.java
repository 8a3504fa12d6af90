/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.interstitial.adapter;

import android.app.Activity;
import android.content.Context;

import xyz.adscope.amps.ad.AMPSBaseAdAdapterListener;
import xyz.adscope.amps.ad.AMPSBaseAdapter;
import xyz.adscope.amps.model.AMPSAdapterModel;

/** A custom interstitial adapter: shows its ad over an activity. */
public abstract class AMPSInterstitialAdapter extends AMPSBaseAdapter {
    public void loadNetworkAd(Context context, AMPSAdapterModel model, AMPSInterstitialAdAdapterListener listener) {
        startLoad(context, model, listener);
    }

    public abstract void showAd(Activity activity);

    @Override
    public final void hostLoad(Context context, AMPSAdapterModel model, AMPSBaseAdAdapterListener listener) {
        loadNetworkAd(context, model, (AMPSInterstitialAdAdapterListener) listener);
    }
}
