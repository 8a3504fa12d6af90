package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * WeChat authorization result, cached under "wx_bean" and read back for the login request.
 */
public class WxAuthInfo implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
