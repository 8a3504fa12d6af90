/*
 * Handles the confirm button of the return-coupon dialog on the detail screen: after the base
 * handling, it opens the coupon center activity with 1.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

/**
 * 点击优惠券回调
 */
class DetailReturnCouponCallback(private val fragment: ZiyingOrderDetailFragment) :
    MyResultCallback() {

    override fun onConfirm(dialog: Dialog?) {
        super.onConfirm(dialog)
        IntentUtils.gotoCouponCenterActivity(
            fragment.activity,
            1
        )
    }
}
