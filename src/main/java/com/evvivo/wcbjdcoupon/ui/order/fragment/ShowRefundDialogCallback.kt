/*
 * After a dialog is confirmed, opens the request-refund dialog for this order through OrderHelper,
 * wiring in the fragment's callback. Nothing happens if the fragment has no activity.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper

class ShowRefundDialogCallback(
    private val fragment: ZiyingOrderDetailFragment,
    private val dto: ZiyingOrderDetailBean.DataDTO.OrderMainDTO
) : MyResultCallback() {


    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        // 用户点击确定后，显示请求退款的对话框。
        fragment.activity?.let {
            OrderHelper.showRequestRefundDialog(it, dto, fragment.callback)
        }
    }
}
