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
}
