/*
 * Applies coupon picker results to the order confirmation fragment by setting its coupon flag and
 * coupon id, then recalculating the price with the discount checkbox state.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.CouponBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class CouponSelectCallback(private val fragment: ZiyingConfirmOrderFragment) : MyResultCallback() {
    override fun onResult(couponBean: CouponBean?) {
        // A null result changes nothing, so the earlier coupon stays in use; only onCancel clears
        // it.
        if (couponBean != null) {
            fragment.isUseCoupon = true
            fragment.selectCouponId = couponBean.couponId
            fragment.getDefaultMoney(fragment.selectCouponId,fragment.binding.discountCheckBox.isChecked,true)
        }
    }

    override fun onCancel() {
        fragment.isUseCoupon = false
        fragment.selectCouponId = null
        fragment.getDefaultMoney(fragment.selectCouponId,fragment.binding.discountCheckBox.isChecked,fragment.isUseCoupon)
    }
}
