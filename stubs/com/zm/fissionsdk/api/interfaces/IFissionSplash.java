/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api.interfaces;

import android.view.ViewGroup;

public interface IFissionSplash {
    boolean isReady();

    void showSplash(ViewGroup container);

    int getECpm();

    void destroy();

    void setSplashInteractionListener(SplashInteractionListener listener);

    interface SplashInteractionListener extends IFission.InteractionListener {
        void onPresent();

        void onSkip();
    }
}
