package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One picture or video of a review: file_type "1" for a picture, "2" for a video, and its url.
 */
public class CommentUploadFileBean implements Serializable, MultiItemEntity {
    private String file_type;
    private String file_url;

    public CommentUploadFileBean() {
    }

    public CommentUploadFileBean(String file_type, String file_url) {
        this.file_type = file_type;
        this.file_url = file_url;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
