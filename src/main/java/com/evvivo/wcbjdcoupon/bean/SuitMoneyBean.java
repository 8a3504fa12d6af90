/*
 * Holds a set of money and point figures, every one kept as the String the response sends, with
 * plain getters and setters and no logic. Nothing is computed here; in the sample, money 13.50
 * plus commissionAmount 0.30 gives payMoney 13.80, and with deductPoints 0 surplusPoints equals
 * userPoints at 1658929.
 */
package com.evvivo.wcbjdcoupon.bean;

public class SuitMoneyBean {
    /**
     * money : 13.50
     * commissionAmount : 0.30
     * payMoney : 13.80
     * subMoney : 7.00
     * deliveryStatus : 0
     * freight : 6.00
     * userPoints : 1658929
     * surplusPoints : 1658929
     * deductMoney : 0.00
     * deductPoints : 0
     * isDeduct : 1
     */

    private String money;
    /**
     * Amounts carry two decimal places as text; parsing them with BigDecimal keeps them exact,
     * while double may not, since 0.30 has no exact binary form.
     */
    private String commissionAmount;
    private String payMoney;
    private String subMoney;
    /**
     * deliveryStatus and isDeduct hold flags as text (sample "0" and "1"), so checks compare
     * strings, and a missing key yields null.
     */
    private String deliveryStatus;
    private String freight;
    private String surplusPoints;
    private String userPoints;
    private String deductMoney;
    private String deductPoints;
    private String isDeduct;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getSubMoney() {
        return subMoney;
    }

    public void setSubMoney(String subMoney) {
        this.subMoney = subMoney;
    }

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

    public String getSurplusPoints() {
        return surplusPoints;
    }

    public void setSurplusPoints(String surplusPoints) {
        this.surplusPoints = surplusPoints;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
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

    public String getIsDeduct() {
        return isDeduct;
    }

    public void setIsDeduct(String isDeduct) {
        this.isDeduct = isDeduct;
    }
}
