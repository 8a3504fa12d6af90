package com.evvivo.wcbjdcoupon.bean;

/** Answer of setUserADstatus: status 2 lets the fallback image ad stand in for a reward video. */
public class AdDouDiBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
