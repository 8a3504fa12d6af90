/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.reward;

import cn.vlion.ad.inland.core.VlionBaseListener;
import cn.vlion.ad.inland.core.config.VlionAdError;

public interface VlionRewardVideoListener extends VlionBaseListener {
    void onAdPlayFailure(VlionAdError error);

    void onAdVideoSkip();

    void onVideoStart();

    void onVideoCompleted();

    void onAdReward();
}
