/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.splash.adapter;

import android.content.Context;
import android.view.ViewGroup;

import xyz.adscope.amps.ad.AMPSBaseAdAdapterListener;
import xyz.adscope.amps.ad.AMPSBaseAdapter;
import xyz.adscope.amps.model.AMPSAdapterModel;

/** A custom splash adapter: shows its ad into the app's container. */
public abstract class AMPSSplashAdapter extends AMPSBaseAdapter {
    public void loadNetworkAd(Context context, AMPSAdapterModel model, AMPSSplashAdAdapterListener listener) {
        startLoad(context, model, listener);
    }

    public abstract void showAd(ViewGroup viewGroup);

    @Override
    public final void hostLoad(Context context, AMPSAdapterModel model, AMPSBaseAdAdapterListener listener) {
        loadNetworkAd(context, model, (AMPSSplashAdAdapterListener) listener);
    }
}
