/*
 * Turns a confirmed choice in the product SKU dialog into an add-to-cart network call, using the
 * dialog's context and the product number and group id held by the detail fragment.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils

class AddCardCallback(
    private val dialog: ProductSkuDialog,
    private val fragment: ZiyingGoodsDetailFragment
) : ProductSkuDialog.Callback {

    override fun onAdded(
        sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
        quantity: Int,
        goodsCouponBean: GoodsCouponBean?
    ) {
        // The coupon argument is unused here, and a null sku sends a null sku id.
        NetworkUtils.addCard(
            dialog.context,
            fragment.productNum,
            sku?.id,
            quantity,
            fragment.groupNameId
        )
    }
}
