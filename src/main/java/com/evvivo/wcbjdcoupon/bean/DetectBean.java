/*
 * Holds one record's name, two time-related strings, an image string and an image list. It
 * implements MultiItemEntity so it can serve as a row in a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library. It is also Serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DetectBean implements Serializable, MultiItemEntity {
    private String name;
    private String detect_times;
    private String detect_time;
    /**
     * imgs and imgs_res are separate fields with no code linking them, so setting one leaves the
     * other unchanged.
     */
    private String imgs;
    private List<String> imgs_res;

    public String getDetect_times() {
        return detect_times;
    }

    public void setDetect_times(String detect_times) {
        this.detect_times = detect_times;
    }

    public String getDetect_time() {
        return detect_time;
    }

    public void setDetect_time(String detect_time) {
        this.detect_time = detect_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<String> getImgs_res() {
        return imgs_res;
    }

    public void setImgs_res(List<String> imgs_res) {
        this.imgs_res = imgs_res;
    }

    /**
     * Always returns 0, so every DetectBean reports the same view type, and a multi-type adapter
     * maps all of them to one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
