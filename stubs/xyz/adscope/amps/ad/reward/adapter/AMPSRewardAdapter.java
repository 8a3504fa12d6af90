/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.reward.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import xyz.adscope.amps.ad.AMPSBaseAdAdapterListener;
import xyz.adscope.amps.ad.AMPSBaseAdapter;
import xyz.adscope.amps.model.AMPSAdapterModel;

/** A custom reward video adapter: shows its video over an activity and reports the reward. */
public abstract class AMPSRewardAdapter extends AMPSBaseAdapter {
    public void loadNetworkAd(Context context, AMPSAdapterModel model, AMPSRewardVideoAdAdapterListener listener) {
        startLoad(context, model, listener);
    }

    public abstract void showAd(Activity activity);

    @Override
    public final void hostLoad(Context context, AMPSAdapterModel model, AMPSBaseAdAdapterListener listener) {
        loadNetworkAd(context, model, (AMPSRewardVideoAdAdapterListener) listener);
    }

    public void onRewardArrived(boolean valid, int amount, Map<String, Object> extra) {
        if (listener() != null) listener().onRewardArrived(valid, amount, extra);
    }

    public void onVideoComplete() {
        if (listener() != null) listener().onVideoComplete();
    }

    public void onVideoError() {
        if (listener() != null) listener().onVideoError();
    }
}
