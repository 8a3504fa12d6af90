/*
 * Holds the response for one goods detail: a status code and message around a DataEntity with the
 * item's values, which in turn holds a list of LikeGoodsArrEntity items. The classes only store
 * and return values; apart from the imgArr and imageList pair, no method derives anything or
 * checks its input. DataEntity implements three GoodsUtils provider interfaces and
 * LikeGoodsArrEntity two of them, so GoodsUtils code written against those interfaces can read
 * both the main item and each listed item through the same getters. Nearly every value, flags and
 * money amounts included, is kept as a String, so parsing and comparing is left to whoever reads
 * it.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

import java.io.Serializable;
import java.util.List;

/**
 * GoodsDetailsInfo implements Serializable, as do DataEntity and LikeGoodsArrEntity, so a whole
 * response can go through Java serialization as long as the List objects placed in it are
 * serializable too.
 */
public class GoodsDetailsInfo implements Serializable {

    /**
     * Code and message are stored exactly as given and nothing here interprets them, so checking
     * code before trusting data is the caller's job; code reads 0 until setCode runs.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, and getData returns it unchanged, so every reader must handle
     * a missing payload.
     */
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

    public static class DataEntity implements Serializable, GoodsUtils.GoodsInfoProvider, GoodsUtils.GoodsCommentsAboutProvider, GoodsUtils.GoodsBuyInfoProvider {

        private String id;
        private String skuId;
        private String skuName;
        private String discount;
        private String shopName;
        private String subsidyMoney;
        private String subsidyNum;
        private String goodsType;
        private String owner;
        private String gy;
        private String isGift;
        private String iscollection;
        private String jxgo;
        private String isTmall;
        /**
         * platformType is the only int among the scalar fields. It reads 0 until setPlatformType
         * runs, and that 0 is what the provider getter hands to GoodsUtils.
         */
        private int platformType;
        private String isJx;
        private String comments;
        private String imgUrl;
        /**
         * originalPrice, extensionPrice, estimateMoney and subsidyMoney above are all Strings, and
         * nothing here parses them or checks one against another, so any price arithmetic must
         * handle null and non-numeric text.
         */
        private String originalPrice;
        private String extensionPrice;
        private String estimateMoney;
        private String recommend;
        private String isFreeShipping;
        private String inOrderCount30Days;
        /**
         * imageList is tied to imgArr: setImgArr writes both fields, and getImgArr falls back to
         * this list when imgArr is null.
         */
        private List<String> imageList;
        /**
         * These items expose the same provider getters as DataEntity except for the
         * GoodsBuyInfoProvider ones, which LikeGoodsArrEntity does not implement.
         */
        private List<LikeGoodsArrEntity> likeGoodsArr;
        private String subtask_user_id;
        private String subtask_id;
        private String h5_share_url;
        /**
         * This is a primitive boolean, so it is false until set. Its accessors are
         * isTuikeZiyingGoodsShare and setTuikeZiyingGoodsShare, not isIsTuikeZiyingGoodsShare.
         */
        private boolean isTuikeZiyingGoodsShare;//是否为推客自营的商品分享
        private String cid2;

        /**
         * starttime and endtime are raw strings; no parsing and no check that one comes before the
         * other happens here.
         */
        private String points;
        private String pingouSku;
        private String starttime;
        private String endtime;

        private String yearVolume;
        private String goodCommentsShare; // 好评率
        /**
         * The three robot strings each have a plain getter and setter, and nothing ties their
         * values together.
         */
        private String robotIsOpen;
        private String robotIsChecked;
        private String robotPushTime;



        /**
         * Returns false unless setTuikeZiyingGoodsShare(true) was called.
         */
        public boolean isTuikeZiyingGoodsShare() {
            return isTuikeZiyingGoodsShare;
        }

        public void setTuikeZiyingGoodsShare(boolean tuikeZiyingGoodsShare) {
            isTuikeZiyingGoodsShare = tuikeZiyingGoodsShare;
        }

        public void setYearVolume(String yearVolume) {
            this.yearVolume = yearVolume;
        }

        public String getH5_share_url() {
            return h5_share_url;
        }

        public void setH5_share_url(String h5_share_url) {
            this.h5_share_url = h5_share_url;
        }

        public String getSubtask_user_id() {
            return subtask_user_id;
        }

        public void setSubtask_user_id(String subtask_user_id) {
            this.subtask_user_id = subtask_user_id;
        }

        public String getSubtask_id() {
            return subtask_id;
        }

        public void setSubtask_id(String subtask_id) {
            this.subtask_id = subtask_id;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setRobotPushTime(String robotPushTime) {
            this.robotPushTime = robotPushTime;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        public String getIsTmall() {
            return isTmall;
        }

        public void setIsTmall(String isTmall) {
            this.isTmall = isTmall;
        }

        /**
         * Returns the raw int, which is 0 when setPlatformType never ran.
         */
        @Override
        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }

        public String getJxgo() {
            return jxgo;
        }

        public void setJxgo(String jxgo) {
            this.jxgo = jxgo;
        }

        @Override
        public String getIsJx() {
            return isJx;
        }

        public void setIsJx(String isJx) {
            this.isJx = isJx;
        }

        public String getPingouSku() {
            return pingouSku;
        }

        public void setPingouSku(String pingouSku) {
            this.pingouSku = pingouSku;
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

        @Override
        public String getComments() {
            return comments;
        }

        @Override
        public String getYearVolume() {
            return yearVolume;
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

        @Override
        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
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

        public String getGy() {
            return gy;
        }

        public void setGy(String gy) {
            this.gy = gy;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getIscollection() {
            return iscollection;
        }

        public void setIscollection(String iscollection) {
            this.iscollection = iscollection;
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

        public String getCid2() {
            return cid2;
        }

        public void setCid2(String cid2) {
            this.cid2 = cid2;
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

        /**
         * Returns imgArr when it is non-null and imageList otherwise. Example: after only
         * setImageList(a), imgArr is null, so a is returned. After setImgArr(b), both fields hold
         * b and b is returned. If setImageList(c) follows, this still returns b, because imgArr
         * stays non-null.
         */
        public List<String> getImgArr() {
            // Only null triggers the fallback. An empty but non-null imgArr is returned as is,
            // even when imageList has entries.
            if (imgArr == null) {
                return imageList;
            }
            return imgArr;
        }

        /**
         * Writes the same list reference to both fields, so getImgArr and getImageList then return
         * one shared object, and a change made through either is seen by both. Passing null clears
         * both, so getImgArr then returns null.
         */
        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
            this.imageList = imgArr;
        }

        /**
         * imgArr is declared after its accessors. Only setImgArr keeps it in step with imageList;
         * setImageList never touches it.
         */
        private List<String> imgArr;

        public List<LikeGoodsArrEntity> getLikeGoodsArr() {
            return likeGoodsArr;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getLikeGoodsArr.
         */
        public void setLikeGoodsArr(List<LikeGoodsArrEntity> likeGoodsArr) {
            this.likeGoodsArr = likeGoodsArr;
        }

        /**
         * LikeGoodsArrEntity is one entry of likeGoodsArr. Its fields are a subset of DataEntity's
         * under the same names, but it is a separate class, so a field added to DataEntity does
         * not appear here. It implements only GoodsInfoProvider and GoodsCommentsAboutProvider, so
         * it cannot be passed where a GoodsBuyInfoProvider is required.
         */
        public static class LikeGoodsArrEntity implements Serializable, GoodsUtils.GoodsInfoProvider, GoodsUtils.GoodsCommentsAboutProvider {

            private String id;
            private String skuId;
            private String skuName;
            private String discount;
            private String shopName;
            private String goodsType;
            private String owner;
            private String isTmall;
            /**
             * As in DataEntity, platformType is an int and reads 0 when never set.
             */
            private int platformType;
            private String isJx;
            private String isFreeShipping;
            private String inOrderCount30Days;
            private String comments;
            private String yearVolume;
            private String imgUrl;
            /**
             * The prices here are also Strings with no relation enforced between them, so readers
             * must parse and null-check them.
             */
            private String originalPrice;
            private String extensionPrice;
            private String estimateMoney;
            private String subsidyNum;
            private String subsidyMoney;
            private String goodCommentsShare;
            private String robotIsOpen;
            private String robotIsChecked;
            private String robotPushTime;


            public void setYearVolume(String yearVolume) {
                this.yearVolume = yearVolume;
            }

            @Override
            public String getIsJx() {
                return isJx;
            }

            public void setIsJx(String isJx) {
                this.isJx = isJx;
            }

            @Override
            public int getPlatformType() {
                return platformType;
            }

            public void setPlatformType(int platformType) {
                this.platformType = platformType;
            }

            @Override
            public String getIsTmall() {
                return isTmall;
            }

            public void setIsTmall(String isTmall) {
                this.isTmall = isTmall;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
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

            @Override
            public String getComments() {
                return comments;
            }

            @Override
            public String getYearVolume() {
                return yearVolume;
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
