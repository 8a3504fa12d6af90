package com.evvivo.wcbjdcoupon.bean;

/**
 * One uploaded file of an exchange request, sent as JSON in img_videos: its url and its type
 * ("image" or "video").
 */
public class ExchangeUploadFileBean {

    private String url;
    private String type;

    public ExchangeUploadFileBean() {
    }

    public ExchangeUploadFileBean(String url, String type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
