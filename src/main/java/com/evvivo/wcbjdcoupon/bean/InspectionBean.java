/*
 * Bundles a banner list, which reuses NewHomeBean's banner entry type, with a list of ClassifyBean
 * categories. The setters store both list references as given, and both stay null until set.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;

import java.util.List;

public class InspectionBean {
    private List<NewHomeBean.DataBean.BannerEntity> banner_list;
    private List<ClassifyBean> category_list;

    public List<ClassifyBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<ClassifyBean> category_list) {
        this.category_list = category_list;
    }

    public List<NewHomeBean.DataBean.BannerEntity> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<NewHomeBean.DataBean.BannerEntity> banner_list) {
        this.banner_list = banner_list;
    }
}
