/*
 * Handles the reply to an address-status check for one order. A code of 1 opens the address-edit
 * screen with the returned data and the order number. Any other code shows a tips dialog with the
 * server message, and confirming it reloads the fragment through RefreshOnConfirmCallback.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.content.Context
import com.evvivo.wcbjdcoupon.bean.AddressStatusBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.ui.activity.OrderModifyAddressActivity
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.lannetia.quwa.R

class ModifyAddressObserver(
    private val dto: ZiyingOrderDetailBean.DataDTO.OrderMainDTO,
    private val fragment: ZiyingOrderDetailFragment,
    context: Context?
) : ProgressObserver<AddressStatusBean>(context) {

    override fun next(dataEntity: AddressStatusBean) {
        // code为1时打开修改地址页面，否则显示提示对话框。
        if (dataEntity.code == 1) {
            val data = dataEntity.data
            val orderNumber = dto.order_number
            // The order number comes from the constructor's order DTO, not from the response, so
            // the edit screen targets the order this observer was created for.
            OrderModifyAddressActivity.start(context, data, orderNumber)
        } else {
            DialogHelper.showTipsDialog(
                context,
                DialogBean(
                    context.getString(R.string.tishi),
                    dataEntity.message,
                    context.getString(R.string.wozhidaole),
                    null
                ),
                RefreshOnConfirmCallback(fragment)
            )
        }
    }
}
