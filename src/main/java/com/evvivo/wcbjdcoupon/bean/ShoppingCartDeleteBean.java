package com.evvivo.wcbjdcoupon.bean;

/**
 * Answer of deleteCart read as the whole envelope: code 1 when the lines were deleted, the server's
 * message, and data, the cart as it is after the delete.
 */
public class ShoppingCartDeleteBean {

    private int code;
    private String message;
    private ShoppingListBean data;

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

    public ShoppingListBean getData() {
        return data;
    }

    public void setData(ShoppingListBean data) {
        this.data = data;
    }
}
