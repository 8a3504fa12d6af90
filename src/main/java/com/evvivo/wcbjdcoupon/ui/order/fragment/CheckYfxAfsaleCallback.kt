/*
 * On dialog confirmation, sends an after-sale operation for the fragment's order number through
 * OrderHelper, reporting to the supplied observer.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper

class CheckYfxAfsaleCallback(
    private val fragment: ZiyingOrderDetailFragment,
    private val afsaleObserver: ProgressObserver<BaseInfo>
) : MyResultCallback() {

    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        // 用户确认后，存在售后信息时执行售后单操作。
        fragment.order_number?.let {
            // Nothing is sent unless both order_number and afterSaleBean are non-null. The bean
            // itself is not passed on.
            fragment.afterSaleBean?.let { afterSaleBean ->
                OrderHelper.operationAfsaleOrder(it, afsaleObserver)
            }
        }
    }
}
