package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/** One category tab of the detection list (DetectClassifyBean.category_list): the name it shows. */
public class CategoryBean implements Serializable, MultiItemEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** DetectClassifyAdapter registers its tab layout under type 0 only. */
    @Override
    public int getItemType() {
        return 0;
    }
}
