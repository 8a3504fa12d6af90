/*
 * Models one goods-list response: an int status code, a message, and a list of DataDTO product
 * records that also serve as rows for a multi-type RecyclerView adapter. Nearly every member is a
 * plain field accessor, and the logic sits in two places. getPrice chooses between the stored
 * price and coupon_price depending on whether coupon_id parses to a positive integer. getItemType
 * hands the adapter the mutable itemlayouttype, so each row can pick its own layout. Both classes
 * implement Serializable, so every non-null field object must itself be serializable or writing an
 * instance fails; this covers DetectBean, ImgModuleBean, the banner entities and nested gift
 * products.
 */
package com.evvivo.wcbjdcoupon.bean.ziying;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvivo.wcbjdcoupon.bean.DetectBean;
import com.evvivo.wcbjdcoupon.bean.ImgModuleBean;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper does no checking: code and message are stored as given, and data has no default, so
 * callers must read code themselves and allow getData to return null.
 */
public class ZiyingGoodsListData implements Serializable
{

    private int code;
    private String message;
    private java.util.List<DataDTO> data;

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

    public java.util.List<DataDTO> getData() {
        return data;
    }

    public void setData(java.util.List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One product row. Through MultiItemEntity, the BaseRecyclerViewAdapterHelper multi-item
     * adapter calls getItemType on each row to choose its layout, so one record type can be drawn
     * with any of the layouts listed in the constants below.
     */
    public static class DataDTO implements Serializable, MultiItemEntity
    {


        /**
         * Public and mutable, so a screen can switch an item's layout after parsing; the default 3
         * equals QUMIAOGOODSLISTITEM. Any value set here must be one the adapter has registered a
         * layout for. Because this is an ordinary instance field, it is kept through serialization
         * along with the rest of the item.
         */
        public int itemlayouttype = 3;

        /**
         * These are the values itemlayouttype is meant to take. The adapter maps one int to one
         * layout, so they must stay distinct from each other and from any other item types mixed
         * into the same list.
         */
        public static final int QUMIAOGOODSLISTITEM = 3;
        public static final int QUMIAOGOODSLISTITEMLinearLayout = 4;
        public static final int TYPEVIEW_COUPON_LINEAR = 12;
        public static final int TYPEVIEW_COUPON_GRID = 13;
        public static final int TYPEVIEW_CHUANDA = 14;
        public static final int TYPEVIEW_BRAND_GOODS = 15;
        private String coupon_commission_amount;
        /**
         * coupon_id is the field getPrice tests; couponId further down is a separate field with
         * its own accessors and has no effect on which price is returned.
         */
        private String coupon_id;
        //促销券
        private boolean isUseCouponBuy = false;
        //默认选中 加购
        private boolean mIsAddShoppingCartDefaultSelected = false;
        /**
         * getPrice returns this instead of price whenever coupon_id is a positive integer, even if
         * this field itself is null.
         */
        private String coupon_price;
        private String id;
        private String skuId;
        private String skuName;
        /**
         * This is the raw price as set. Reading it back goes through getPrice, which may
         * substitute coupon_price, so no getter returns this value unconditionally.
         */
        private String price;
        private String market_price;
        private String commission_amount;
        private String imgurl;
        private String name;
        private String money;
        private String startTime;
        private String endTime;
        /**
         * An int flag kept apart from coupon_id; getPrice never reads it.
         */
        private int isCoupon;
        private String couponId;
        private String title;
        private String screenImg;
        private String desc;
        private String extensionPrice;
        private String verticalScreenImg;
        private String standard_json;//规格
        /**
         * Counts, points and prices in this class are held as strings, so callers parse them and
         * must handle null or non-numeric text. stockOver is the only numeric quantity and reads
         * 0.0 when never set.
         */
        private String product_num;
        private String points;
        private String status;
        private String isSeckill;
        private String product_type;
        private String update_time_format;
        private String inspection_icon_new_list;
        private String tagTxtValue;
        private String tagTxtColor;//tagtxt背景色
        private List<NewHomeBean.DataBean.BannerEntity> mBanner;
        private String limited_str;
        private double stockOver;
        private String target_point;
        private String points_price;
        private String mSkuId;
        private String mSkuContent;
        private String num;//剩余几份
        private ImgModuleBean template_json;

        private String detect_count;
        private String detect_is_show;
        private DetectBean detect_info;

        private String is_can_add_cart;

        private String is_can_get_coupon_list_icon;

        private String tagTxtLeftColor;
        private String tagTxtRightColor;

        private String is_points_seckill;

        /**
         * Gift items reuse DataDTO, so records can nest. Each nested item has its own
         * itemlayouttype starting at 3, and the nested list is serialized together with its
         * parent.
         */
        private List<DataDTO> gift_products;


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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStandard_json() {
            return standard_json;
        }

        public void setStandard_json(String standard_json) {
            this.standard_json = standard_json;
        }

        public List<DataDTO> getGift_products() {
            return gift_products;
        }

        public void setGift_products(List<DataDTO> gift_products) {
            this.gift_products = gift_products;
        }


        public String getmSkuId() {
            return mSkuId;
        }

        public void setmSkuId(String mSkuId) {
            this.mSkuId = mSkuId;
        }

        public String getmSkuContent() {
            return mSkuContent;
        }

        public void setmSkuContent(String mSkuContent) {
            this.mSkuContent = mSkuContent;
        }

        public boolean ismIsAddShoppingCartDefaultSelected() {
            return mIsAddShoppingCartDefaultSelected;
        }

        public void setmIsAddShoppingCartDefaultSelected(boolean mIsAddShoppingCartDefaultSelected) {
            this.mIsAddShoppingCartDefaultSelected = mIsAddShoppingCartDefaultSelected;
        }

        public DetectBean getDetect_info() {
            return detect_info;
        }

        public void setDetect_info(DetectBean detect_info) {
            this.detect_info = detect_info;
        }

        public String getDetect_count() {
            return detect_count;
        }

        public void setDetect_count(String detect_count) {
            this.detect_count = detect_count;
        }

        public String getDetect_is_show() {
            return detect_is_show;
        }

        public void setDetect_is_show(String detect_is_show) {
            this.detect_is_show = detect_is_show;
        }

        public String getIs_can_get_coupon_list_icon() {
            return is_can_get_coupon_list_icon;
        }

        public void setIs_can_get_coupon_list_icon(String is_can_get_coupon_list_icon) {
            this.is_can_get_coupon_list_icon = is_can_get_coupon_list_icon;
        }

        public String getIs_can_add_cart() {
            return is_can_add_cart;
        }

        public void setIs_can_add_cart(String is_can_add_cart) {
            this.is_can_add_cart = is_can_add_cart;
        }

        public ImgModuleBean getTemplate_json() {
            return template_json;
        }

        public void setTemplate_json(ImgModuleBean template_json) {
            this.template_json = template_json;
        }

        public String getSeckill_pic() {
            return seckill_pic;
        }

        public void setSeckill_pic(String seckill_pic) {
            this.seckill_pic = seckill_pic;
        }

        private String seckill_pic;


        public String getIs_points_seckill() {
            return is_points_seckill;
        }

        public void setIs_points_seckill(String is_points_seckill) {
            this.is_points_seckill = is_points_seckill;
        }

        public String getExtensionPrice() {
            return extensionPrice;
        }

        public void setExtensionPrice(String extensionPrice) {
            this.extensionPrice = extensionPrice;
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


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdate_time_format() {
            return update_time_format;
        }

        public void setUpdate_time_format(String update_time_format) {
            this.update_time_format = update_time_format;
        }

        public String getInspection_icon_new_list() {
            return inspection_icon_new_list;
        }

        public void setInspection_icon_new_list(String inspection_icon_new_list) {
            this.inspection_icon_new_list = inspection_icon_new_list;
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

        public List<NewHomeBean.DataBean.BannerEntity> getmBanner() {
            return mBanner;
        }

        public void setmBanner(List<NewHomeBean.DataBean.BannerEntity> mBanner) {
            this.mBanner = mBanner;
        }

        public String getLimited_str() {
            return limited_str;
        }

        public void setLimited_str(String limited_str) {
            this.limited_str = limited_str;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getCoupon_commission_amount() {
            return coupon_commission_amount;
        }

        public void setCoupon_commission_amount(String coupon_commission_amount) {
            this.coupon_commission_amount = coupon_commission_amount;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public boolean isUseCouponBuy() {
            return isUseCouponBuy;
        }

        /**
         * The setter drops the leading "is", matching JavaBeans naming for a boolean property
         * called useCouponBuy, so property-based tools see that name.
         */
        public void setUseCouponBuy(boolean useCouponBuy) {
            isUseCouponBuy = useCouponBuy;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public int getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(int isCoupon) {
            this.isCoupon = isCoupon;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getVerticalScreenImg() {
            return verticalScreenImg;
        }

        public void setVerticalScreenImg(String verticalScreenImg) {
            this.verticalScreenImg = verticalScreenImg;
        }

        public String getScreenImg() {
            return screenImg;
        }

        public void setScreenImg(String screenImg) {
            this.screenImg = screenImg;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPoints_price() {
            return points_price;
        }

        public void setPoints_price(String points_price) {
            this.points_price = points_price;
        }

        public String getTarget_point() {
            return target_point;
        }

        public void setTarget_point(String target_point) {
            this.target_point = target_point;
        }

        public double getStockOver() {
            return stockOver;
        }

        public void setStockOver(double stockOver) {
            this.stockOver = stockOver;
        }

        public String getIsSeckill() {
            return isSeckill;
        }

        public void setIsSeckill(String isSeckill) {
            this.isSeckill = isSeckill;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Chooses the price to show. If MyUtils.isEmpty reports coupon_id empty, or it parses to
         * zero or less, the stored price comes back; otherwise coupon_price does. For example,
         * coupon_id "0" or "-2" gives price and "15" gives coupon_price. "abc" or "99999999999",
         * which Integer.parseInt rejects or cannot fit in an int, throws and lands in the catch,
         * which also returns price.
         */
        public String getPrice() {
            try {
                if (MyUtils.isEmpty(getCoupon_id()) || Integer.parseInt(getCoupon_id()) <= 0)
                    return price;
                else
                    return getCoupon_price();
            }catch (Exception ignored){
                // The catch takes any exception from the test, so a coupon_id that fails to parse
                // falls back to the plain price instead of reaching the caller.
                return price;
            }
        }

        /**
         * This writes only the raw price. A following getPrice can still return coupon_price, so a
         * set and get pair does not round-trip while coupon_id is positive.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getCommission_amount() {
            return commission_amount;
        }

        public void setCommission_amount(String commission_amount) {
            this.commission_amount = commission_amount;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        /**
         * Returns the current itemlayouttype, so a change to that field takes effect only when the
         * adapter next asks for the type.
         */
        @Override
        public int getItemType() {
            return itemlayouttype;
        }
    }
}
