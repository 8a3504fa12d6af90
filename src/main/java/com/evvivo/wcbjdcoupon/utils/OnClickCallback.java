/*
 * Callback base whose click handlers for several payload types are empty, so subclasses override
 * only what they use.
 */
package com.evvivo.wcbjdcoupon.utils;

public abstract class OnClickCallback {

    public  void onClick() {
    }
    public void onClick(String data) {
    }

    public void onClick(int data) {
    }



    public void onClick(boolean isSuccess) {
    }


    public void onClickFilter(boolean isSuccess) {
    }




}
