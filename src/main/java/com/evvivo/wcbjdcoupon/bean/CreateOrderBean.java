package com.evvivo.wcbjdcoupon.bean;

/**
 * Answer of createOrder (the buy-now confirm pages): the number of the new unpaid order, which the
 * cash desk is opened on.
 */
public class CreateOrderBean {

    private String order_number;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }
}
