/*
 * Describes a product section made of a title, a commission-display flag kept as a string, one
 * banner wrapped in the nested Data class, and a list of goods entries reused from
 * ZiyingGoodsListData.DataDTO. The outer class and Data both implement Serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;

import java.io.Serializable;
import java.util.List;

public class ZhuanquProductBean implements Serializable {
    private String title;
    private String is_show_commission;

    private Data banner;
    /**
     * Null until setList is called; the reference is stored as given, so later changes to the
     * caller's list show through getList.
     */
    private List<ZiyingGoodsListData.DataDTO> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_show_commission() {
        return is_show_commission;
    }

    public void setIs_show_commission(String is_show_commission) {
        this.is_show_commission = is_show_commission;
    }

    public Data getBanner() {
        return banner;
    }

    public void setBanner(Data banner) {
        this.banner = banner;
    }

    public List<ZiyingGoodsListData.DataDTO> getList() {
        return list;
    }

    public void setList(List<ZiyingGoodsListData.DataDTO> list) {
        this.list = list;
    }

    public static class Data implements Serializable {
        private String banner_img;

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }
    }
}
