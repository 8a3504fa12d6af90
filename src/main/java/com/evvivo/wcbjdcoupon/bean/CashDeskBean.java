/*
 * Maps a payload to Java fields through Gson's @SerializedName, so each JSON key such as
 * real_pay_money lands in a camel-case field like realPayMoney. Money amounts stay Strings, while
 * lastSecond, canUse and canCancel are numeric and read 0 when their keys are absent. The
 * payChannel list holds PayChannelDTO entries. Each of those may hold its own sharePayChannel list
 * of the same type, giving a tree of payment channels.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashDeskBean {

    /**
     * Each annotation fixes the JSON key, so the Java field can be renamed freely, but changing
     * the annotation's string breaks the mapping.
     */
    @SerializedName("origin_money")
    private String originMoney;
    @SerializedName("discount_money")
    private String discountMoney;
    @SerializedName("coupon_money")
    private String coupon_money;
    @SerializedName("deduct_money")
    private String deduct_money;
    @SerializedName("commission_deduction")
    private String commissionDeduction;
    @SerializedName("real_pay_money")
    private String realPayMoney;
    @SerializedName("use_account_money")
    private String useAccountMoney;
    @SerializedName("last_account_money")
    private String lastAccountMoney;
    /**
     * A long, unlike the other numeric fields; a fractional or non-numeric value under this key
     * makes Gson fail to parse the object.
     */
    @SerializedName("last_second")
    private long lastSecond;
    @SerializedName("order_number")
    private String orderNumber;
    @SerializedName("account_money")
    private String accountMoney;
    /**
     * Here can_use is an int, whereas AccountBean keeps a key of the same name as a String.
     */
    @SerializedName("can_use")
    private int canUse;
    @SerializedName("account_icon")
    private String accountIcon;
    @SerializedName("confirm_money")
    private String confirmMoney;
    /**
     * Stays null when pay_channel is missing from the JSON, so callers must check it before
     * iterating.
     */
    @SerializedName("pay_channel")
    private List<PayChannelDTO> payChannel;
    /**
     * The key account_default is bound to isSelectedYue, a String, so testing it compares text
     * rather than reading a boolean.
     */
    @SerializedName("account_default")
    private String isSelectedYue;

    @SerializedName("can_cancel")
    private int canCancel;

    /**
     * Has no annotation, so under Gson's default naming the JSON key is the field name freight
     * itself; renaming this field changes the key it reads.
     */
    private String freight;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCommissionDeduction() {
        return commissionDeduction;
    }

    public void setCommissionDeduction(String commissionDeduction) {
        this.commissionDeduction = commissionDeduction;
    }

    public String getIsSelectedYue() {
        return isSelectedYue;
    }

    public void setIsSelectedYue(String isSelectedYue) {
        this.isSelectedYue = isSelectedYue;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getDeduct_money() {
        return deduct_money;
    }

    public void setDeduct_money(String deduct_money) {
        this.deduct_money = deduct_money;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getLastSecond() {
        return lastSecond;
    }

    public void setLastSecond(long lastSecond) {
        this.lastSecond = lastSecond;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getOriginMoney() {
        return originMoney;
    }

    public void setOriginMoney(String originMoney) {
        this.originMoney = originMoney;
    }

    public List<PayChannelDTO> getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(List<PayChannelDTO> payChannel) {
        this.payChannel = payChannel;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public int getCanUse() {
        return canUse;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public String getAccountIcon() {
        return accountIcon;
    }

    public void setAccountIcon(String accountIcon) {
        this.accountIcon = accountIcon;
    }

    public String getUseAccountMoney() {
        return useAccountMoney;
    }

    public void setUseAccountMoney(String useAccountMoney) {
        this.useAccountMoney = useAccountMoney;
    }

    public String getLastAccountMoney() {
        return lastAccountMoney;
    }

    public void setLastAccountMoney(String lastAccountMoney) {
        this.lastAccountMoney = lastAccountMoney;
    }

    public String getConfirmMoney() {
        return confirmMoney;
    }

    public void setConfirmMoney(String confirmMoney) {
        this.confirmMoney = confirmMoney;
    }

    public int getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(int canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * One payment option. It implements MultiItemEntity so a multi-type adapter can list it.
     */
    public static class PayChannelDTO implements MultiItemEntity {
        @SerializedName("pay_type")
        private int payType;
        @SerializedName("pay_name")
        private String payName;
        @SerializedName("platform")
        private int platform;
        @SerializedName("icon")
        private String icon;
        /**
         * The key default is a Java keyword and cannot be a field name, so it is bound to defaultX
         * instead.
         */
        @SerializedName("default")
        private int defaultX;
        /**
         * A list of the same type, so channels can nest to any depth. Gson builds the nested
         * entries recursively, and a missing key leaves the list null.
         */
        @SerializedName("share_pay_channel")
        private List<PayChannelDTO> sharePayChannel;

        public List<PayChannelDTO> getSharePayChannel() {
            return sharePayChannel;
        }

        public void setSharePayChannel(List<PayChannelDTO> sharePayChannel) {
            this.sharePayChannel = sharePayChannel;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public int getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
