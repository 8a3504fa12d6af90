/*
 * Holds one product_num and sku_id pair, both kept as Strings with no validation, and is
 * Serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class SuitSubmitBean implements Serializable {
    private String product_num;
    private String sku_id;

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
