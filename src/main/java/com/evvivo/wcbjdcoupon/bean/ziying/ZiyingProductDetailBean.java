package com.evvivo.wcbjdcoupon.bean.ziying;

import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean;
import com.evvivo.wcbjdcoupon.bean.CouponGiveBean;
import com.evvivo.wcbjdcoupon.bean.DetectBean;
import com.evvivo.wcbjdcoupon.bean.ImgModuleBean;

import java.io.Serializable;
import java.util.List;

/** Product detail answer (getProductDetail): the product page reads all of DataDTO. */
public class ZiyingProductDetailBean {

    /**
     * One product: its number, title, pictures and price ("is_points" "2" = bought with points),
     * its SKUs and the attribute groups those SKUs are made of. Serializable, so it travels as an
     * Intent extra or fragment argument.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String product_num;
        private String title;
        private List<String> imgs;
        private String price;
        private String points;
        private String is_points;
        private List<SkuListDTO> skuList;
        private List<SkuAttributesDTO> skuAttributes;
        private String type;
        /** 2 = taken off sale */
        private String status;
        /** 2 = sold out */
        private String stockOver;
        private String market_price;
        private String coupon_id;
        private String coupon_price;
        /** the task row a product share comes from (tasks tab, skiptype 6); set by the app */
        private String subtask_id;
        private String subtask_user_id;
        private String commission_amount;
        private String coupon_commission_amount;
        /** cash paid on top of the points (points goods) */
        private String points_price;
        /** "1" = seckill goods */
        private String isSeckill;
        private String is_points_seckill;
        private String seckill_pic;
        /** milliseconds left of the sale or seckill; 0 or less = no countdown */
        private long finishedTime;
        /** purchase limit lines, comma-separated */
        private String limited_str;
        /** "1" = collected by the user */
        private String is_favorite;
        /** "1" = the user bought it before */
        private String has_buy_goods;
        /** "1" = can go into the cart */
        private String is_can_add_cart;
        /** "1" = a suit */
        private String is_suit;
        /** "1" = comes with freight insurance */
        private String is_yfx;
        private String yfx_rule_url;
        /** "1" = show the managed-wish entry */
        private String show_wish_icon;
        /** picture of the gift-coupon row */
        private String is_can_get_coupon_detail_icon;
        /** coupon given with the goods */
        private CouponGiveBean coupon_info;
        private String inspection_text;
        private String inspection_icon_new_detail;
        private StoreInfoDTO store_info;
        private String tagTxtValue;
        private String tagTxtColor;
        private String send_intro;
        private String send_description;
        private String service;
        /** HTML */
        private String after_sale;
        /** HTML */
        private String content;
        private String introduction_title;
        private String introduction_content;
        private String jumpUrl;
        private List<String> video;
        private List<String> contentVideo;
        private List<String> contentImgs;
        private List<ParamsDTO> params;
        private ImgModuleBean template_json;
        /** "1" = the assistant is open for the user */
        private String robotIsOpen;
        /** "1" = the goods is in the assistant */
        private String robotIsChecked;
        private String robotPushTime;
        /** 2 = show the inspection reports */
        private String detect_is_show;
        private String detect_info_count;
        private List<DetectBean> detect_info;
        private String recommend_rate;
        private String total_comment_count;
        private List<CommentDetailsBean.DataBean> comment_list;
        /** the attribute groups under their older name */
        private List<SkuAttributesDTO> attribute;
        /** set by the client: share as a promoter */
        private boolean tuikeZiyingGoodsShare;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getIs_points() {
            return is_points;
        }

        public void setIs_points(String is_points) {
            this.is_points = is_points;
        }

        public List<SkuListDTO> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListDTO> skuList) {
            this.skuList = skuList;
        }

        public List<SkuAttributesDTO> getSkuAttributes() {
            return skuAttributes;
        }

        public void setSkuAttributes(List<SkuAttributesDTO> skuAttributes) {
            this.skuAttributes = skuAttributes;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStockOver() {
            return stockOver;
        }

        public void setStockOver(String stockOver) {
            this.stockOver = stockOver;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getSubtask_id() {
            return subtask_id;
        }

        public void setSubtask_id(String subtask_id) {
            this.subtask_id = subtask_id;
        }

        public String getSubtask_user_id() {
            return subtask_user_id;
        }

        public void setSubtask_user_id(String subtask_user_id) {
            this.subtask_user_id = subtask_user_id;
        }

        public String getCommission_amount() {
            return commission_amount;
        }

        public void setCommission_amount(String commission_amount) {
            this.commission_amount = commission_amount;
        }

        public String getCoupon_commission_amount() {
            return coupon_commission_amount;
        }

        public void setCoupon_commission_amount(String coupon_commission_amount) {
            this.coupon_commission_amount = coupon_commission_amount;
        }

        public String getPoints_price() {
            return points_price;
        }

        public void setPoints_price(String points_price) {
            this.points_price = points_price;
        }

        public String getIsSeckill() {
            return isSeckill;
        }

        public void setIsSeckill(String isSeckill) {
            this.isSeckill = isSeckill;
        }

        public String getIs_points_seckill() {
            return is_points_seckill;
        }

        public void setIs_points_seckill(String is_points_seckill) {
            this.is_points_seckill = is_points_seckill;
        }

        public String getSeckill_pic() {
            return seckill_pic;
        }

        public void setSeckill_pic(String seckill_pic) {
            this.seckill_pic = seckill_pic;
        }

        public long getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(long finishedTime) {
            this.finishedTime = finishedTime;
        }

        public String getLimited_str() {
            return limited_str;
        }

        public void setLimited_str(String limited_str) {
            this.limited_str = limited_str;
        }

        public String getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(String is_favorite) {
            this.is_favorite = is_favorite;
        }

        public String getHas_buy_goods() {
            return has_buy_goods;
        }

        public void setHas_buy_goods(String has_buy_goods) {
            this.has_buy_goods = has_buy_goods;
        }

        public String getIs_can_add_cart() {
            return is_can_add_cart;
        }

        public void setIs_can_add_cart(String is_can_add_cart) {
            this.is_can_add_cart = is_can_add_cart;
        }

        public String getIs_suit() {
            return is_suit;
        }

        public void setIs_suit(String is_suit) {
            this.is_suit = is_suit;
        }

        public String getIs_yfx() {
            return is_yfx;
        }

        public void setIs_yfx(String is_yfx) {
            this.is_yfx = is_yfx;
        }

        public String getYfx_rule_url() {
            return yfx_rule_url;
        }

        public void setYfx_rule_url(String yfx_rule_url) {
            this.yfx_rule_url = yfx_rule_url;
        }

        public String getShow_wish_icon() {
            return show_wish_icon;
        }

        public void setShow_wish_icon(String show_wish_icon) {
            this.show_wish_icon = show_wish_icon;
        }

        public String getIs_can_get_coupon_detail_icon() {
            return is_can_get_coupon_detail_icon;
        }

        public void setIs_can_get_coupon_detail_icon(String is_can_get_coupon_detail_icon) {
            this.is_can_get_coupon_detail_icon = is_can_get_coupon_detail_icon;
        }

        public CouponGiveBean getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(CouponGiveBean coupon_info) {
            this.coupon_info = coupon_info;
        }

        public String getInspection_text() {
            return inspection_text;
        }

        public void setInspection_text(String inspection_text) {
            this.inspection_text = inspection_text;
        }

        public String getInspection_icon_new_detail() {
            return inspection_icon_new_detail;
        }

        public void setInspection_icon_new_detail(String inspection_icon_new_detail) {
            this.inspection_icon_new_detail = inspection_icon_new_detail;
        }

        public StoreInfoDTO getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoDTO store_info) {
            this.store_info = store_info;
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

        public String getSend_intro() {
            return send_intro;
        }

        public void setSend_intro(String send_intro) {
            this.send_intro = send_intro;
        }

        public String getSend_description() {
            return send_description;
        }

        public void setSend_description(String send_description) {
            this.send_description = send_description;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getAfter_sale() {
            return after_sale;
        }

        public void setAfter_sale(String after_sale) {
            this.after_sale = after_sale;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntroduction_title() {
            return introduction_title;
        }

        public void setIntroduction_title(String introduction_title) {
            this.introduction_title = introduction_title;
        }

        public String getIntroduction_content() {
            return introduction_content;
        }

        public void setIntroduction_content(String introduction_content) {
            this.introduction_content = introduction_content;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public List<String> getVideo() {
            return video;
        }

        public void setVideo(List<String> video) {
            this.video = video;
        }

        public List<String> getContentVideo() {
            return contentVideo;
        }

        public void setContentVideo(List<String> contentVideo) {
            this.contentVideo = contentVideo;
        }

        public List<String> getContentImgs() {
            return contentImgs;
        }

        public void setContentImgs(List<String> contentImgs) {
            this.contentImgs = contentImgs;
        }

        public List<ParamsDTO> getParams() {
            return params;
        }

        public void setParams(List<ParamsDTO> params) {
            this.params = params;
        }

        public ImgModuleBean getTemplate_json() {
            return template_json;
        }

        public void setTemplate_json(ImgModuleBean template_json) {
            this.template_json = template_json;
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

        public void setRobotPushTime(String robotPushTime) {
            this.robotPushTime = robotPushTime;
        }

        public String getDetect_is_show() {
            return detect_is_show;
        }

        public void setDetect_is_show(String detect_is_show) {
            this.detect_is_show = detect_is_show;
        }

        public String getDetect_info_count() {
            return detect_info_count;
        }

        public void setDetect_info_count(String detect_info_count) {
            this.detect_info_count = detect_info_count;
        }

        public List<DetectBean> getDetect_info() {
            return detect_info;
        }

        public void setDetect_info(List<DetectBean> detect_info) {
            this.detect_info = detect_info;
        }

        public String getRecommend_rate() {
            return recommend_rate;
        }

        public void setRecommend_rate(String recommend_rate) {
            this.recommend_rate = recommend_rate;
        }

        public String getTotal_comment_count() {
            return total_comment_count;
        }

        public void setTotal_comment_count(String total_comment_count) {
            this.total_comment_count = total_comment_count;
        }

        public List<CommentDetailsBean.DataBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentDetailsBean.DataBean> comment_list) {
            this.comment_list = comment_list;
        }

        public List<SkuAttributesDTO> getAttribute() {
            return attribute;
        }

        public void setAttribute(List<SkuAttributesDTO> attribute) {
            this.attribute = attribute;
        }

        public boolean isTuikeZiyingGoodsShare() {
            return tuikeZiyingGoodsShare;
        }

        public void setTuikeZiyingGoodsShare(boolean tuikeZiyingGoodsShare) {
            this.tuikeZiyingGoodsShare = tuikeZiyingGoodsShare;
        }

        /** The shop that sells the goods. */
        public static class StoreInfoDTO implements Serializable {

            private String store_id;
            private String store_name;

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }

        /** One line of the goods' parameters (name: value). */
        public static class ParamsDTO implements Serializable {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One SKU. attributes holds its value in each attribute group, in the order of
         * skuAttributes (e.g. ["红色", "XL"]); attributesMap is filled by the client from the two,
         * pairing each value with its group's name.
         */
        public static class SkuListDTO implements Serializable {

            private String id;
            private int stock;
            private String price;
            private String points;
            private List<String> attributes;
            private List<SkuAttribute> attributesMap;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public List<String> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<String> attributes) {
                this.attributes = attributes;
            }

            public List<SkuAttribute> getAttributesMap() {
                return attributesMap;
            }

            public void setAttributesMap(List<SkuAttribute> attributesMap) {
                this.attributesMap = attributesMap;
            }
        }

        /** One attribute group (e.g. "颜色") and its values. */
        public static class SkuAttributesDTO implements Serializable {

            private String name;
            private List<AttributesDTO> attributes;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<AttributesDTO> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<AttributesDTO> attributes) {
                this.attributes = attributes;
            }

            /** One value of the group, with its picture when it has one. */
            public static class AttributesDTO implements Serializable {

                private String value;
                private String img;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }

        /** A SKU's value in one attribute group, with the group's name. */
        public static class SkuAttribute implements Serializable {

            private String name;
            private String value;

            public SkuAttribute(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
