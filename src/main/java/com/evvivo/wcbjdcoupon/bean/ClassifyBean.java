package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A category as the category APIs give it (getFirstCategoryForDock: the first level). Serializable
 * so a page can carry it in its arguments; a single row type for the multi-type adapters.
 */
public class ClassifyBean implements Serializable, MultiItemEntity {
    private String id;
    private String name;
    /** Shorter name of the category, used in analytics events. */
    private String shortName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
