/*
 * Carries three string identifiers (a click source, a product number and a group id) with plain
 * accessors and no validation; each stays null until its setter runs.
 */
package com.evvivo.wcbjdcoupon.bean;

public class H5GoodsBean {
    private String click_source_id;//来源id
    private String productNum;//商品id
    private String groupNameID;//团购ID

    public String getClick_source_id() {
        return click_source_id;
    }

    public void setClick_source_id(String click_source_id) {
        this.click_source_id = click_source_id;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getGroupNameID() {
        return groupNameID;
    }

    public void setGroupNameID(String groupNameID) {
        this.groupNameID = groupNameID;
    }
}
