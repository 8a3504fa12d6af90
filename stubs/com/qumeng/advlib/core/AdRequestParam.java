/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.core;

import android.os.Bundle;

/** One ad request: the slot, the ad type and who hears the answer. */
public class AdRequestParam {
    public static final int ADTYPE_SPLASH = 1;
    public static final int ADTYPE_REWARD_VIDEO = 2;
    public static final int ADTYPE_INTERACTION = 3;
    public static final int ADTYPE_FEED = 4;

    private String adslotID;
    private int adType;
    private ADLoadListener loadListener;

    public String getAdslotID() {
        return adslotID;
    }

    public int getAdType() {
        return adType;
    }

    public ADLoadListener getAdLoadListener() {
        return loadListener;
    }

    public interface ADLoadListener {
        void onADLoaded(IMultiAdObject ad);

        void onAdFailed(String msg);
    }

    public interface ADEventListener {
        void onADExposed();

        void onAdClick();

        void onAdClose(Bundle bundle);
    }

    public interface ADRewardVideoListener extends ADEventListener {
        void onVideoComplete(Bundle bundle);

        void onReward(Bundle bundle);
    }

    public static class Builder {
        private final AdRequestParam param = new AdRequestParam();

        public Builder adslotID(String id) {
            param.adslotID = id;
            return this;
        }

        public Builder adType(int type) {
            param.adType = type;
            return this;
        }

        public Builder adLoadListener(ADLoadListener listener) {
            param.loadListener = listener;
            return this;
        }

        public AdRequestParam build() {
            return param;
        }
    }
}
