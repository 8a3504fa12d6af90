package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;

import java.util.List;

/**
 * Outfit goods shown under a product (getChuandaData): a heading, empty for the default one, and
 * the goods.
 */
public class ChuandaBean {
    private String title;
    private List<ZiyingGoodsListData.DataDTO> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ZiyingGoodsListData.DataDTO> getList() {
        return list;
    }

    public void setList(List<ZiyingGoodsListData.DataDTO> list) {
        this.list = list;
    }
}
