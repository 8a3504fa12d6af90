/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.ad.interstitial;

import com.engine.turbo.core.mgc.manage.MagicAdError;

import java.util.Map;

public interface MagicInterstitialListener {
    void onMgcInterstitialAdLoaded(MagicInterstitialAd ad);

    void onMgcInterstitialAdData(MagicInterstitialAd ad, Map<String, Object> map);

    void onMgcInterstitialAdVideoStart(MagicInterstitialAd ad);

    void onMgcInterstitialAdVideoEnd(MagicInterstitialAd ad);

    void onMgcInterstitialAdVideoError(MagicInterstitialAd ad, String code, String msg);

    void onMgcInterstitialAdError(MagicInterstitialAd ad, MagicAdError error);

    void onMgcInterstitialAdDidFinish(MagicInterstitialAd ad);

    void onMgcInterstitialAdHidden(MagicInterstitialAd ad);

    void onMgcInterstitialAdShow(MagicInterstitialAd ad);

    void onMgcInterstitialAdDidExposure(MagicInterstitialAd ad);

    void onMgcInterstitialAdClick(MagicInterstitialAd ad);

    void onMgcInterstitialAdClose(MagicInterstitialAd ad);
}
