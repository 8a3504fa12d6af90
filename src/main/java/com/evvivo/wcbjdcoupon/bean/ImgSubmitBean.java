/*
 * Describes one picked image for submission: a local file path, a remote URL string and the
 * LocalMedia picker object. getItemType returns 0, so a multi-type list adapter treats every
 * instance as the same view type. Serializing the bean also serializes media, which succeeds only
 * if that object's class is serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class ImgSubmitBean implements MultiItemEntity, Serializable {
    private String filePath;
    private String urlImg;
    private LocalMedia media;

    public ImgSubmitBean() {
    }

    public ImgSubmitBean(String filePath, String urlImg, LocalMedia media) {
        this.filePath = filePath;
        this.urlImg = urlImg;
        this.media = media;
    }

    public LocalMedia getMedia() {
        return media;
    }

    public void setMedia(LocalMedia media) {
        this.media = media;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
