/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.comm.constants;

import java.util.Map;

/** Extra fields sent with an ad request. */
public class LoadAdParams {
    private Map<String, String> devExtra;

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }

    public Map<String, String> getDevExtra() {
        return devExtra;
    }
}
