/*
 * Holds a shopping list response: the items in res and a PriceData summary of prices, coupon
 * eligibility and selection state. Both are plain stored values returned as set, and both stay
 * null until set.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingListBean implements Serializable {
    private PriceData price_data;
    /**
     * Shares its element type with ShoppingConfirmOrderBean.products.
     */
    private List<ShoppingBean> res;

    public PriceData getPrice_data() {
        return price_data;
    }

    public void setPrice_data(PriceData price_data) {
        this.price_data = price_data;
    }

    public List<ShoppingBean> getRes() {
        return res;
    }

    public void setRes(List<ShoppingBean> res) {
        this.res = res;
    }

    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * ShoppingListBean. Creating one needs an outer instance, and serializing a PriceData also
     * writes that outer object.
     */
    public class PriceData implements Serializable {
        /**
         * is_all_selected, is_all_selected_status and is_all_selected_for_manage are three
         * separate strings, and setting one never updates the others.
         */
        private String is_all_selected;
        /**
         * Prices are strings, so they must be parsed before use in sums or comparisons.
         */
        private String total_price;
        private String discount_price;
        //可用的优惠券商品，逗号拼接
        private String coupon_available_ids;
        private String is_all_selected_status;      //    0未选择  1部分选择   2全选择

        //0：全未选中；1：部分选中；2：全选中
        private String is_all_selected_for_manage;

        public String getIs_all_selected_status() {
            return is_all_selected_status;
        }

        public void setIs_all_selected_status(String is_all_selected_status) {
            this.is_all_selected_status = is_all_selected_status;
        }

        public String getCoupon_available_ids() {
            return coupon_available_ids;
        }

        public void setCoupon_available_ids(String coupon_available_ids) {
            this.coupon_available_ids = coupon_available_ids;
        }

        public String getIs_all_selected_for_manage() {
            return is_all_selected_for_manage;
        }

        public void setIs_all_selected_for_manage(String is_all_selected_for_manage) {
            this.is_all_selected_for_manage = is_all_selected_for_manage;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getIs_all_selected() {
            return is_all_selected;
        }

        public void setIs_all_selected(String is_all_selected) {
            this.is_all_selected = is_all_selected;
        }
    }
}
