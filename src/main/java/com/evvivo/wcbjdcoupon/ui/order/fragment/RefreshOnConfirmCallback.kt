/*
 * Dialog callback used by ModifyAddressObserver, whose only added work on confirm is reloading the
 * fragment.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class RefreshOnConfirmCallback(
    private val fragment: ZiyingOrderDetailFragment
) : MyResultCallback() {

    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        // 用户点击确定后，刷新数据以确保显示最新的订单信息。
        fragment.refreshData()
    }
}
