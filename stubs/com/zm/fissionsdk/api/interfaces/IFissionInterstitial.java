/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api.interfaces;

import android.app.Activity;

public interface IFissionInterstitial {
    void showInterstitial(Activity activity);

    int getECpm();

    void destroy();

    void setInterstitialInteractionListener(InterstitialInteractionListener listener);

    interface InterstitialInteractionListener extends IFission.InteractionListener {
    }
}
