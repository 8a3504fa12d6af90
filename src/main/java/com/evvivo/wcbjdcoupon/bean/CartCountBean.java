package com.evvivo.wcbjdcoupon.bean;

/** Answer of addCard: how many goods the user's cart holds now (the cart badge). */
public class CartCountBean {

    private String cart_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }
}
