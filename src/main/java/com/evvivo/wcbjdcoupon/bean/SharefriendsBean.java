package com.evvivo.wcbjdcoupon.bean;

/**
 * One picture on a share page and whether the user picked it for sharing.
 */
public class SharefriendsBean {

    private String imgUrl;
    private boolean selected;

    public SharefriendsBean(String imgUrl, boolean selected) {
        this.imgUrl = imgUrl;
        this.selected = selected;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
