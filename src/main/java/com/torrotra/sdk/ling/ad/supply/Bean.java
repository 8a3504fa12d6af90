/*
 * Holds one promotion entry built by SupplyCommon.toBean. SupplyUtil.openClick reads tp to choose
 * an action, ap as the package to check or launch, t_url as the link to open or copy, d_url as the
 * download address and title as the APK file name. Implementing Serializable lets it be put into
 * an Intent extra.
 */
package com.torrotra.sdk.ling.ad.supply;

import java.io.Serializable;

public class Bean implements Serializable {
    public String ap;
    public String d_url;
    public String desc;
    public String title;
    /**
     * Values 0, 1 and 2 select the branches of SupplyUtil.openClick, and any other value makes it
     * do nothing.
     */
    public int tp;
    public String uid;
    public String url;

    public String t_url;
    public int ts;

    public String getAp() {
        return ap;
    }

    public String getD_url() {
        return d_url;
    }

    public String getDesc() {
        return desc;
    }

    public String getT_url() {
        return t_url;
    }

    public String getTitle() {
        return title;
    }

    public int getTp() {
        return tp;
    }

    public int getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setD_url(String d_url) {
        this.d_url = d_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setT_url(String t_url) {
        this.t_url = t_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
