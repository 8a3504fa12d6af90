/*
 * Holds one decoded response for a list of group-buying goods: an integer status code, a message
 * and a list of goods entries. Each entry is a DataEntity, which also implements
 * GoodsUtils.GoodsInfoProvider, so code that works with that interface type can read an entry's
 * sku name, owner, Tmall and Jx flags and platform type without knowing this class. The classes
 * only store values: none of the accessors check, convert or copy what they are given.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

import java.util.List;

public class GroupBuyingInfo {

    /**
     * An unset code reads 0, and an unset message or data stays null, so a reader must check data
     * for null before iterating it.
     */
    private int code;
    private String message;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One goods entry. Only getIsJx, getIsTmall, getPlatformType, getOwner and getSkuName are
     * marked as interface overrides. Renaming one of those five breaks compilation against
     * GoodsInfoProvider, while renaming any other getter only changes the bean property name.
     */
    public static class DataEntity implements GoodsUtils.GoodsInfoProvider{

        private String estimateMoney;
        private String comments;
        private String goodCommentsShare;
        private String shopName;
        private String commissionShare;
        private String id;
        private String extensionPrice;
        /**
         * isJx and isTmall hold their flags as strings, while isRecommend, discount and
         * platformType are ints that read 0 when never set, so each check must compare against the
         * matching type.
         */
        private String isJx;
        private String isTmall;
        private String imgUrl;
        private String inOrderCount30Days;
        private int isRecommend;
        /**
         * originalPrice and the oriPrice field declared further down are two independent fields,
         * and setting one leaves the other untouched.
         */
        private String originalPrice;
        private String owner;
        private String pay_money;
        private String goodsType;
        private int discount;
        private String isFreeShipping;
        private int platformType;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        @Override
        public String getIsJx() {
            return isJx;
        }

        public void setIsJx(String isJx) {
            this.isJx = isJx;
        }

        @Override
        public String getIsTmall() {
            return isTmall;
        }

        public void setIsTmall(String isTmall) {
            this.isTmall = isTmall;
        }

        /**
         * Returns the raw int with no range enforced, and 0 when the value was never set.
         */
        @Override
        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        /**
         * skuId, skuName and oriPrice are declared between methods. Java fields may appear
         * anywhere in a class body, and these have no initialisers, so their position has no
         * effect on access or on the order of initialisation.
         */
        private String skuId;



        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getGoodCommentsShare() {
            return goodCommentsShare;
        }

        public void setGoodCommentsShare(String goodCommentsShare) {
            this.goodCommentsShare = goodCommentsShare;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        @Override
        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(String isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        /**
         * discount is an int while every price and money field is a string, so any arithmetic
         * between them needs a parse step first.
         */
        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getInOrderCount30Days() {
            return inOrderCount30Days;
        }

        public void setInOrderCount30Days(String inOrderCount30Days) {
            this.inOrderCount30Days = inOrderCount30Days;
        }

        @Override
        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        private String skuName;


        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        /**
         * 原价
         */
        private String oriPrice;


        public String getCommissionShare() {
            return commissionShare;
        }

        public void setCommissionShare(String commissionShare) {
            this.commissionShare = commissionShare;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getEstimateMoney() {
            return estimateMoney;
        }

        public void setEstimateMoney(String estimateMoney) {
            this.estimateMoney = estimateMoney;
        }

        public String getExtensionPrice() {
            return extensionPrice;
        }

        public void setExtensionPrice(String extensionPrice) {
            this.extensionPrice = extensionPrice;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }
    }
}
