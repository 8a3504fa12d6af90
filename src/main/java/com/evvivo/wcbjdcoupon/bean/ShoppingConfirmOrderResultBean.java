package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

/**
 * Result of creating an order from the cart. The presenter builds it itself: code 1 with the
 * returned Bean on success, or the error code with the Bean the server sent along with it.
 */
public class ShoppingConfirmOrderResultBean {

    private int code;
    private Bean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Bean getData() {
        return data;
    }

    public void setData(Bean data) {
        this.data = data;
    }

    /**
     * On success, order_number is the order created. On failure, title says what went wrong and
     * errorList names the goods it concerns.
     */
    public static class Bean {
        private String order_number;
        private String title;
        private List<ErrorListBean> errorList;

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ErrorListBean> getErrorList() {
            return errorList;
        }

        public void setErrorList(List<ErrorListBean> errorList) {
            this.errorList = errorList;
        }
    }

    /**
     * One of the goods that stopped the order, with the reason shown under it.
     */
    public static class ErrorListBean {
        private String product_image;
        private String product_title;
        private String msg;

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
