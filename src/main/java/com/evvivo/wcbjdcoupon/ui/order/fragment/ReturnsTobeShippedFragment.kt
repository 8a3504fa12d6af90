/*
 * Handles a return for an order that is still waiting to ship, reusing the no-refund layout and
 * the same price display and reason picker. It requires a picked reason, then submits operation 2
 * through OrderHelper.operationOrder with the reason id. The response handling is simpler than the
 * no-refund flow. Only code 250004 opens a dialog, and every other code just closes the host
 * activity without reopening the order detail.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.ReturnReasonsBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.SimpleSelectionDialogFragment
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentReturnsNoRefundsBinding

/**
 * 退货待发货
 */
class ReturnsTobeShippedFragment : BaseReturnFragment() {
    /**
     * Bound to the same layout class as the no-refund screen; set only in getChildView, before
     * onViewCreated reads it.
     */
    lateinit var mbinding: FragmentReturnsNoRefundsBinding

    override fun getChildView(inflater: LayoutInflater, container: ViewGroup?): View {
        mbinding = FragmentReturnsNoRefundsBinding.inflate(inflater, container, false)
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ReturnGoodsRefundActivity)?.let { activity ->
            activity.orderItem?.order_main?.let { order_main ->
                getBaseBinding().llReturnPrice.visibility = View.VISIBLE
                // Same price rule: a non-empty pay_all_txt wins. Otherwise a points order with
                // points "80" shows "80积分", and other orders show "￥" followed by pay_all_money.
                if (order_main.pay_type == OrderHelper.PaymentType.POINTS_PAY.value.toString()) {
                    getBaseBinding().tvReturnPrice.text = if (TextUtils.isEmpty(order_main.pay_all_txt)) {
                        order_main.points + "积分" // 默认显示
                    } else {
                        order_main.pay_all_txt
                    }
                } else {
                    getBaseBinding().tvReturnPrice.text = if (TextUtils.isEmpty(order_main.pay_all_txt)) {
                        "￥" + order_main.pay_all_money // 默认显示
                    } else {
                        order_main.pay_all_txt
                    }
                }
            }
        }



        // The request is never sent without a reason; the user only gets a toast asking for one.
        getBaseBinding().tvConfirm.setOnClickListener {
            if (null != reasonBean) {
                commit()
            } else {
                ToastUtils.toast("请选择售后原因")
            }
        }


        mbinding.aftersaleReasonsOnlyRefund.setOnClickListener {
            showSlecteReasonPP(object : SimpleSelectionDialogFragment.ReasonSelectionListener {
                override fun onReasonSelected(data: ReturnReasonsBean.DataDTO) {
                    // 处理选中的原因
                    reasonBean = data
                    // Stored in the inherited reasonBean, whose id commit sends; a new pick
                    // overwrites both it and this label.
                    mbinding.tvReasonsTextOnlyRefund.text = data.value
                }
            })
        }
        getRefundType("1")

    }

    /**
     * Skipped when getOrderDetailBean() is null. Otherwise it sends operation 2 for the order
     * number, passing reasonBean's id as a string.
     */
    fun commit() {
        getOrderDetailBean()?.let {
            // 操作订单
            OrderHelper.operationOrder(it.order_main.order_number, 2, object : ProgressObserver<ZiyingOrderCancelBean>(context) {
                override fun next(dataEntity: ZiyingOrderCancelBean) {
                    // Code 250004 shows the two-colour fee notice. Confirming starts
                    // ZiyingOrderDetailActivity in AFTER_SALES with the id from dataEntity.data
                    // and closes the host. Unlike the no-refund flow, no open detail screen is
                    // finished first.
                    if (dataEntity.code == 250004) {
                        // 续重费用弹窗（自营）
                        val mDialogBean = DialogBean(
                            "提示", MyUtils.setTextColor(
                                context, getString(
                                    R.string.xuzhongfeiyong_tips
                                ), getString(
                                    R.string.xuzhongfeiyong_tips2
                                ), R.color.color_33, R.color.color_FB422E
                            ), getString(
                                R.string.quzhifushangyibi
                            ), null
                        )
                        DialogHelper.showTipsDialog(context, mDialogBean, object : MyResultCallback() {
                            override fun onConfirm(dialog: Dialog?) {
                                super.onConfirm(dialog)
                                ZiyingOrderDetailActivity.start(
                                    context, dataEntity.data.toString(), OrderHelper.OrderStatus.AFTER_SALES
                                )
                                activity?.finish()
                            }
                        })
                    } else {
                        // Any other code, including success (1) and 250006, toasts a non-empty
                        // non-success message and then only closes the host activity.
                        if (dataEntity.code != 1 && !MyUtils.isEmpty(dataEntity.message)) {
                            ToastUtils.toast(dataEntity.message)
                        }
                        activity?.finish()
                    }
                }
            }, reasonBean?.id.toString())
        }
    }

}
