package com.evvivo.wcbjdcoupon.bean;

/**
 * One entry of the picture viewers: its address, whether it is a picture (0) or a video (1), and
 * a line shown with it (a SKU value, or empty).
 */
public class PhotoLookInfo {

    private String url;
    private int type;
    private String title;

    public PhotoLookInfo(String url, String title) {
        this(url, 0, title);
    }

    public PhotoLookInfo(String url, int type, String title) {
        this.url = url;
        this.type = type;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
