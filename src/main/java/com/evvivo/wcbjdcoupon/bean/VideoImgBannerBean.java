package com.evvivo.wcbjdcoupon.bean;

/**
 * One slide of the product banner or one content video: type 0 is a picture, 1 a video (the same
 * codes as PhotoLookInfo), its address, the cover a video shows before it plays, and the goods'
 * display template.
 */
public class VideoImgBannerBean {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private int type;
    private String url;
    private String cover;
    private ImgModuleBean template_json;

    public VideoImgBannerBean(int type, String url, ImgModuleBean template_json) {
        this(type, url, null, template_json);
    }

    public VideoImgBannerBean(int type, String url, String cover, ImgModuleBean template_json) {
        this.type = type;
        this.url = url;
        this.cover = cover;
        this.template_json = template_json;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public ImgModuleBean getTemplate_json() {
        return template_json;
    }
}
