/*
 * Handles the reply to the order operation started by OperationOrderAction. Code 250004 shows the
 * same colored tips dialog as CancelProgressObserver, but its handler, RefundRedirectCallback,
 * closes this screen instead of refreshing it. Other codes may post a cart-count refresh event,
 * toast the message when the code is not 1, then finish the activity.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.content.Context
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class RefundOperationObserver(
    private val fragment: ZiyingOrderDetailFragment,
    private val dto: ZiyingOrderDetailBean.DataDTO,
    context: Context?
) : ProgressObserver<ZiyingOrderCancelBean>(context) {

    override fun next(dataEntity: ZiyingOrderCancelBean) {
        if (dataEntity.code == 250004) {
            DialogHelper.showTipsDialog(
                context,
                DialogBean(
                    "提示", MyUtils.setTextColor(
                        context, fragment.getString(R.string.xuzhongfeiyong_tips),
                        fragment.getString(R.string.xuzhongfeiyong_tips2), R.color.color_33, R.color.color_FB422E
                    ),
                    fragment.getString(R.string.quzhifushangyibi), null
                ),
                RefundRedirectCallback(this, dataEntity, fragment)
            )
        } else {
            // The event fires only when source is non-empty and equals 3, and the order is waiting
            // for payment. BigDecimal equality counts scale, so "3.0" does not match, and a
            // non-numeric source throws NumberFormatException.
            if (!MyUtils.isEmpty(dto.order_main.source) && BigDecimal(dto.order_main.source) == BigDecimal("3")
                && dto.order_main.status == OrderHelper.OrderStatus.WAITING_PAYMENT.statusId
            ) {
                EventBus.getDefault().post(MessageEvent("event_refresh_shoppingcart_num"))
            }
            if (dataEntity.code != 1 && !MyUtils.isEmpty(dataEntity.message)) ToastUtils.toast(dataEntity.message)
            fragment.activity?.finish()
        }
    }
}
