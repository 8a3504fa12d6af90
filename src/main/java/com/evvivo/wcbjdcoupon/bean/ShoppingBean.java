package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * One cart line. Counts and amounts are strings as sent; the quantity dialog parses num, stock and
 * limited_count as ints. Serializable because ShoppingConfirmOrderBean holds a list of them.
 */
public class ShoppingBean implements Serializable {

    private String product_image;
    private String product_title;
    private String price;
    private String num;
    private String stock;
    private String limited_count;
    // The cart page's fields: the line (cart_id), its product and SKU, the SKU's text,
    // is_selected "1" selected / "2" not, is_invalid "1" for goods no longer on sale.
    private String cart_id;
    private String product_num;
    private String product_sku_id;
    private String sku_name;
    private String is_selected;
    private String is_invalid;

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getLimited_count() {
        return limited_count;
    }

    public void setLimited_count(String limited_count) {
        this.limited_count = limited_count;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getProduct_sku_id() {
        return product_sku_id;
    }

    public void setProduct_sku_id(String product_sku_id) {
        this.product_sku_id = product_sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getIs_invalid() {
        return is_invalid;
    }

    public void setIs_invalid(String is_invalid) {
        this.is_invalid = is_invalid;
    }
}
