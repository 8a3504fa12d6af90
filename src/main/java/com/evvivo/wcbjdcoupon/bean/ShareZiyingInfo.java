package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the share pages show for one of the shop's goods: the sharer's head picture, the caption as
 * title/content pairs, and the goods pictures (img_list).
 */
public class ShareZiyingInfo implements Serializable {

    private String picurl;
    private List<ListDTO> list;
    private List<String> img_list;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    /** One caption line: an optional title followed by its content. */
    public static class ListDTO implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
