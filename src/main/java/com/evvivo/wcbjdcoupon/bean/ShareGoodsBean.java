/*
 * Models the response used to share one goods item. The envelope has a numeric code, a message and
 * a DataBean. The DataBean holds share texts and links, a list of image addresses and a
 * GoodInfoBean with the item's prices, coupon window, earnings figures and push settings. Every
 * member is a plain stored value that is returned and replaced as is; no method builds, validates
 * or formats anything. Most values are strings, but goodsType and isTmall are ints, so callers
 * must convert before comparing with the search beans. These types do not implement Serializable,
 * so Java serialization of them throws NotSerializableException.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

public class ShareGoodsBean {

    /**
     * Response status. Nothing here checks it, so data may be null or partial whatever its value.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers check it before reading share texts or good_info.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the share payload: the item in good_info, several share texts and links, and the
     * share_img list. Each one is set independently, so any of them may be null while the others
     * are present.
     */
    public static class DataBean {

        /**
         * Null until set. Nothing ties it to the share texts and links beside it, so those can be
         * filled without it.
         */
        private GoodInfoBean good_info;
        private String share_invite;
        private String share_recommend;
        private String share_link;
        private String tb_key;
        private String tb_link;
        private String share_friend_txt;
        /**
         * Holds the list passed to setShare_img itself, not a copy, so changes made by the caller
         * show through getShare_img. It is null, not empty, until set.
         */
        private List<String> share_img;

        public GoodInfoBean getGood_info() {
            return good_info;
        }

        public void setGood_info(GoodInfoBean good_info) {
            this.good_info = good_info;
        }

        public String getShare_invite() {
            return share_invite;
        }

        public void setShare_invite(String share_invite) {
            this.share_invite = share_invite;
        }

        public String getShare_recommend() {
            return share_recommend;
        }

        public void setShare_recommend(String share_recommend) {
            this.share_recommend = share_recommend;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getTb_key() {
            return tb_key;
        }

        public void setTb_key(String tb_key) {
            this.tb_key = tb_key;
        }

        public String getTb_link() {
            return tb_link;
        }

        public void setTb_link(String tb_link) {
            this.tb_link = tb_link;
        }

        public String getShare_friend_txt() {
            return share_friend_txt;
        }

        public void setShare_friend_txt(String share_friend_txt) {
            this.share_friend_txt = share_friend_txt;
        }

        public List<String> getShare_img() {
            return share_img;
        }

        public void setShare_img(List<String> share_img) {
            this.share_img = share_img;
        }

        /**
         * A static nested class, so it can be created without a DataBean. It mirrors many
         * SearchGoodsBean.ListEntity fields, but several of them have different types.
         */
        public static class GoodInfoBean {

            /**
             * An int here, while SearchGoodsBean.ListEntity keeps goodsType as a String.
             */
            private int goodsType;
            private String coupon_link;
            /**
             * Coupon start and end are kept as raw strings in whatever format was set. No method
             * checks that the start comes before the end.
             */
            private String coupon_start_time;
            private String coupon_end_time;
            private String discount;//折扣
            private String circleText;//分享赚多少
            private String price;//商品价格
            /**
             * shareMoney, circleText and estimateMoney are separate strings. Nothing here derives
             * one from another, so each must be set on its own.
             */
            private String shareMoney;
            private String cid2;
            private String estimateMoney;
            private String originalPrice;
            private String extensionPrice;
            private String item_description;
            /**
             * A String here but an int in SearchGoodsBean.ListEntity, so copying a value across
             * needs Integer.parseInt or String.valueOf.
             */
            private String platformType;
            private String recommend;
            private String robotIsChecked;  //是否选中推送
            private String robotPushTime;   //推送时间
            private String robotIsOpen; //微转链是否开启
            /**
             * An int here but a String in SearchGoodsBean.ListEntity, so comparing the two needs a
             * conversion on one side.
             */
            private int isTmall;
            private String imgUrl; //商品图片
            private String commissionShare;//分成
            private String pay_money;//现金收益
            private String skuId;
            private String seller_id;
            /**
             * imageList and imgArr are two independent lists with no link between them. Each
             * getter returns only its own field, so code must read the one that was actually
             * filled.
             */
            private List<String> imageList;
            private List<String> imgArr;//轮播图
            private String inOrderCount30Days;//商品销量
            private String shopName;//店铺名称
            private String skuName;//商品名称
            private String commission;//红包--现金


            public String getShareMoney() {
                return shareMoney;
            }

            public void setShareMoney(String shareMoney) {
                this.shareMoney = shareMoney;
            }

            public String getSkuId() {
                return skuId;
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

            public int getIsTmall() {
                return isTmall;
            }

            public void setIsTmall(int isTmall) {
                this.isTmall = isTmall;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getCoupon_link() {
                return coupon_link;
            }

            public void setCoupon_link(String coupon_link) {
                this.coupon_link = coupon_link;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public String getItem_description() {
                return item_description;
            }

            public void setItem_description(String item_description) {
                this.item_description = item_description;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }


            public String getExtensionPrice() {
                return extensionPrice;
            }

            public void setExtensionPrice(String extensionPrice) {
                this.extensionPrice = extensionPrice;
            }

            public String getCid2() {
                return cid2;
            }

            public void setCid2(String cid2) {
                this.cid2 = cid2;
            }

            public String getCircleText() {
                return circleText;
            }

            public void setCircleText(String circleText) {
                this.circleText = circleText;
            }


            public String getPlatformType() {
                return platformType;
            }

            public void setPlatformType(String platformType) {
                this.platformType = platformType;
            }

            public String getEstimateMoney() {
                return estimateMoney;
            }

            public void setEstimateMoney(String estimateMoney) {
                this.estimateMoney = estimateMoney;
            }


            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getRobotPushTime() {
                return robotPushTime;
            }

            public void setRobotPushTime(String robotPushTime) {
                this.robotPushTime = robotPushTime;
            }


            /**
             * Returns the stored list itself, so a caller that adds to or clears it changes this
             * bean.
             */
            public List<String> getImgArr() {
                return imgArr;
            }

            public void setImgArr(List<String> imgArr) {
                this.imgArr = imgArr;
            }

            public List<String> getImageList() {
                return imageList;
            }

            public void setImageList(List<String> imageList) {
                this.imageList = imageList;
            }

            /**
             * price is stored apart from originalPrice and extensionPrice, and no method relates
             * the three.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }


            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getCommissionShare() {
                return commissionShare;
            }

            public void setCommissionShare(String commissionShare) {
                this.commissionShare = commissionShare;
            }

            public String getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public void setInOrderCount30Days(String inOrderCount30Days) {
                this.inOrderCount30Days = inOrderCount30Days;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getRobotIsChecked() {
                return robotIsChecked;
            }

            public void setRobotIsChecked(String robotIsChecked) {
                this.robotIsChecked = robotIsChecked;
            }

            public String getRobotIsOpen() {
                return robotIsOpen;
            }

            public void setRobotIsOpen(String robotIsOpen) {
                this.robotIsOpen = robotIsOpen;
            }
        }
    }
}
