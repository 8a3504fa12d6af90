/* Stand-in for the Advista (jiaads) ad SDK (an ad network that cannot run here). Called members only. */
package com.jiaads.advista.mob.ad.listener;

public class RewardInfo {
    private final boolean rewardValid;
    private final String transId;

    public RewardInfo(boolean rewardValid, String transId) {
        this.rewardValid = rewardValid;
        this.transId = transId;
    }

    public boolean isRewardValid() { return rewardValid; }
    public String getTransId() { return transId; }
}
