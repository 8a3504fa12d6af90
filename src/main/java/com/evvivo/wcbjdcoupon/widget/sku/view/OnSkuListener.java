package com.evvivo.wcbjdcoupon.widget.sku.view;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;

/** What SkuSelectScrollView reports after a tap, exactly one of the three; position is the group's index. */
public interface OnSkuListener {

    /** A value was un-chosen, so no whole SKU is chosen. */
    void onUnselected(int position, ZiyingProductDetailBean.DataDTO.SkuAttribute unselectedAttribute);

    /** A value was chosen, but some group still has none. */
    void onSelect(int position, ZiyingProductDetailBean.DataDTO.SkuAttribute selectAttribute);

    /** Every group has a value: sku is the SKU made of them. */
    void onSkuSelected(int position, ZiyingProductDetailBean.DataDTO.SkuListDTO sku);
}
