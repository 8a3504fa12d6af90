/*
 * Models a goods search response as a three-level tree: an envelope with a numeric code, a message
 * and a DataEntity, whose list holds one ListEntity per goods item. Every value is kept exactly as
 * set, with no parsing or validation. Prices, counts and flags are strings, so callers convert
 * them before doing arithmetic or comparisons. ListEntity also implements the multi-item adapter
 * interface, so a list of entries can be bound straight into a multi-type RecyclerView adapter,
 * which asks each item for its view type through getItemType. All three types are Serializable, so
 * the whole tree can go through Java serialization as long as every nested value is serializable
 * too.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchGoodsBean implements Serializable {

    /**
     * Status number of the response. Nothing here checks it, so callers decide which values mean
     * success before trusting data.
     */
    private int code;
    /**
     * Stays null until set. A response without a data part leaves getData returning null, so
     * callers must check it before reading the list.
     */
    private DataEntity data;
    private String message;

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

    /**
     * Wraps only the item list and adds no state of its own. An empty search and a missing list
     * differ only in whether the list is empty or null.
     */
    public static class DataEntity implements Serializable {
        /**
         * Declared as ArrayList rather than List, so the setter needs that concrete type. The
         * getter returns the same instance, so changes made to it by a caller are seen by this
         * object.
         */
        private ArrayList<ListEntity> list;


        public ArrayList<ListEntity> getList() {
            return list;
        }

        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
        }

    }

    /**
     * One goods entry of the results. It carries both display values and per-item push settings,
     * and the view type it reports to the adapter comes from the mutable itemlayouttype field.
     */
    public static class ListEntity implements Serializable, MultiItemEntity {
        private String discount;    //折扣
        private String estimateMoney;   //预估收益
        private String extensionPrice;  //券后价格
        private String inOrderCount30Days; //最近30天销量
        private String id; //商品id
        private String isFreeShipping; //是否包邮
        private String originalPrice; //原价
        private String imgUrl;  //商品图片地址
        private String shopName; //店铺名称
        private String subsidyMoney;    //劵额
        private String skuName; //商品名称
        private String yearVolume;

        private String skuId;

        /**
         * Kept as an int here, while ShareGoodsBean.GoodInfoBean keeps platformType as a String,
         * so copying between the two needs Integer.parseInt or String.valueOf.
         */
        private int platformType;//平台

        /**
         * A String here but an int in ShareGoodsBean.GoodInfoBean. Compare it as text unless it
         * has been parsed first.
         */
        private String isTmall;
        private String isJx;//是否是京喜

        private String owner;

        private String isSeckill;

        /**
         * Holds a nested ImgModuleBean object, not a string, despite the json suffix, and it stays
         * null unless set.
         */
        private ImgModuleBean template_json;


        private String robotIsChecked;  //是否选中推送
        private String robotPushTime;   //推送时间
        private String robotIsOpen; //微转链是否开启
        private String comments;//评论数
        private String goodCommentsShare;//商品好评率
        private String tagTxtColor;
        private String tagTxtValue;
        private String stockOver;

        private String subsidyNum;//商品优惠劵数量

        // layout type reported to the multi-item adapter
        public int itemlayouttype = 3;

        public String getSkuId() {
            return skuId;
        }

        public String getTagTxtColor() {
            return tagTxtColor;
        }

        public void setTagTxtColor(String tagTxtColor) {
            this.tagTxtColor = tagTxtColor;
        }

        public String getTagTxtValue() {
            return tagTxtValue;
        }

        public void setTagTxtValue(String tagTxtValue) {
            this.tagTxtValue = tagTxtValue;
        }

        /**
         * Returns the same value that getItemType returns. The field is also public, so a write
         * through either the setter or the field changes the layout the adapter picks.
         */
        public int getItemlayouttype() {
            return itemlayouttype;
        }

        /**
         * Changing this after the item is in an adapter changes the view type it reports. The list
         * only shows the new layout once the adapter rebinds that position.
         */
        public void setItemlayouttype(int itemlayouttype) {
            this.itemlayouttype = itemlayouttype;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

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
         * Declared after its accessors, which Java allows. Like the other strings it is null until
         * set. Note that it is a String here but an int in ShareGoodsBean.GoodInfoBean.
         */
        private String goodsType;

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

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }


        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSubsidyMoney() {
            return subsidyMoney;
        }

        public void setSubsidyMoney(String subsidyMoney) {
            this.subsidyMoney = subsidyMoney;
        }

        public String getSubsidyNum() {
            return subsidyNum;
        }

        public void setSubsidyNum(String subsidyNum) {
            this.subsidyNum = subsidyNum;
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

        public String getRobotIsChecked() {
            return robotIsChecked;
        }

        public void setRobotIsChecked(String robotIsChecked) {
            this.robotIsChecked = robotIsChecked;
        }

        public String getRobotPushTime() {
            return robotPushTime;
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

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public String getIsTmall() {
            return isTmall;
        }

        public void setIsTmall(String isTmall) {
            this.isTmall = isTmall;
        }

        public String getIsJx() {
            return isJx;
        }

        public void setIsJx(String isJx) {
            this.isJx = isJx;
        }

        public String getIsSeckill() {
            return isSeckill;
        }

        public void setIsSeckill(String isSeckill) {
            this.isSeckill = isSeckill;
        }

        public String getStockOver() {
            return stockOver;
        }

        public void setStockOver(String stockOver) {
            this.stockOver = stockOver;
        }

        //是否推荐
        private String isRecommend;

        public String getYearVolume() {
            return yearVolume;
        }

        public void setYearVolume(String yearVolume) {
            this.yearVolume = yearVolume;
        }

        /**
         * The accessors drop the _new suffix: getInspection_icon_url and setInspection_icon_url
         * read and write this field.
         */
        private String inspection_icon_url_new;//正品保证 图标

        public String getInspection_icon_url() {
            return inspection_icon_url_new;
        }

        public void setInspection_icon_url(String inspection_icon_url) {
            this.inspection_icon_url_new = inspection_icon_url;
        }

        public ImgModuleBean getTemplate_json() {
            return template_json;
        }

        public void setTemplate_json(ImgModuleBean template_json) {
            this.template_json = template_json;
        }

        /**
         * Hands itemlayouttype to the multi-item adapter. An entry left at its default reports
         * type 3, and the adapter uses whatever layout was registered for 3.
         */
        @Override
        public int getItemType() {
            return itemlayouttype;
        }
    }
}
