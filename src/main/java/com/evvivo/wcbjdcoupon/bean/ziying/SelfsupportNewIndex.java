/*
 * Models the reply for a page of self-run goods: an int code, a message and a DataDTO. DataDTO
 * holds a main push item, secondary push items, banner and plate lists of NewHomeBean banner
 * entities, a monopoly list reused from ZiyingHomeData, a background colour string and an
 * unread-message count string. BannersBody, SelfsupportTitleDTO, MainPushDTO and SecondaryPushDTO
 * implement MultiItemEntity from the imported adapter library, each returning a fixed item type,
 * so all four can share one list and a multi-type adapter picks each row's layout from that
 * number. Apart from those constants, only SecondaryPushDTO.getPrice computes its result.
 */
package com.evvivo.wcbjdcoupon.bean.ziying;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvivo.wcbjdcoupon.bean.ImgModuleBean;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;

import java.util.List;

public class SelfsupportNewIndex {

    /**
     * 0 until set, and not distinguishable from a reply that carried code 0.
     */
    private int code;
    private String message;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Holds two banner-entity lists, n_list and four_list, side by side; nothing in this class
     * limits their sizes, and each stays null until set.
     */
    public static class NFourListBean {
        private List<NewHomeBean.DataBean.BannerEntity> n_list;
        private List<NewHomeBean.DataBean.BannerEntity> four_list;

        public List<NewHomeBean.DataBean.BannerEntity> getN_list() {
            return n_list;
        }

        public void setN_list(List<NewHomeBean.DataBean.BannerEntity> n_list) {
            this.n_list = n_list;
        }

        public List<NewHomeBean.DataBean.BannerEntity> getFour_list() {
            return four_list;
        }

        public void setFour_list(List<NewHomeBean.DataBean.BannerEntity> four_list) {
            this.four_list = four_list;
        }
    }

    public static class DataDTO {
        private MainPushDTO mainPush;
        private List<NewHomeBean.DataBean.BannerEntity> banners;
        private List<NewHomeBean.DataBean.BannerEntity> plate;
        /**
         * A count kept as a String, so a badge needs Integer.parseInt first, and a null or
         * non-numeric value throws NumberFormatException there.
         */
        private String unreadMessageNum;
        private List<SecondaryPushDTO> secondaryPush;
        /**
         * Stored as text exactly as received; if a caller passes it to Color.parseColor, a value
         * that method does not accept throws IllegalArgumentException.
         */
        private String backgroundColor;
        /**
         * The element type is borrowed from ZiyingHomeData.DataDTO, so changes to that nested
         * class change what this list holds.
         */
        private List<ZiyingHomeData.DataDTO.MonopolyDTO> monopoly;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public List<NewHomeBean.DataBean.BannerEntity> getBanners() {
            return banners;
        }

        public String getUnreadMessageNum() {
            return unreadMessageNum;
        }

        public void setUnreadMessageNum(String unreadMessageNum) {
            this.unreadMessageNum = unreadMessageNum;
        }
        public void setBanners(List<NewHomeBean.DataBean.BannerEntity> banners) {
            this.banners = banners;
        }

        public List<NewHomeBean.DataBean.BannerEntity> getPlate() {
            return plate;
        }

        public void setPlate(List<NewHomeBean.DataBean.BannerEntity> plate) {
            this.plate = plate;
        }

        public MainPushDTO getMainPush() {
            return mainPush;
        }

        public void setMainPush(MainPushDTO mainPush) {
            this.mainPush = mainPush;
        }

        public List<SecondaryPushDTO> getSecondaryPush() {
            return secondaryPush;
        }

        public void setSecondaryPush(List<SecondaryPushDTO> secondaryPush) {
            this.secondaryPush = secondaryPush;
        }

        public List<ZiyingHomeData.DataDTO.MonopolyDTO> getMonopoly() {
            return monopoly;
        }

        public void setMonopoly(List<ZiyingHomeData.DataDTO.MonopolyDTO> monopoly) {
            this.monopoly = monopoly;
        }

        /**
         * Wraps a banner list as one row of a mixed list. getItemType always returns 6, which must
         * differ from the 7, 10 and 11 used by the other row types here so the adapter can tell
         * them apart.
         */
        public static class BannersBody implements MultiItemEntity {
            public static final int SELFSUPPORTHOMEBANNER = 6;

            public List<NewHomeBean.DataBean.BannerEntity> getBannersDTOList() {
                return bannersDTOList;
            }

            public void setBannersDTOList(List<NewHomeBean.DataBean.BannerEntity> bannersDTOList) {
                this.bannersDTOList = bannersDTOList;
            }

            /**
             * Declared after its accessors but behaves like any field: null until
             * setBannersDTOList is called, and stored as given.
             */
            private List<NewHomeBean.DataBean.BannerEntity> bannersDTOList;
            @Override
            public int getItemType() {
                return SELFSUPPORTHOMEBANNER;
            }
        }

        /**
         * A row carrying two title strings, title and title2, with fixed item type 10. The row
         * holds no reference to other rows, so its position in the list is set by whoever builds
         * the list.
         */
        public static class SelfsupportTitleDTO implements MultiItemEntity {

            private String title;
            private String title2;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public static final int SELFSUPPORTITLE = 10;

            @Override
            public int getItemType() {
                return SELFSUPPORTITLE;
            }
        }

        /**
         * The single main push entry, with item type 7. Like SecondaryPushDTO it keeps price,
         * points, market_price, product_num, commission type, finish time, seckill flag and target
         * point as strings, but it has no coupon fields, and its getPrice returns price unchanged.
         */
        public static class MainPushDTO implements MultiItemEntity {
            private String id;
            private String imgurl;
            private String price;
            private String points;
            private String market_price;
            private String product_num;
            private String commission_type;
            /**
             * finished_time is a string in whatever format the reply uses, so a countdown built
             * from it must parse it first, and null fails at that step.
             */
            private String finished_time;
            /**
             * isSeckill is a String flag, not a boolean, so a check compares text with equals,
             * with the literal on the left to tolerate null.
             */
            private String isSeckill;
            private String target_point;

            public String getTarget_point() {
                return target_point;
            }

            public void setTarget_point(String target_point) {
                this.target_point = target_point;
            }

            public String getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(String isSeckill) {
                this.isSeckill = isSeckill;
            }

            public String getFinished_time() {
                return finished_time;
            }

            public void setFinished_time(String finished_time) {
                this.finished_time = finished_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getCommission_type() {
                return commission_type;
            }

            public void setCommission_type(String commission_type) {
                this.commission_type = commission_type;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public static final int SELFSUPPORTHOMEMAINIMG = 7;

            @Override
            public int getItemType() {
                return SELFSUPPORTHOMEMAINIMG;
            }
        }

        /**
         * One secondary push entry with item type 11. Beyond MainPushDTO's fields it carries
         * coupon_id and coupon_price, which getPrice uses, plus coupon and plain commission
         * amounts, a stockOver flag, a title and an ImgModuleBean template.
         */
        public static class SecondaryPushDTO implements MultiItemEntity {
            private String id;
            private String imgurl;
            private String price;
            private String points;
            private String market_price;
            private String product_num;
            private String commission_type;
            private String coupon_id;
            private String coupon_price;
            private String stockOver;
            /**
             * A nested object rather than a string, so it is null when not set and is read through
             * its own accessors.
             */
            private ImgModuleBean template_json;
            private String coupon_commission_amount;
            private String commission_amount;
            private String target_point;
            private String isSeckill;

            public ImgModuleBean getTemplate_json() {
                return template_json;
            }

            public void setTemplate_json(ImgModuleBean template_json) {
                this.template_json = template_json;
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

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getStockOver() {
                return stockOver;
            }

            public void setStockOver(String stockOver) {
                this.stockOver = stockOver;
            }

            public String getTarget_point() {
                return target_point;
            }

            public void setTarget_point(String target_point) {
                this.target_point = target_point;
            }

            public String getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(String isSeckill) {
                this.isSeckill = isSeckill;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCommission_amount() {
                return commission_amount;
            }

            public void setCommission_amount(String commission_amount) {
                this.commission_amount = commission_amount;
            }

            private String finished_time;
            private String title;

            public String getFinished_time() {
                return finished_time;
            }

            public void setFinished_time(String finished_time) {
                this.finished_time = finished_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            // With a positive coupon id the coupon price is shown; otherwise the plain price.
            public String getPrice() {
                // The try wraps Integer.parseInt. A coupon_id such as "abc", or "99999999999",
                // which is beyond int range, throws NumberFormatException; the catch swallows it,
                // and the final return gives price.
                try {
                    // Trace: coupon_id "5" passes the empty check and parses to 5 > 0, so
                    // coupon_price is returned as is, even when it is null; "0" or "-3" goes to
                    // the else branch and returns price. MyUtils.isEmpty runs first, so an id it
                    // reports as empty skips parsing entirely.
                    if (!MyUtils.isEmpty(this.getCoupon_id()) && Integer.parseInt(this.getCoupon_id()) > 0) {
                        return this.getCoupon_price();
                    } else {
                        return price;
                    }
                } catch (Exception e) {
                }
                // Reached only after an exception in the try, so the plain price is the fallback.
                return price;
            }

            /**
             * Writes the field that getPrice falls back to. When coupon_id parses to a positive
             * number, getPrice ignores this value, so a price set here may not be what getPrice
             * returns.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getCommission_type() {
                return commission_type;
            }

            public void setCommission_type(String commission_type) {
                this.commission_type = commission_type;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            /**
             * The value 11 is distinct from the 6, 7 and 10 used above; reusing one of them would
             * make the adapter draw this row with another type's layout.
             */
            public static final int SELFSUPPORSECONDARYPUSH = 11;

            @Override
            public int getItemType() {
                return SELFSUPPORSECONDARYPUSH;
            }
        }
    }
}
