package com.evvivo.wcbjdcoupon.bean.newhome;

import java.io.Serializable;
import java.util.List;

/**
 * Home feed answer; BannerEntity is also the start-up config's fallback banner and the entry of
 * every banner, plate and push list the pages show. Its type and value say where a tap goes
 * (PictureClickPresenter).
 */
public class NewHomeBean {

    /** One page of the old home goods list (HomeFragmentPresenter's getClassGoods). */
    public static class classDataBean {
    }

    public static class DataBean {

        /** A picture entry: what it shows (thumb, name, colours) and where a tap goes (type, value). */
        public static class BannerEntity implements Serializable {
            private String name;
            private String thumb;
            /** The tap target, a number as text (1 product, 2 web page, 13 tasks tab, ...). */
            private String type;
            private String platformType;
            /** "1": a tap needs the user to be signed in. */
            private String isLogin;
            private String jump_type;
            private String position;
            /** The two stops ("#RRGGBB") of the home top background while this banner shows. */
            private String left_color;
            private String right_color;
            private String live_url;
            private int live_status;
            private String live_str;
            private String live_time;
            private String video_url;
            private ValueBean value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPlatformType() {
                return platformType;
            }

            public void setPlatformType(String platformType) {
                this.platformType = platformType;
            }

            public String getIsLogin() {
                return isLogin;
            }

            public void setIsLogin(String isLogin) {
                this.isLogin = isLogin;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getLeft_color() {
                return left_color;
            }

            public void setLeft_color(String left_color) {
                this.left_color = left_color;
            }

            public String getRight_color() {
                return right_color;
            }

            public void setRight_color(String right_color) {
                this.right_color = right_color;
            }

            public String getLive_url() {
                return live_url;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public int getLive_status() {
                return live_status;
            }

            public void setLive_status(int live_status) {
                this.live_status = live_status;
            }

            public String getLive_str() {
                return live_str;
            }

            public void setLive_str(String live_str) {
                this.live_str = live_str;
            }

            public String getLive_time() {
                return live_time;
            }

            public void setLive_time(String live_time) {
                this.live_time = live_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }
        }

        /** The parameters of a tap target; which ones count depends on the entry's type. */
        public static class ValueBean implements Serializable {
            private String skuId;
            private String skuIds;
            private String url;
            private String download_url;
            private String systype_id;
            private String share_title;
            private String theme_color_top;
            private String theme_color_txt;
            private String theme_color_bg;
            private String theme_bgimg;
            private String intentType;
            private String intentApiType;
            private String classType;
            private String intentJdType;
            private String assign;
            private String monopolyId;
            private String keyword;
            private String fixed_id;
            private String coupon_id;
            private String coupon_jump_type;
            private String coupon_product_num;
            private String countdown;
            private String all_money;
            private String money;
            private String title;
            private String content;
            private String replace;
            private String button_txt;
            private List<CouponListBean> coupon_list;

            public String getSkuId() {
                return skuId;
            }

            public String getSkuIds() {
                return skuIds;
            }

            public String getUrl() {
                return url;
            }

            public String getDownload_url() {
                return download_url;
            }

            public String getSystype_id() {
                return systype_id;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getTheme_color_top() {
                return theme_color_top;
            }

            public String getTheme_color_txt() {
                return theme_color_txt;
            }

            public String getTheme_color_bg() {
                return theme_color_bg;
            }

            public String getTheme_bgimg() {
                return theme_bgimg;
            }

            public String getIntentType() {
                return intentType;
            }

            public void setIntentType(String intentType) {
                this.intentType = intentType;
            }

            public String getIntentApiType() {
                return intentApiType;
            }

            public void setIntentApiType(String intentApiType) {
                this.intentApiType = intentApiType;
            }

            public String getClassType() {
                return classType;
            }

            public void setClassType(String classType) {
                this.classType = classType;
            }

            public String getIntentJdType() {
                return intentJdType;
            }

            public void setIntentJdType(String intentJdType) {
                this.intentJdType = intentJdType;
            }

            public String getAssign() {
                return assign;
            }

            public String getMonopolyId() {
                return monopolyId;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getFixed_id() {
                return fixed_id;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_jump_type() {
                return coupon_jump_type;
            }

            public String getCoupon_product_num() {
                return coupon_product_num;
            }

            public String getCountdown() {
                return countdown;
            }

            public String getAll_money() {
                return all_money;
            }

            public String getMoney() {
                return money;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getReplace() {
                return replace;
            }

            public String getButton_txt() {
                return button_txt;
            }

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }
        }

        /** One coupon of a gift entry's value. */
        public static class CouponListBean implements Serializable {
            private String money;
            private String name;
            private String coupon_desc;
            private String use_status_img;

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getCoupon_desc() {
                return coupon_desc;
            }

            public String getUse_status_img() {
                return use_status_img;
            }
        }

        /** The size of the middle banner (old home). */
        public static class MiddleSizeBean implements Serializable {
            private String width;
            private String hight;

            public String getWidth() {
                return width;
            }

            public String getHight() {
                return hight;
            }
        }

        public static class IndexClass {
            /** One goods category of the old home's tabs. */
            public static class SubDataBean implements Serializable {
                private String id;
                private String name;
                private String img;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
