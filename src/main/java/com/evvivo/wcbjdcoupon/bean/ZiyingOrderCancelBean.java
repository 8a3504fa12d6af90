package com.evvivo.wcbjdcoupon.bean;

/**
 * Answer of operationOrder (cancel, delete, confirm receipt, refund), read without HttpResultFuct.
 * data has no fixed shape; on code 250004 it is an order number, read through toString().
 */
public class ZiyingOrderCancelBean {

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
