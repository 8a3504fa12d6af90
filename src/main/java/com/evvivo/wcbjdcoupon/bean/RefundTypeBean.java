package com.evvivo.wcbjdcoupon.bean;

/**
 * One refund or after-sale reason: id is sent to the server, value is the text shown.
 */
public class RefundTypeBean {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
