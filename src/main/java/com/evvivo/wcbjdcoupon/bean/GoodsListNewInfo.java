/*
 * Holds one page of a goods listing response: code, message and an upage string around a
 * DataEntity that carries the item list, a class list, two jd_ strings and a platform int. Each
 * ListEntity is a goods item implementing the GoodsInfoProvider and GoodsCommentsAboutProvider
 * interfaces from GoodsUtils, so code written against those interfaces accepts list items as well
 * as the detail beans. The classes only store and return values; nothing is derived, validated or
 * parsed, and almost every field is a String. Only ListEntity implements Serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.google.gson.annotations.SerializedName;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

import java.io.Serializable;
import java.util.List;

/**
 * GoodsListNewInfo is not Serializable, unlike GoodsDetailsInfo, so Java serialization of an
 * instance throws NotSerializableException; only single ListEntity items can be written that way.
 */
public class GoodsListNewInfo {

    /**
     * code and message are stored as given with no interpretation; code reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * upage sits on the wrapper next to code and message, not inside DataEntity, and stays a
     * String with no parsing.
     */
    private String upage;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getUpage() {
        return upage;
    }

    public void setUpage(String upage) {
        this.upage = upage;
    }

    /**
     * DataEntity groups the item list with classX and three scalar values. All are stored as
     * given, so the list fields are null, not empty, when never set.
     */
    public static class DataEntity {
        private String jd_field;
        private String jd_order;
        /**
         * platform is an int and reads 0 when never set.
         */
        private int platform;

        /**
         * Gson maps the JSON key class to this field because class is a reserved word in Java and
         * cannot be a field name; that is why the accessors are named getClassX and setClassX.
         */
        @SerializedName("class")
        private List<NewHomeBean.DataBean.IndexClass.SubDataBean> classX;
        /**
         * The items of this page. It is null when never set, so callers iterating it need a null
         * check.
         */
        private List<ListEntity> list;

        public List<NewHomeBean.DataBean.IndexClass.SubDataBean> getClassX() {
            return classX;
        }

        public void setClassX(List<NewHomeBean.DataBean.IndexClass.SubDataBean> classX) {
            this.classX = classX;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getJd_field() {
            return jd_field;
        }

        public void setJd_field(String jd_field) {
            this.jd_field = jd_field;
        }

        public String getJd_order() {
            return jd_order;
        }

        public void setJd_order(String jd_order) {
            this.jd_order = jd_order;
        }

        /**
         * ListEntity is one goods item in the listing. It shares many field names with
         * GoodsDetailsInfo.DataEntity, but it is a separate class with extra display fields, and
         * no code here links or copies between the two.
         */
        public static class ListEntity implements Serializable, GoodsUtils.GoodsInfoProvider, GoodsUtils.GoodsCommentsAboutProvider {

            private String id;
            private String skuId;
            private String skuName;
            private String goodCommentsShare;
            private String discount;
            private String shopName;
            private String subsidyMoney;
            private String subsidyNum;
            private String goodsType;
            private String owner;
            private String isRecommend;
            private String isJx;
            private String isFreeShipping;
            private String inOrderCount30Days;
            private String comments;
            private String yearVolume;
            private String imgUrl;
            /**
             * originalPrice, extensionPrice, estimateMoney, subsidyMoney and subsidyNum are all
             * Strings, so parsing them and handling null or non-numeric text is up to the reader.
             */
            private String originalPrice;
            private String extensionPrice;
            private String estimateMoney;
            /**
             * inspection_icon_new_list is a single String despite its name, and it is stored
             * unparsed.
             */
            private String inspection_icon_new_list;
            /**
             * Because ListEntity is Serializable, serializing an item also serializes
             * template_json, which then needs ImgModuleBean to be serializable whenever this field
             * is non-null.
             */
            private ImgModuleBean template_json;
            private String detect_is_show;

            /**
             * These display hints are all Strings: tagTxtValue, three colour values and two flags.
             * None is validated, so a malformed colour string reaches the caller unchanged.
             */
            private String is_can_add_cart;
            private String tagTxtValue;
            private String tagTxtColor;
            private String is_can_get_coupon_list_icon;
            private String tagTxtRightColor;
            private String tagTxtLeftColor;

            public String getSkuId() {
                return skuId;
            }

            public String getDetect_is_show() {
                return detect_is_show;
            }

            public void setDetect_is_show(String detect_is_show) {
                this.detect_is_show = detect_is_show;
            }

            public String getTagTxtLeftColor() {
                return tagTxtLeftColor;
            }

            public void setTagTxtLeftColor(String tagTxtLeftColor) {
                this.tagTxtLeftColor = tagTxtLeftColor;
            }

            public String getTagTxtRightColor() {
                return tagTxtRightColor;
            }

            public void setTagTxtRightColor(String tagTxtRightColor) {
                this.tagTxtRightColor = tagTxtRightColor;
            }

            public String getIs_can_get_coupon_list_icon() {
                return is_can_get_coupon_list_icon;
            }

            public void setIs_can_get_coupon_list_icon(String is_can_get_coupon_list_icon) {
                this.is_can_get_coupon_list_icon = is_can_get_coupon_list_icon;
            }

            public String getTagTxtColor() {
                return tagTxtColor;
            }

            public void setTagTxtColor(String tagTxtColor) {
                this.tagTxtColor = tagTxtColor;
            }

            public String getIs_can_add_cart() {
                return is_can_add_cart;
            }

            public void setIs_can_add_cart(String is_can_add_cart) {
                this.is_can_add_cart = is_can_add_cart;
            }

            public String getTagTxtValue() {
                return tagTxtValue;
            }

            public void setTagTxtValue(String tagTxtValue) {
                this.tagTxtValue = tagTxtValue;
            }

            public ImgModuleBean getTemplate_json() {
                return template_json;
            }

            public void setTemplate_json(ImgModuleBean template_json) {
                this.template_json = template_json;
            }

            public String getInspection_icon_new_list() {
                return inspection_icon_new_list;
            }

            public void setInspection_icon_new_list(String inspection_icon_new_list) {
                this.inspection_icon_new_list = inspection_icon_new_list;
            }

            public void setYearVolume(String yearVolume) {
                this.yearVolume = yearVolume;
            }

            @Override
            public String getYearVolume() {
                return yearVolume;
            }

            /**
             * Some fields are declared mid-class, as are isTmall, platformType and the robot
             * fields below. Their position has no effect on how they are stored or read.
             */
            private String isSeckill;
            private String stockOver;

            public String getStockOver() {
                return stockOver;
            }

            public void setStockOver(String stockOver) {
                this.stockOver = stockOver;
            }

            public String getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(String isSeckill) {
                this.isSeckill = isSeckill;
            }

            @Override
            public String getIsJx() {
                return isJx;
            }

            public void setIsJx(String isJx) {
                this.isJx = isJx;
            }

            private String isTmall;

            @Override
            public String getIsTmall() {
                return isTmall;
            }

            public void setIsTmall(String isTmall) {
                this.isTmall = isTmall;
            }

            /**
             * platformType is an int, so an item with no value set reports 0 through
             * getPlatformType, and GoodsUtils cannot tell that apart from a real 0.
             */
            private int platformType;

            @Override
            public int getPlatformType() {
                return platformType;
            }

            public void setPlatformType(int platformType) {
                this.platformType = platformType;
            }



            public void setRobotPushTime(String robotPushTime) {
                this.robotPushTime = robotPushTime;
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

            /**
             * The robot fields are declared after their accessors. Each is an independent String
             * with no check between them.
             */
            private String robotIsOpen;
            private String robotIsChecked;
            private String robotPushTime;


            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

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

            public String getSubsidyNum() {
                return subsidyNum;
            }

            public void setSubsidyNum(String subsidyNum) {
                this.subsidyNum = subsidyNum;
            }

            public String getSubsidyMoney() {
                return subsidyMoney;
            }

            public void setSubsidyMoney(String subsidyMoney) {
                this.subsidyMoney = subsidyMoney;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            @Override
            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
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
        }
    }

}
