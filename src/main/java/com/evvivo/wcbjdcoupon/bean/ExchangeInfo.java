/*
 * Holds one item record: product title, image, SKU id, specification string and two count fields,
 * plus the receipt name, mobile and address. Every field is a String with a plain getter and
 * setter and no validation. The class is Serializable, so the whole record can be written through
 * Java serialization.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class ExchangeInfo implements Serializable {

    private String product_title;
    private String product_image;
    /**
     * The three receipt fields are independent Strings. Nothing here checks that an address,
     * mobile or name is present or well formed, so callers that need them must check for null or
     * empty.
     */
    private String receipt_address;
    private String receipt_mobile;
    private String receipt_name;
    private String sku_id;
    /**
     * product_num and num are two separate count fields kept as Strings. No code here relates
     * them, so a caller must choose which one it reads and parse it before any arithmetic.
     */
    private String product_num;
    private String standard_str;
    private String num;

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

    public String getReceipt_address() {
        return receipt_address;
    }

    public void setReceipt_address(String receipt_address) {
        this.receipt_address = receipt_address;
    }

    public String getReceipt_mobile() {
        return receipt_mobile;
    }

    public void setReceipt_mobile(String receipt_mobile) {
        this.receipt_mobile = receipt_mobile;
    }

    public String getReceipt_name() {
        return receipt_name;
    }

    public void setReceipt_name(String receipt_name) {
        this.receipt_name = receipt_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getStandard_str() {
        return standard_str;
    }

    public void setStandard_str(String standard_str) {
        this.standard_str = standard_str;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
