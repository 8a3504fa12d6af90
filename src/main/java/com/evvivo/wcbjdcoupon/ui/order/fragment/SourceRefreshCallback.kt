/*
 * On a result, reloads the fragment and shows the VIP deduction dialog. This happens only when
 * source is set and is not 3, and the fragment has an order number.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import java.math.BigDecimal

class SourceRefreshCallback(
    private val dto: ZiyingOrderDetailBean.DataDTO.OrderMainDTO,
    private val fragment: ZiyingOrderDetailFragment
) : MyResultCallback() {

    override fun onResult() {
        super.onResult()
        // BigDecimal equality counts scale, so a source of "3.0" passes this check. A non-numeric
        // source throws.
        if (!MyUtils.isEmpty(dto.source) && BigDecimal(dto.source) != BigDecimal("3")) {
            fragment.order_number?.let {
                // 刷新数据并显示抵扣VIP提示对话框。
                fragment.refreshData()
                fragment.showDeductVipDialog()
            }
        }
    }
}
