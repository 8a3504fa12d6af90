/*
 * Carries four counts (media, good, middle and bad) as Strings with plain accessors. It implements
 * MultiItemEntity with a constant item type of 0 so a multi-type adapter can display it.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CommentFilterBean implements Serializable, MultiItemEntity {
    /**
     * The counts are Strings, so showing or comparing them as numbers needs parsing, and an unset
     * count is null rather than 0.
     */
    private String media_count;
    private String good_count;
    private String middle_count;
    private String bad_count;

    public String getMedia_count() {
        return media_count;
    }

    public void setMedia_count(String media_count) {
        this.media_count = media_count;
    }

    public String getGood_count() {
        return good_count;
    }

    public void setGood_count(String good_count) {
        this.good_count = good_count;
    }

    public String getMiddle_count() {
        return middle_count;
    }

    public void setMiddle_count(String middle_count) {
        this.middle_count = middle_count;
    }

    public String getBad_count() {
        return bad_count;
    }

    public void setBad_count(String bad_count) {
        this.bad_count = bad_count;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
