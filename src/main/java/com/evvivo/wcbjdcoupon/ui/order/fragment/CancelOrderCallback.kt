/*
 * Handles confirmation of a cancel dialog by sending one of two cancel requests through
 * OrderHelper. Which one depends on whether the fragment holds after-sale data. Each request
 * reports to its own observer: afsaleObserver for after-sale cancellation, observer for return
 * cancellation.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper

class CancelOrderCallback(
    private val orderMain: ZiyingOrderDetailBean.DataDTO.OrderMainDTO,
    private val fragment: ZiyingOrderDetailFragment,
    private val afsaleObserver: ProgressObserver<BaseInfo>,
    private val observer: ProgressObserver<ZiyingOrderCancelBean>
) : MyResultCallback() {

    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        // 有售后信息时撤销售后申请，否则撤销退货申请。
        orderMain.order_number?.let {
            // A null afterSaleBean makes the elvis branch run cancelReturn instead. A null
            // order_number skips both requests.
            fragment.afterSaleBean?.let { afterSaleBean ->
                OrderHelper.cancelAfterSaleReturn(
                    fragment.requireContext(),
                    it, fragment.afterSaleBean?.cancel_num,
                    fragment.afterSaleBean?.progress, afsaleObserver
                )
            } ?: OrderHelper.cancelReturn(
                fragment.requireContext(), it,
                observer
            )
        }
    }
}
