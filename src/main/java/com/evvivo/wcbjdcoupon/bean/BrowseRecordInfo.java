/*
 * Models a response with an int code, a message and data, which is a list of DataEntity groups;
 * each group pairs a date string with its ListEntity items. ListEntity carries one goods entry.
 * Nearly every value in it is a String, and its setters and getters copy values in and out
 * unchanged, with no parsing or checks. ListEntity also implements GoodsUtils.GoodsInfoProvider,
 * GoodsUtils.GoodsCommentsAboutProvider and MultiItemEntity. Code written against those interfaces
 * reads it through the @Override getters, and a multi-type adapter from the chad adapter library
 * can list it.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

import java.util.List;

/**
 * Unlike the brand beans, neither this class nor its nested classes implement Serializable, so
 * none of them can be written with Java serialization.
 */
public class BrowseRecordInfo {

    /**
     * An int, so code reads 0 when it was never set.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before iterating the groups.
     */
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
     * One group: a date string and the ListEntity items filed under it. The date is a plain
     * String, so how groups are ordered or how the date looks depends entirely on what was
     * supplied.
     */
    public static class DataEntity {

        private String date;
        private List<ListEntity> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity implements GoodsUtils.GoodsInfoProvider, GoodsUtils.GoodsCommentsAboutProvider, MultiItemEntity {

            /**
             * All of these fields are Strings except listType, starttime, endtime, platformType
             * and template_json. Flags such as isJx, isTmall, isPoints and isFreeShipping are
             * Strings too, so testing one means comparing text rather than reading a boolean, and
             * an unset flag is null.
             */
            private String id;
            private String skuId;
            private String coupon_commission_amount;
            private String subsidyNum;
            private String shopName;
            private String oriPrice;
            private String tagTxtValue;
            private String tagTxtColor;
            private String discount;
            private String pay_money;
            private String estimateMoney;
            private String commissionShare;
            private String isJx;
            private String isTmall;
            private String update_time;
            private String isPoints;
            private String points;
            private String pointsPrice;
            private String order_list;
            private String coupon_id;
            private String stockOver;
            private String imgUrl;
            private String yearVolume;
            private String skuName;
            private String robotIsOpen;
            private String robotIsChecked;
            private String robotPushTime;
            private String inspection_icon_url_new;
            private String originalPrice;
            private String goodCommentsShare;
            private String comments;
            private String owner;
            private String recommend;
            private String extensionPrice;
            private String product_type;
            private String listDate;
            /**
             * Starts at 0 and keeps that value until setListType is called. It is separate from
             * getItemType, which returns a constant 0 whatever this holds.
             */
            private int listType = 0;
            private String status;
            private String isDownPayment;
            /**
             * starttime and endtime are ints, so a missing value reads as 0 rather than null, and
             * nothing above Integer.MAX_VALUE can be held.
             */
            private int starttime;
            private int endtime;

            private String inOrderCount30Days;

            /**
             * An int, unlike most fields, so an unset platform type reads as 0, which callers
             * cannot tell apart from an explicit 0.
             */
            private int platformType;

            private String cid2;
            private String subsidyMoney;
            private String goodsType;
            private String isFreeShipping;
            /**
             * The only field of a bean type. It holds the ImgModuleBean object it is given and
             * stays null unless set.
             */
            private ImgModuleBean template_json;


            public int getListType() {
                return listType;
            }

            public void setListType(int listType) {
                this.listType = listType;
            }

            public String getListDate() {
                return listDate;
            }

            public void setListDate(String listDate) {
                this.listDate = listDate;
            }

            public ImgModuleBean getTemplate_json() {
                return template_json;
            }

            public void setTemplate_json(ImgModuleBean template_json) {
                this.template_json = template_json;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public String getPointsPrice() {
                return pointsPrice;
            }

            public void setPointsPrice(String pointsPrice) {
                this.pointsPrice = pointsPrice;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getIsPoints() {
                return isPoints;
            }

            public void setIsPoints(String isPoints) {
                this.isPoints = isPoints;
            }

            /**
             * A String like the other money values, so it is returned exactly as set, and turning
             * it into a number is left to the caller.
             */
            private String coupon_price;
            public String getCoupon_price() {
                return coupon_price;
            }
            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            /**
             * These accessors are named inspection_icon_url but read and write the
             * inspection_icon_url_new field, so anything keyed on field names rather than
             * accessors sees the _new spelling.
             */
            public String getInspection_icon_url() {
                return inspection_icon_url_new;
            }

            public void setInspection_icon_url(String inspection_icon_url) {
                this.inspection_icon_url_new = inspection_icon_url;
            }

            public String getTagTxtValue() {
                return tagTxtValue;
            }

            public void setTagTxtValue(String tagTxtValue) {
                this.tagTxtValue = tagTxtValue;
            }

            public String getTagTxtColor() {
                return tagTxtColor;
            }

            public void setTagTxtColor(String tagTxtColor) {
                this.tagTxtColor = tagTxtColor;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getCoupon_commission_amount() {
                return coupon_commission_amount;
            }

            public void setCoupon_commission_amount(String coupon_commission_amount) {
                this.coupon_commission_amount = coupon_commission_amount;
            }

            public String getStockOver() {
                return stockOver;
            }

            public void setStockOver(String stockOver) {
                this.stockOver = stockOver;
            }

            public void setYearVolume(String yearVolume) {
                this.yearVolume = yearVolume;
            }

            /**
             * Implements an interface getter; it returns the stored String as is, including null.
             */
            @Override
            public String getYearVolume() {
                return yearVolume;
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
             * An interface getter with an int result, so it returns 0 rather than null when
             * nothing was set.
             */
            @Override
            public int getPlatformType() {
                return platformType;
            }

            public void setPlatformType(int platformType) {
                this.platformType = platformType;
            }

            public String getRobotIsOpen() {
                return robotIsOpen;
            }

            public void setRobotIsOpen(String robotIsOpen) {
                this.robotIsOpen = robotIsOpen;
            }

            public String getRobotIsChecked() {
                return robotIsChecked;
            }

            public void setRobotIsChecked(String robotIsChecked) {
                this.robotIsChecked = robotIsChecked;
            }

            public String getRobotPushTime() {
                return robotPushTime;
            }

            public String getSubsidyNum() {
                return subsidyNum;
            }

            public void setSubsidyNum(String subsidyNum) {
                this.subsidyNum = subsidyNum;
            }

            public String getCid2() {
                return cid2;
            }

            public void setCid2(String cid2) {
                this.cid2 = cid2;
            }

            /**
             * id and skuId are held separately; nothing here ties one to the other.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            /**
             * An interface getter; it returns whatever string was last set, with no trimming or
             * fallback.
             */
            @Override
            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }


            public String getCommissionShare() {
                return commissionShare;
            }

            public void setCommissionShare(String commissionShare) {
                this.commissionShare = commissionShare;
            }

            @Override
            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            /**
             * An interface getter that returns the stored String unchanged. Any conversion to a
             * count happens in the caller, which must cope with null or non-numeric text.
             */
            @Override
            public String getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public void setInOrderCount30Days(String inOrderCount30Days) {
                this.inOrderCount30Days = inOrderCount30Days;
            }

            public String getIsFreeShipping() {
                return isFreeShipping;
            }

            public void setIsFreeShipping(String isFreeShipping) {
                this.isFreeShipping = isFreeShipping;
            }


            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getOriPrice() {
                return oriPrice;
            }

            public void setOriPrice(String oriPrice) {
                this.oriPrice = oriPrice;
            }

            /**
             * pay_money, oriPrice, discount, originalPrice and extensionPrice are all Strings.
             * Arithmetic on them needs parsing first, and each is null if never set.
             */
            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIsDownPayment() {
                return isDownPayment;
            }

            public void setIsDownPayment(String isDownPayment) {
                this.isDownPayment = isDownPayment;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            /**
             * comments and goodCommentsShare both satisfy interface methods. They are kept as
             * Strings, so a missing value reaches callers as null.
             */
            @Override
            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            @Override
            public String getGoodCommentsShare() {
                return goodCommentsShare;
            }

            public void setGoodCommentsShare(String goodCommentsShare) {
                this.goodCommentsShare = goodCommentsShare;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getOrder_list() {
                return order_list;
            }

            public void setOrder_list(String order_list) {
                this.order_list = order_list;
            }

            public String getUpdate_time() {
                return update_time;
            }

            /**
             * update_time is stored as a String, so sorting by it compares text unless the caller
             * parses it.
             */
            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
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

            /**
             * Returns the int start value; 0 means either unset or an explicit zero.
             */
            public int getStarttime() {
                return starttime;
            }

            public void setStarttime(int starttime) {
                this.starttime = starttime;
            }

            public int getEndtime() {
                return endtime;
            }

            public void setEndtime(int endtime) {
                this.endtime = endtime;
            }

            public String getSubsidyMoney() {
                return subsidyMoney;
            }

            public void setSubsidyMoney(String subsidyMoney) {
                this.subsidyMoney = subsidyMoney;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getExtensionPrice() {
                return extensionPrice;
            }

            public void setExtensionPrice(String extensionPrice) {
                this.extensionPrice = extensionPrice;
            }

            /**
             * Every ListEntity reports view type 0 whatever listType holds, so a multi-type
             * adapter keyed on getItemType puts all entries under type 0.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
