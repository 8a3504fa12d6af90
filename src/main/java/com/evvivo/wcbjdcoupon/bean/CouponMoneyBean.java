/*
 * Holds four money amounts, all as strings, with plain getters and setters and no checks or
 * arithmetic.
 */
package com.evvivo.wcbjdcoupon.bean;

public class CouponMoneyBean {

    /**
     * Every amount is a String, so callers must parse it before comparing or adding. Each is null
     * until set, and nothing here enforces any relation between the four values.
     */
    private String deductMoney;
    private String deductCommissionAmount;
    private String commissionAmount;
    private String couponMoney;

    public String getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getDeductCommissionAmount() {
        return deductCommissionAmount;
    }

    public void setDeductCommissionAmount(String deductCommissionAmount) {
        this.deductCommissionAmount = deductCommissionAmount;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
