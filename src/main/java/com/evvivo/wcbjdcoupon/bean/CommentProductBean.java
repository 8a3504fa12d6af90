package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * The product a review is about: its number, the SKU bought, title, image and spec text.
 */
public class CommentProductBean implements Serializable {
    private String product_num;
    private String product_sku;
    private String product_title;
    private String product_image;
    private String standard_json;

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getProduct_sku() {
        return product_sku;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getStandard_json() {
        return standard_json;
    }

    public void setStandard_json(String standard_json) {
        this.standard_json = standard_json;
    }
}
