package com.evvivo.wcbjdcoupon.bean;

/**
 * Coupon offered on a goods detail page. isReceive is 1 when received and 2 when still to receive.
 */
public class GoodsCouponBean {

    private int couponId;
    private int isReceive;
    private String desc;
    private String couponMoney;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
