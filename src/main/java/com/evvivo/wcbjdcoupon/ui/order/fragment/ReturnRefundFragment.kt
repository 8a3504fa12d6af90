/*
 * Refund-only variant of the return screen. It reuses the parent's layout and onViewCreated
 * sequence but replaces the label logic and submission. The button text depends on
 * cancel_check_status. Submitting now needs confirmation in a dialog, and success closes the
 * activity instead of opening the logistics step.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.ViewUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R

/**
 * 仅退款申请
 */
open class ReturnRefundFragment : ReturnGoodsRefundFragment() {
    /**
     * The super call shows the price row first; this override then sets the button label,
     * replacing the one from initView because it runs later.
     */
    override fun refrenshView() {
        super.refrenshView()
        val orderDetailBean = this.orderDetailBean
        var order=orderDetailBean?.order_main
        if(order!=null){
            // Status "2" shows 审核中 with the button disabled; any other status shows 确认退款.
            if (order?.cancel_check_status=="2"){
                val tvConfirm: Button = requireView().findViewById(R.id.tv_confirm)
                tvConfirm.text = "审核中"
                ViewUtils.setEnabled(context,requireView().findViewById(R.id.tv_confirm), false)

            }else{
                val tvConfirm: Button = requireView().findViewById(R.id.tv_confirm)
                tvConfirm.text = "确认退款"
            }
            requireView().findViewById<LinearLayout>(R.id.ll_return_price).visibility=View.VISIBLE
            if (order?.pay_type=="${OrderHelper.PaymentType.POINTS_PAY.value}"){
                val tvReturnPrice:TextView=requireView().findViewById(R.id.tv_return_price)
                tvReturnPrice.text ="${order?.points}积分"
            }else{
                val tvReturnPrice:TextView=requireView().findViewById(R.id.tv_return_price)
                tvReturnPrice.text ="￥${order?.pay_all_money}"
            }
        }
    }

    /**
     * Fully replaces the parent's submission. When status is "2" it returns early, so a tap does
     * nothing even if the button stays enabled. Otherwise the request is only sent from the
     * dialog's first callback, and the second callback is empty.
     */
    override fun commit() {
        val order=orderDetailBean?.order_main
        if(order!=null){
            if (order?.cancel_check_status=="2"){
                return
            }
            DisplayUtil.showSimpleDialog(
                context,
                "确认退款吗?",
                "您挑选的商品正在优惠\n如申请退款将失去优惠",
                "继续操作","我再想想",{view ->
                    OrderHelper.operationOrder(order.order_number,
                        2,object : ProgressObserver<ZiyingOrderCancelBean>(context){
                            override fun next(dataEntity: ZiyingOrderCancelBean) {
                                // On success the whole activity closes, so no logistics step
                                // follows.
                                activity?.finish()
                            }

                        })
                },{}
            )
        }
    }
}
