/*
 * Pairs one SKU entry from ZiyingProductDetailBean with a selected flag, so a list of these
 * records which SKU is marked selected.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;

public class GoodsSkuSelectBean {

    /**
     * Both the flag and sku start as false and null with the no-argument constructor.
     */
    private boolean isSelected;
    private ZiyingProductDetailBean.DataDTO.SkuListDTO sku;

    public GoodsSkuSelectBean() {
    }

    /**
     * Stores the given SKU reference without copying it.
     */
    public GoodsSkuSelectBean(boolean isSelected, ZiyingProductDetailBean.DataDTO.SkuListDTO sku) {
        this.isSelected = isSelected;
        this.sku = sku;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ZiyingProductDetailBean.DataDTO.SkuListDTO getSku() {
        return sku;
    }

    public void setSku(ZiyingProductDetailBean.DataDTO.SkuListDTO sku) {
        this.sku = sku;
    }
}
