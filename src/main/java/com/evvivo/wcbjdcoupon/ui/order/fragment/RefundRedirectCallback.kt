/*
 * Confirm handler for RefundOperationObserver's extra-fee dialog. It opens the order detail screen
 * in after-sales status, keyed by the string form of the response data, then finishes the current
 * activity instead of refreshing it.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper

class RefundRedirectCallback(
    private val outer: RefundOperationObserver,
    private val dataEntity: ZiyingOrderCancelBean,
    private val fragment: ZiyingOrderDetailFragment
) : MyResultCallback() {

    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        ZiyingOrderDetailActivity.start(
            outer.context, dataEntity.data.toString(),
            OrderHelper.OrderStatus.AFTER_SALES
        )
        fragment.activity?.finish()
    }
}
