package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picture or video picked for a review or an exchange request. A tile with a positive
 * imageResource is the "add" tile (no file); a picked file has imageResource 0, its local
 * filePath, the picker's media and, once uploaded, its url.
 */
public class ExchangeImgVideoBean implements MultiItemEntity {

    private String filePath;
    private int imageResource;
    private LocalMedia media;
    private String url;

    public ExchangeImgVideoBean(String filePath, int imageResource) {
        this.filePath = filePath;
        this.imageResource = imageResource;
    }

    public ExchangeImgVideoBean(String filePath, int imageResource, LocalMedia media) {
        this.filePath = filePath;
        this.imageResource = imageResource;
        this.media = media;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public LocalMedia getMedia() {
        return media;
    }

    public void setMedia(LocalMedia media) {
        this.media = media;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** One tile layout for both kinds. */
    @Override
    public int getItemType() {
        return 0;
    }
}
