package com.solvinor.xysdk.adn;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/** A network's reward as the GroMore host takes it. */
public class RewardItem implements MediationRewardItem {
    private final boolean verify;
    private final float amount;
    private final String name;
    private final Map<String, Object> data;

    public RewardItem(boolean verify, float amount, String name, Map<String, Object> data) {
        this.verify = verify;
        this.amount = amount;
        this.name = name;
        this.data = data;
    }

    @Override
    public boolean getRewardVerify() {
        return verify;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public String getRewardName() {
        return name;
    }

    @Override
    public Map<String, Object> getCustomData() {
        return data;
    }
}
