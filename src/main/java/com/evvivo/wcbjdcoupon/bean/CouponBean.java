package com.evvivo.wcbjdcoupon.bean;

/**
 * One coupon in the coupon pop-ups. mTypeView and isGet are set on the client, not sent by the
 * server.
 */
public class CouponBean {

    private String couponId;
    private String money;
    private int mTypeView;
    private boolean isGet;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getmTypeView() {
        return mTypeView;
    }

    public void setmTypeView(int mTypeView) {
        this.mTypeView = mTypeView;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }
}
