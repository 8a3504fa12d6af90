package com.evvivo.wcbjdcoupon.bean;

/**
 * Answer of updateOrderAddress, read without HttpResultFuct: code 1 means the order now ships to
 * the chosen address, whose full text is data.all_address; otherwise message says why not.
 */
public class UpdateOrderAddressBean {

    private int code;
    private String message;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String all_address;

        public String getAll_address() {
            return all_address;
        }

        public void setAll_address(String all_address) {
            this.all_address = all_address;
        }
    }
}
