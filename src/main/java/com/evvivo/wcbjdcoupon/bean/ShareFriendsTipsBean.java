/*
 * Serializable holder for two strings, msg and tip_text, read and written only through plain
 * getters and setters, with no defaults or validation.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class ShareFriendsTipsBean implements Serializable {

    private String msg;
    private String tip_text;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTip_text() {
        return tip_text;
    }

    public void setTip_text(String tip_text) {
        this.tip_text = tip_text;
    }
}
