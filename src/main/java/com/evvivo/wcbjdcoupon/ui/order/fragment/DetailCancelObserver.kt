/*
 * Handles the reply to an order-cancel request: any code other than 1 shows the server message
 * when it is non-empty.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.content.Context
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils

/**
 * 取消订单监听
 */
class DetailCancelObserver(
    private val fragment: ZiyingOrderDetailFragment,
    context: Context
) : ProgressObserver<ZiyingOrderCancelBean>(context) {

    override fun next(dataEntity: ZiyingOrderCancelBean) {
        //固定code为1的时候成功
        if (dataEntity.code != 1) {
            if (!MyUtils.isEmpty(dataEntity.message)) {
                ToastUtils.toast(dataEntity.message)
            }
        }
        // Reloads the detail screen whether or not the cancel succeeded.
        fragment.refreshData()
    }


}
