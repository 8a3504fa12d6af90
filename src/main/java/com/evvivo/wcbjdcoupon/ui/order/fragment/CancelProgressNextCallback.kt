/*
 * Confirm handler for the dialog that CancelProgressObserver shows on code 250004. It opens the
 * order detail screen in after-sales status, using the string form of the response data as the
 * identifier. It then reloads the current fragment rather than closing it.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper

class CancelProgressNextCallback(
    private val outer: CancelProgressObserver,
    private val dataEntity: ZiyingOrderCancelBean,
    private val fragment: ZiyingOrderDetailFragment
) : MyResultCallback() {

    override fun onConfirm(dialog: Dialog) {
        super.onConfirm(dialog)
        // 用户点击确定，跳转到售后详情页面并刷新数据。
        ZiyingOrderDetailActivity.start(
            outer.context, dataEntity.data.toString(),
            OrderHelper.OrderStatus.AFTER_SALES
        )
        fragment.refreshData()
    }
}
