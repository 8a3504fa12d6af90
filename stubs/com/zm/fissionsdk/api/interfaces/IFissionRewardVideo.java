/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api.interfaces;

import android.app.Activity;
import android.os.Bundle;

public interface IFissionRewardVideo {
    void showReward(Activity activity);

    int getECpm();

    void destroy();

    void setRewardInteractionListener(RewardVideoInteractionListener listener);

    interface RewardVideoInteractionListener extends IFission.InteractionListener {
        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, Bundle extra);
    }
}
