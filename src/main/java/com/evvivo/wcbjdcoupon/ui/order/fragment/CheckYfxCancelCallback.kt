/*
 * Forwards a confirmed dialog to the fragment's cancelOrder, passing the cancel observer and the
 * after-sale observer unchanged. The dialog is handed only to the base class.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class CheckYfxCancelCallback(
    private val fragment: ZiyingOrderDetailFragment,
    private val observer: ProgressObserver<ZiyingOrderCancelBean>,
    private val afsaleObserver: ProgressObserver<BaseInfo>
) : MyResultCallback() {

    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        // 用户确认后，调用cancelOrder处理取消订单，并传入两个观察者。
        fragment.cancelOrder(observer, afsaleObserver)
    }
}
