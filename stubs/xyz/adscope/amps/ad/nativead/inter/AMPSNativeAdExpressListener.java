/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.nativead.inter;

import android.view.View;

import xyz.adscope.amps.common.AMPSError;

public interface AMPSNativeAdExpressListener {
    void onRenderSuccess(View view);

    void onRenderFail(AMPSError error);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();
}
