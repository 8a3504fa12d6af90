package com.torrotra.sdk.ling.ad.supply.reward;

/** A supply reward's listener, kept by SupplyCommon.rewardListenerMap; nothing in the tree calls a member of it. */
public interface RewardListener {
}
