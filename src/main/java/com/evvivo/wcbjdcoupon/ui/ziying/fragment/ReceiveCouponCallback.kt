/*
 * Handles the result of claiming a coupon before checkout. On success the coupon is marked as
 * received and order confirmation opens with the saved sku, quantity and details. On failure the
 * default error handling runs and the best coupon info is reloaded.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class ReceiveCouponCallback(
    private val goodsCouponBean: GoodsCouponBean,
    private val fragment: ZiyingGoodsDetailFragment,
    private val sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
    private val quantity: Int,
    private val details: ZiyingProductDetailBean.DataDTO?
) : MyResultCallback() {

    override fun onResult() {
        goodsCouponBean.isReceive = 1
        fragment.gotoSkuZiyingConfirmOrderActivity(sku, quantity, details)
    }

    override fun onError() {
        super.onError()
        fragment.getOptimalCouponInfo()
    }
}
