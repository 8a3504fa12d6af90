/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.interstitial;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.core.VlionBaseAd;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

/** An interstitial: full screen until its "×". */
public class VlionInterstitialAd extends VlionBaseAd {
    public VlionInterstitialAd(Context context, VlionSlotConfig config) {
        super(context, config);
    }

    public void setVlionInterstitialListener(VlionInterstitialListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (beginShow()) showFullScreen(activity);
    }
}
