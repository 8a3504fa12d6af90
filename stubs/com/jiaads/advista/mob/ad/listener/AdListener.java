/* Stand-in for the Advista (jiaads) ad SDK (an ad network that cannot run here). Called members only. */
package com.jiaads.advista.mob.ad.listener;

import com.jiaads.advista.mob.ad.TemplateAd;

public interface AdListener {
    void onAdLoaded(TemplateAd templateAd);

    /** The ad's material is downloaded; it can be shown. */
    void onResourceReady();

    void onLoadError(int code, String message);

    void onShowError(int code, String message);

    void onAdExposure();

    void onAdExposureFailed(int code, String message);

    void onAdClicked();

    void onAdSkipped();

    void onAdClosed();
}
