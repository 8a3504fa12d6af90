/*
 * A no-argument function object for the order in dto. Invoking it starts the request, and
 * RefundOperationObserver then chooses between the extra-fee dialog and closing the screen.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper

internal class OperationOrderAction(
    private val dto: ZiyingOrderDetailBean.DataDTO,
    private val fragment: ZiyingOrderDetailFragment
) : Function0<Any?> {

    override fun invoke() {
        // 以操作类型2调用OrderHelper.operationOrder，结果交给RefundOperationObserver处理。
        OrderHelper.operationOrder(
            dto.order_main.order_number, 2,
            RefundOperationObserver(fragment, dto, fragment.context)
        )
    }
}
