package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/** One brand of BrandHomeBean.top_brand and BrandListBean.dataRows: its id (PinpaizhuanchangActivity's brand), name and logo. */
public class BrandBean implements Serializable {
    private String id;
    private String name;
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
