package com.evvivo.wcbjdcoupon.bean;

/**
 * What the feedback list shows after an "unsatisfied" answer: a picture (pic) and then the service
 * phone number (tel).
 */
public class DislikeBean {
    private String pic;
    private String tel;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
