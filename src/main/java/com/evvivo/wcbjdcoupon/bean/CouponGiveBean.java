package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * A coupon given to the user: its amount and a line describing it, both shown as sent.
 */
public class CouponGiveBean implements Serializable {

    private String money;
    private String desc;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
