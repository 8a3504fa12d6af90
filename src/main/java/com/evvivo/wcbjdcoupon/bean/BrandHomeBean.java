/*
 * Groups one TopIndex block with a list of BrandBean entries, each reached through plain getters
 * and setters. Both classes implement Serializable, so a whole BrandHomeBean can be written with
 * Java serialization as long as the list's elements are serializable too.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class BrandHomeBean implements Serializable {
    private TopIndex top_index;
    private List<BrandBean> top_brand;

    public TopIndex getTop_index() {
        return top_index;
    }

    public void setTop_index(TopIndex top_index) {
        this.top_index = top_index;
    }

    public List<BrandBean> getTop_brand() {
        return top_brand;
    }

    public void setTop_brand(List<BrandBean> top_brand) {
        this.top_brand = top_brand;
    }

    /**
     * Must itself be Serializable because BrandHomeBean holds it in a field; otherwise Java
     * serialization of the outer object would fail with NotSerializableException.
     */
    public static class TopIndex implements Serializable {
        private String back_img;
        private String start_color;
        private String end_color;

        public String getBack_img() {
            return back_img;
        }

        public void setBack_img(String back_img) {
            this.back_img = back_img;
        }

        public String getStart_color() {
            return start_color;
        }

        public void setStart_color(String start_color) {
            this.start_color = start_color;
        }

        public String getEnd_color() {
            return end_color;
        }

        public void setEnd_color(String end_color) {
            this.end_color = end_color;
        }
    }
}
