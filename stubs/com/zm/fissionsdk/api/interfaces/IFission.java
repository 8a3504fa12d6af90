/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api.interfaces;

import android.view.View;

public interface IFission {
    /** What a shown ad reports. */
    interface InteractionListener {
        void onShow();

        void onClick(View view);

        void onShowFailed(int code, String message);

        void onClose();
    }

    interface VideoListener {
        void onVideoPlay();

        void onVideoPause();

        void onVideoContinuePlay();

        void onVideoError(int code, String message);

        void onVideoComplete();
    }
}
