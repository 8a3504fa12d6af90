/*
 * Holds static state for the supply code and converts a JSON object into a Bean, one opt call per
 * field.
 */
package com.torrotra.sdk.ling.ad.supply;

import com.torrotra.sdk.ling.ad.supply.reward.RewardListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SupplyCommon {
    public static String url = "";

    public static Map<String, RewardListener> rewardListenerMap = new HashMap<>();

    /**
     * Absent keys give "" for strings and 0 for ints, so a JSON without "tp" sends openClick down
     * its tp 0 web-link branch.
     */
    public static Bean toBean(JSONObject json) {
        Bean bean = new Bean();
        bean.setAp(json.optString("ap"));
        bean.setD_url(json.optString("d_url"));
        bean.setDesc(json.optString("desc"));
        bean.setTitle(json.optString("title"));
        bean.setTp(json.optInt("tp"));
        bean.setUid(json.optString("uid"));
        bean.setUrl(json.optString("url"));
        bean.setTs(json.optInt("ts"));
        bean.setT_url(json.optString("t_url"));

        return bean;
    }

}
