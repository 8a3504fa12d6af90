package com.evvivo.wcbjdcoupon.bean;

/** Freight-insurance (运费险) state of an order's after-sales (checkYfxStatus): status "2" = lapsed. */
public class YfxCheckBean {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
