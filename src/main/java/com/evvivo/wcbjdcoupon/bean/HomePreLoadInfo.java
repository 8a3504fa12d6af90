/*
 * Holds a decoded home-page preload response: a status code, a message and a DataEntity of styling
 * values such as colours, a link and font settings. Each page section that needs its own look gets
 * a ColorBgEntity with a background colour, a background image, a text colour and a news string.
 * All three classes implement Serializable so the whole tree can be written with Java
 * serialization, which works only because every nested field type is itself serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding or removing fields changes that value, and previously serialized instances
 * then fail to load with InvalidClassException.
 */
public class HomePreLoadInfo implements Serializable {

    private int code;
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

    public static class DataEntity implements Serializable{

        private String link;
        private String msg;
        private String class_font;
        private String class_s_font;
        private String class_more;
        /**
         * 整个背景
         */
        private String main_bg_color;
        /**
         * 顶部广告位
         */
        private ColorBgEntity top_banner;
        /**
         * 推荐背景,推荐则被选中
         */
        private ColorBgEntity recommed;
        /**
         * 资讯背景
         */
        private ColorBgEntity news;
        /**
         * 中间广告位
         */
        private ColorBgEntity mid_banner;

        /**
         * subject, like plate, special and the documented sections above, reuses ColorBgEntity.
         * Every section therefore exposes the same four strings, and any field added to
         * ColorBgEntity appears in all of them.
         */
        private ColorBgEntity subject;


        /**
         * 板块
         */
        private ColorBgEntity plate;

        /**
         * nav_color is a single string rather than a ColorBgEntity, so it carries one colour with
         * no image or text colour.
         */
        private String nav_color;
        private ColorBgEntity special;

        public ColorBgEntity getSpecial() {
            return special;
        }

        public void setSpecial(ColorBgEntity special) {
            this.special = special;
        }

        public String getNav_color() {
            return nav_color;
        }

        public void setNav_color(String nav_color) {
            this.nav_color = nav_color;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getClass_font() {
            return class_font;
        }

        public void setClass_font(String class_font) {
            this.class_font = class_font;
        }

        public String getClass_s_font() {
            return class_s_font;
        }

        public void setClass_s_font(String class_s_font) {
            this.class_s_font = class_s_font;
        }

        public String getClass_more() {
            return class_more;
        }

        public void setClass_more(String class_more) {
            this.class_more = class_more;
        }

        public String getMain_bg_color() {
            return main_bg_color;
        }

        public void setMain_bg_color(String main_bg_color) {
            this.main_bg_color = main_bg_color;
        }

        public ColorBgEntity getTop_banner() {
            return top_banner;
        }

        public void setTop_banner(ColorBgEntity top_banner) {
            this.top_banner = top_banner;
        }

        public ColorBgEntity getRecommed() {
            return recommed;
        }

        public void setRecommed(ColorBgEntity recommed) {
            this.recommed = recommed;
        }

        public ColorBgEntity getNews() {
            return news;
        }

        public void setNews(ColorBgEntity news) {
            this.news = news;
        }

        public ColorBgEntity getMid_banner() {
            return mid_banner;
        }

        public void setMid_banner(ColorBgEntity mid_banner) {
            this.mid_banner = mid_banner;
        }

        public ColorBgEntity getSubject() {
            return subject;
        }

        public void setSubject(ColorBgEntity subject) {
            this.subject = subject;
        }

        public ColorBgEntity getPlate() {
            return plate;
        }

        public void setPlate(ColorBgEntity plate) {
            this.plate = plate;
        }

        /**
         * Style for one section. Because it is a static nested class, its instances hold no
         * reference to an enclosing DataEntity and can be created or serialized on their own.
         */
        public static class ColorBgEntity implements Serializable{

            private String bg_color;
            private String text_color;
            /**
             * This news is a string inside one style entry and is separate from DataEntity.news,
             * which is a whole ColorBgEntity.
             */
            private String news;

            public String getBg_img() {
                return bg_img;
            }

            public void setBg_img(String bg_img) {
                this.bg_img = bg_img;
            }

            /**
             * bg_img is declared after its accessors, which has no effect; a section without an
             * image leaves it null.
             */
            private String bg_img;
            public String getBg_color() {
                return bg_color;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public String getText_color() {
                return text_color;
            }

            public void setText_color(String text_color) {
                this.text_color = text_color;
            }

            public String getNews() {
                return news;
            }

            public void setNews(String news) {
                this.news = news;
            }
        }
    }
}
