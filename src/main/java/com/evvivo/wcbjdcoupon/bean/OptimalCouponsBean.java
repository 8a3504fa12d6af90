package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

/**
 * A product's coupons for the coupon popup: those the user has received (with the total they save,
 * money) and those still to receive.
 */
public class OptimalCouponsBean {
    private CouponGroup received;
    private CouponGroup canReceive;

    public CouponGroup getReceived() {
        return received;
    }

    public void setReceived(CouponGroup received) {
        this.received = received;
    }

    public CouponGroup getCanReceive() {
        return canReceive;
    }

    public void setCanReceive(CouponGroup canReceive) {
        this.canReceive = canReceive;
    }

    public static class CouponGroup {
        private String title;
        private String money;
        private List<CouponBean> coupons;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<CouponBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponBean> coupons) {
            this.coupons = coupons;
        }
    }
}
