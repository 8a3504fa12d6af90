/*
 * Holds the figures of an order confirmation as one Serializable object: the product and gift
 * lists, the address id, money totals, freight, coupon and points deduction values, and the
 * commission deduction settings. Each field is stored and returned unchanged; no method sums,
 * checks or formats them. Every amount and count is a String, so callers parse before doing
 * arithmetic and handle null or non-numeric text themselves. Java serialization of an instance
 * also writes the products and gifts lists, so their elements must be serializable for it to
 * succeed.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;

import java.io.Serializable;
import java.util.List;

public class ShoppingConfirmOrderBean implements Serializable {
    /**
     * Held as one string rather than a list, so any splitting into separate ids is left to the
     * caller.
     */
    private String cartIds;
    private String subMoney;
    private String surplusPoints;
    /**
     * Uses the same element type as ShoppingListBean.res, so items can move from the list response
     * into an order without conversion.
     */
    private List<ShoppingBean> products;
    private String addressId;
    private String totalMoney;
    private String num;
    private String freight;
    private String tips;
    private String couponMoney;
    private String couponNum;
    /**
     * isCoupon and isDeduct are flags kept as strings. This class defines no accepted values for
     * them, so compare them the same way the code that sets them does.
     */
    private String isCoupon;
    private String isDeduct;
    private String deductMoney;
    private String deductPoints;
    /**
     * userPoints, deductPoints and surplusPoints are stored independently. No method keeps surplus
     * equal to user minus deducted, so callers must not assume it.
     */
    private String userPoints;
    private String payMoney;
    private String commissionDeductionType;
    private String totalCommissionMoney;
    private String suitNum;
    /**
     * Typed with the element class of ZiyingGoodsListData rather than ShoppingBean, so gifts
     * cannot be mixed into products without mapping.
     */
    private List<ZiyingGoodsListData.DataDTO> gifts;

    public String getSuitNum() {
        return suitNum;
    }

    public void setSuitNum(String suitNum) {
        this.suitNum = suitNum;
    }

    public List<ZiyingGoodsListData.DataDTO> getGifts() {
        return gifts;
    }

    public void setGifts(List<ZiyingGoodsListData.DataDTO> gifts) {
        this.gifts = gifts;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public String getSubMoney() {
        return subMoney;
    }

    public void setSubMoney(String subMoney) {
        this.subMoney = subMoney;
    }

    public String getSurplusPoints() {
        return surplusPoints;
    }

    public void setSurplusPoints(String surplusPoints) {
        this.surplusPoints = surplusPoints;
    }

    public List<ShoppingBean> getProducts() {
        return products;
    }

    public void setProducts(List<ShoppingBean> products) {
        this.products = products;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    public String getIsDeduct() {
        return isDeduct;
    }

    public void setIsDeduct(String isDeduct) {
        this.isDeduct = isDeduct;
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

    public String getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCommissionDeductionType() {
        return commissionDeductionType;
    }

    public void setCommissionDeductionType(String commissionDeductionType) {
        this.commissionDeductionType = commissionDeductionType;
    }

    public String getTotalCommissionMoney() {
        return totalCommissionMoney;
    }

    public void setTotalCommissionMoney(String totalCommissionMoney) {
        this.totalCommissionMoney = totalCommissionMoney;
    }
}
