package com.evvivo.wcbjdcoupon.bean;

/**
 * Server envelope whose data payload has no fixed shape; callers read it through toString().
 */
public class BaseBean {

    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
