/*
 * Handles the reply to a cancel request and picks one of two outcomes. Code 250004 shows a tips
 * dialog built from two colored string resources, and CancelProgressNextCallback handles its
 * confirmation. Any other code toasts the server message when the code is not 1 and the message is
 * non-empty, then refreshes the fragment.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.content.Context
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R

class CancelProgressObserver(
    private val fragment: ZiyingOrderDetailFragment,
    context: Context?
) : ProgressObserver<ZiyingOrderCancelBean>(context) {

    override fun next(dataEntity: ZiyingOrderCancelBean) {
        // 如果返回的code为250004，表示需要续重费用，显示相应的提示对话框。
        if (dataEntity.code == 250004) {
            // The observer passes itself so the callback can reuse its context when opening the
            // next screen.
            DialogHelper.showTipsDialog(
                context,
                DialogBean(
                    "提示", MyUtils.setTextColor(
                        context, fragment.getString(R.string.xuzhongfeiyong_tips),
                        fragment.getString(R.string.xuzhongfeiyong_tips2), R.color.color_33, R.color.color_FB422E
                    ),
                    fragment.getString(R.string.quzhifushangyibi), null
                ),
                CancelProgressNextCallback(this, dataEntity, fragment)
            )
        } else {
            if (dataEntity.code != 1 && !MyUtils.isEmpty(dataEntity.message)) ToastUtils.toast(dataEntity.message)
            fragment.refreshData()
        }
    }
}
