/*
 * Handles a confirmed purchase from the SKU dialog. Points-priced products first have their points
 * checked. Then the sku list and attributes are cleared from the fragment's detail data. An
 * unclaimed coupon is claimed before order confirmation opens; otherwise confirmation opens at
 * once.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils

class SkuAddedCallback(
    private val product: ZiyingProductDetailBean.DataDTO,
    private val fragment: ZiyingGoodsDetailFragment
) : ProductSkuDialog.Callback {

    override fun onAdded(
        sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
        quantity: Int,
        goodsCouponBean: GoodsCouponBean?
    ) {
        if (product.is_points == "2") {
            // The sku's points times quantity must not exceed the user's total. For example, 50
            // points x 3 = 150 against 120 shows the reminder and stops here.
            if (fragment.userTotalPoints < sku?.points?.toInt()!! * quantity) {
               
                fragment.showPoinsRemindPP( PointsRemindAction)
                return
            }
        }
        val data: ZiyingProductDetailBean.DataDTO? = fragment.goodsDtailData
        // Only skuList and attribute are cleared; the detail object is then passed on to checkout.
        data?.skuList = null
        data?.attribute = null
        if (goodsCouponBean != null ) {
            // A coupon is claimed first only when its id is above 0 and isReceive is 2.
            // ReceiveCouponCallback then opens confirmation, so checkout does not open here for
            // that case.
            if (goodsCouponBean.couponId > 0 && goodsCouponBean.isReceive == 2) {
                
                    NetworkUtils.receiverCoupon(
                        fragment.activity,
                        goodsCouponBean.couponId.toString() + "",
                        1,
                        ReceiveCouponCallback(goodsCouponBean, fragment, sku, quantity, data)
                    )
                
            } else {
                fragment.gotoSkuZiyingConfirmOrderActivity(sku, quantity, data)
            }
        } else {
            fragment.gotoSkuZiyingConfirmOrderActivity(sku, quantity, data)
        }
    }
}
