package com.torrotra.sdk.ling.content;

import com.torrotra.sdk.ling.listener.CJRewardListener;

/** State shared by the content pages: the reward listener of the last CJVideoEnhance.showPage. */
public class ContentCommon {
    public static CJRewardListener rewardListener;
}
