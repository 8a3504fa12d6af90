package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * Answer of getModifyAddressStatus, read without HttpResultFuct: code 1 means the order's address
 * may still be changed, and data carries the notice text and the current address.
 */
public class AddressStatusBean {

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

    public static class Data implements Serializable {

        private String head_text;
        private AddressDTO address;

        public String getHead_text() {
            return head_text;
        }

        public void setHead_text(String head_text) {
            this.head_text = head_text;
        }

        public AddressDTO getAddress() {
            return address;
        }

        public void setAddress(AddressDTO address) {
            this.address = address;
        }

        /** The order's current receiving address. */
        public static class AddressDTO implements Serializable {

            private String receipt_name;
            private String receipt_mobile;
            private String receipt_address;

            public String getReceipt_name() {
                return receipt_name;
            }

            public void setReceipt_name(String receipt_name) {
                this.receipt_name = receipt_name;
            }

            public String getReceipt_mobile() {
                return receipt_mobile;
            }

            public void setReceipt_mobile(String receipt_mobile) {
                this.receipt_mobile = receipt_mobile;
            }

            public String getReceipt_address() {
                return receipt_address;
            }

            public void setReceipt_address(String receipt_address) {
                this.receipt_address = receipt_address;
            }
        }
    }
}
