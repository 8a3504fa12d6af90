/*
 * Holds fourteen String values (money, coupon, commission, deduction, points, freight and payment
 * figures, plus a delivery status). Each is tied to a JSON key by Gson's @SerializedName. Getters
 * return what was stored, with no parsing or arithmetic, so every numeric use starts from a String
 * that may be null.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.google.gson.annotations.SerializedName;

public class OrderMoneyBean {

    /**
     * Each annotation pins the JSON key to its given text. A Java field can be renamed without
     * changing its key as long as the annotation stays, while editing the annotation string
     * changes which key Gson reads and writes.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("desc")
    private String desc;
    @SerializedName("couponId")
    private String couponId;
    /**
     * couponCount is a String even though it names a count. Compare it numerically only after
     * parsing, because string comparison puts "10" before "9".
     */
    @SerializedName("couponCount")
    private String couponCount;
    @SerializedName("couponMoney")
    private String couponMoney;
    @SerializedName("commissionAmount")
    private String commissionAmount;
    @SerializedName("deductMoney")
    private String deductMoney;
    /**
     * deductPoints, userPoints and surplusPoints are separate fields, and nothing here relates
     * them to each other or checks their values.
     */
    @SerializedName("deductPoints")
    private String deductPoints;
    @SerializedName("userPoints")
    private String userPoints;

    @SerializedName("surplusPoints")
    private String surplusPoints;
    /**
     * payMoney is stored as given. This class does not compute it from money, couponMoney,
     * deductMoney, subMoney or freight.
     */
    @SerializedName("payMoney")
    private String payMoney;

    @SerializedName("freight")
    private String freight;
    @SerializedName("subMoney")
    private String subMoney;

    /**
     * deliveryStatus is a raw String like the rest, so any status comparison is done by callers on
     * the stored text.
     */
    @SerializedName("deliveryStatus")
    private String deliveryStatus;

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getSubMoney() {
        return subMoney;
    }

    public void setSubMoney(String subMoney) {
        this.subMoney = subMoney;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }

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

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }


    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getDeductPoints() {
        return deductPoints;
    }

    public void setDeductPoints(String deductPoints) {
        this.deductPoints = deductPoints;
    }

    public String getSurplusPoints() {
        return surplusPoints;
    }

    public void setSurplusPoints(String surplusPoints) {
        this.surplusPoints = surplusPoints;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

}
