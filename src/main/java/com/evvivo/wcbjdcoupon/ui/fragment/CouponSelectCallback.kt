/*
 * Keeps the fragment's coupon fields in step with the coupon picker: a result records the coupon
 * id and sets the use-coupon flag, and a cancel clears both. Each path then calls getDefaultMoney
 * with the discount checkbox state.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.evvivo.wcbjdcoupon.bean.CouponBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

/**
 * 优惠券选择后回调
 */
class CouponSelectCallback(private val fragment: StoreConfirmOrderFragment) : MyResultCallback() {

    override fun onResult(data: CouponBean?) {
        // A null result leaves the fragment untouched and makes no call.
        data?.let {
            fragment.isUseCoupon = true //是否使用优惠券
            //选中的优惠券
            fragment.selectCouponId = data.couponId

            fragment.getDefaultMoney(fragment.selectCouponId, fragment.binding.discountCheckBox.isChecked, true)
        }
    }

    override fun onCancel() {
        //不使用优惠券
        fragment.isUseCoupon = false
        fragment.selectCouponId = null

        fragment.getDefaultMoney(null, fragment.binding.discountCheckBox.isChecked, fragment.isUseCoupon)
    }
}
