/*
 * Holds two strings, a sign status and a sign URL, with plain getters and setters; both stay null
 * until set.
 */
package com.evvivo.wcbjdcoupon.bean;

public class YixinchouBean {
    private String sign_status;
    private String sign_url;

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
