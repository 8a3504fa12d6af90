/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad;

import android.content.Context;

import java.util.Map;

import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * Base of the custom adapters the host instantiates by class name. startBid asks for a price
 * (isBidding), loadNetworkAd for the ad; the callbacks below relay to the host.
 */
public abstract class AMPSBaseAdapter {
    protected Context mContext;
    protected String mSpaceId;
    protected AMPSInitAdapterConfig mInitAdapterConfig;
    protected boolean isBidding;
    private AMPSBaseAdAdapterListener adapterListener;
    private AMPSAdBiddingListener biddingListener;

    private void take(Context context, AMPSAdapterModel model) {
        mContext = context;
        mSpaceId = model.getSpaceId();
        mInitAdapterConfig = model.getInitAdapterConfig();
    }

    protected void startLoad(Context context, AMPSAdapterModel model, AMPSBaseAdAdapterListener listener) {
        take(context, model);
        adapterListener = listener;
    }

    public void startBid(Context context, AMPSAdapterModel model, AMPSAdBiddingListener listener) {
        take(context, model);
        biddingListener = listener;
        isBidding = true;
    }

    /** The host's load call, with the adapter's own listener type. */
    public abstract void hostLoad(Context context, AMPSAdapterModel model, AMPSBaseAdAdapterListener listener);

    public abstract boolean isValid();

    public abstract void destroy();

    public void onAdLoad() {
        if (adapterListener != null) adapterListener.onAdLoad();
    }

    /** A failure while loading goes to the load listener, while bidding to the bidding listener. */
    public void onAdFailed(String code, String message) {
        AMPSError error = new AMPSError(code, message);
        if (adapterListener != null) adapterListener.onAdFailed(error);
        else if (biddingListener != null) biddingListener.onC2SBiddingFail(error);
    }

    public void onC2SBiddingSuccess(int ecpm) {
        if (biddingListener != null) biddingListener.onC2SBiddingSuccess(ecpm);
    }

    public void onAdShow() {
        if (adapterListener != null) adapterListener.onAdShow();
    }

    public void onAdShowFailed(String code, String message) {
        if (adapterListener != null) adapterListener.onAdShowFailed(new AMPSError(code, message));
    }

    public void onAdShowFailed(int code, String message) {
        onAdShowFailed(String.valueOf(code), message);
    }

    public void onAdClicked() {
        if (adapterListener != null) adapterListener.onAdClicked();
    }

    public void onAdDismiss() {
        if (adapterListener != null) adapterListener.onAdDismiss();
    }

    public void onVideoPlayStart() {
    }

    public void onVideoPlayEnd() {
    }

    protected AMPSBaseAdAdapterListener listener() {
        return adapterListener;
    }
}
