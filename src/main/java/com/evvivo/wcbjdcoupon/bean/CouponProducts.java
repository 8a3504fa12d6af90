/*
 * Pairs one CouponBean with a list of ZiyingGoodsListData.DataDTO items, so a single object
 * carries both. Both references stay null until their setters run, and they are stored without
 * copying.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;

import java.util.List;

public class CouponProducts {

    private CouponBean couponInfo;
    private List<ZiyingGoodsListData.DataDTO> products;

    public CouponBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<ZiyingGoodsListData.DataDTO> getProducts() {
        return products;
    }

    public void setProducts(List<ZiyingGoodsListData.DataDTO> products) {
        this.products = products;
    }
}
