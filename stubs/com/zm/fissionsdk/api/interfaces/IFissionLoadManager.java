/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api.interfaces;

import com.zm.fissionsdk.api.FissionSlot;

import java.util.List;

public interface IFissionLoadManager {
    void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener);

    void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener);

    void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener);

    /** onLoad hands the ads, onMaterialCached says they can be shown. */
    interface LoadListener<T> {
        void onError(int code, String message);

        void onLoad(List<T> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }

    interface AsyncSplashLoadListener extends LoadListener<IFissionSplash> {
    }

    interface InterstitialLoadListener extends LoadListener<IFissionInterstitial> {
    }

    interface RewardVideoLoadListener extends LoadListener<IFissionRewardVideo> {
    }
}
