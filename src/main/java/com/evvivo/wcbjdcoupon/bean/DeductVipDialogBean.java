/*
 * Holds two strings, pop_url and pop_img, through plain accessors. Both stay null until set, and
 * neither one's format is checked.
 */
package com.evvivo.wcbjdcoupon.bean;

public class DeductVipDialogBean {


    private String pop_url;
    private String pop_img;

    public String getPop_url() {
        return pop_url;
    }

    public void setPop_url(String pop_url) {
        this.pop_url = pop_url;
    }

    public String getPop_img() {
        return pop_img;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }
}
