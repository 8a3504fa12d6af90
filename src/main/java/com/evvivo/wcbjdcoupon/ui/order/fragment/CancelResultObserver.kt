/*
 * Ends the screen after a cancel request returns, toasting the server message first when the code
 * is not 1.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.content.Context
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils

class CancelResultObserver(
    private val fragment: ZiyingOrderDetailFragment,
    context: Context?
) : ProgressObserver<ZiyingOrderCancelBean>(context) {

    override fun next(dataEntity: ZiyingOrderCancelBean) {
        // code不为1且有消息时提示，然后关闭当前的Activity。
        if (dataEntity.code != 1)
            if (!MyUtils.isEmpty(dataEntity.message))
                ToastUtils.toast(dataEntity.message)
        // This sits outside the if, so every response closes the screen. A null activity skips it.
        fragment.activity?.finish()
    }
}
