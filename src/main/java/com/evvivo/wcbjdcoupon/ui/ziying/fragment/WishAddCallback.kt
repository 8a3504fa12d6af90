package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean

/**
 * Passes a SKU chosen in the wish dialog on to the fragment's wish-add dialog by sku id, ignoring
 * quantity and coupon; a null sku gives a null id.
 */
class WishAddCallback(private val fragment: ZiyingGoodsDetailFragment) : ProductSkuWishDialog.Callback {

    override fun onAdded(
        sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
        quantity: Int,
        goodsCouponBean: GoodsCouponBean?
    ) {
        fragment.showWishAddDialog(sku?.id)
    }
}
