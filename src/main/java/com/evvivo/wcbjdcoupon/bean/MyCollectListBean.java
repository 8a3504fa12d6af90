/*
 * Holds a collection list in which each GoodsIngo wraps a goods record of the browse-history type
 * BrowseRecordInfo.DataEntity.ListEntity together with an update-time string. The list is null
 * until set.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectListBean implements Serializable {
    private List<GoodsIngo> list;
    /**
     * getItemType returns 0 for every entry, so a multi-type adapter uses one view type for all of
     * them. A GoodsIngo serializes only if its wrapped goodsInfo is itself serializable.
     */
    public static class GoodsIngo implements MultiItemEntity, Serializable{
        private BrowseRecordInfo.DataEntity.ListEntity goodsInfo;
                public BrowseRecordInfo.DataEntity.ListEntity getGoodsInfo() {
                    return goodsInfo;
                }

                public void setGoodsInfo(BrowseRecordInfo.DataEntity.ListEntity goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }
        @Override
        public int getItemType() {
            return 0;
        }

        public String getUpdate_time_format() {
            return update_time_format;
        }

        public void setUpdate_time_format(String update_time_format) {
            this.update_time_format = update_time_format;
        }

        private String update_time_format;
    }

    public List<GoodsIngo> getList() {
        return list;
    }

    public void setList(List<GoodsIngo> list) {
        this.list = list;
    }
}
