/*
 * Lets the user ask to return goods without a refund for the order held by the host
 * ReturnGoodsRefundActivity. Once the view exists, it shows the paid amount, wires a reason picker
 * that fills the inherited reasonBean, and calls getRefundType("1"). Confirming reaches commit
 * only after a reason is picked. commit sends operation 5 with the reason id through
 * OrderHelper.operationOrder. By response code, it then shows a dialog, or reopens the order
 * detail screen in after-sales state and closes the host.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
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
 * 退货不需要退款
 */
class ReturnsNoRefundsFragment : BaseReturnFragment() {
    /**
     * Assigned only in getChildView, so the view must be inflated before onViewCreated or the
     * reason callback read it.
     */
    lateinit var mbinding: FragmentReturnsNoRefundsBinding

    override fun getChildView(inflater: LayoutInflater, container: ViewGroup?): View {
        mbinding = FragmentReturnsNoRefundsBinding.inflate(inflater, container, false)
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first. The price block below is skipped unless the host is a
        // ReturnGoodsRefundActivity whose orderItem has an order_main.
        super.onViewCreated(view, savedInstanceState)
        (activity as? ReturnGoodsRefundActivity)?.let { activity ->
            activity.orderItem?.order_main?.let { order_main ->
                getBaseBinding().llReturnPrice.visibility = View.VISIBLE
                // pay_type is text, so it is matched against the points-payment value as a string.
                // A non-empty pay_all_txt always wins. Otherwise points "120" shows as "120积分",
                // and a cash total of 39.9 shows as "￥39.9".
                if (order_main?.pay_type == OrderHelper.PaymentType.POINTS_PAY.value.toString()) {
                    getBaseBinding().tvReturnPrice.text = if (TextUtils.isEmpty(order_main.pay_all_txt)) {
                        order_main.points + "积分" // 默认显示
                    } else {
                        order_main.pay_all_txt
                    }
                } else {
                    getBaseBinding().tvReturnPrice.text = if (TextUtils.isEmpty(order_main?.pay_all_txt)) {
                        "￥" + order_main.pay_all_money // 默认显示
                    } else {
                        order_main.pay_all_txt
                    }
                }
            }
        }


        getBaseBinding().tvConfirm.setOnClickListener {
            if (null != reasonBean) {
                commit()
            } else {
                ToastUtils.toast("请选择售后原因")
            }
        }


        mbinding.aftersaleReasonsOnlyRefund.setOnClickListener({
            showSlecteReasonPP(object : SimpleSelectionDialogFragment.ReasonSelectionListener {
                override fun onReasonSelected(data: ReturnReasonsBean.DataDTO) {
                    // 处理选中的原因
                    reasonBean = data
                    // Kept in the inherited reasonBean so commit can send its id; a later pick
                    // replaces both it and the label.
                    mbinding.tvReasonsTextOnlyRefund.text = data.value
                }

            })
        })
        getRefundType("1")
    }

    /**
     * Does nothing when getOrderDetailBean() is null. Otherwise it submits operation 5 for the
     * order number with reasonBean's id as a string; the confirm listener calls this only after
     * checking reasonBean.
     */
    fun commit() {
        getOrderDetailBean()?.let {
            // 操作订单
            OrderHelper.operationOrder(it.order_main.order_number, 5, object : ProgressObserver<ZiyingOrderCancelBean>(context) {
                override fun next(dataEntity: ZiyingOrderCancelBean) {
                    // Code 250004 shows a two-colour fee notice. On confirm, any open
                    // ZiyingOrderDetailActivity is finished and a new one is started in
                    // AFTER_SALES, using the id from dataEntity.data rather than the original
                    // order number.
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
                                ActivityUtils.finishActivity(ZiyingOrderDetailActivity::class.java)
                                ZiyingOrderDetailActivity.start(
                                    context, dataEntity.data.toString(), OrderHelper.OrderStatus.AFTER_SALES
                                )
                                activity?.finish()
                            }
                        })
                    } else if (dataEntity.code == 250006) {
                        // Code 250006 only shows the server message in a dialog with no callback,
                        // so the user stays here and can pick another reason.
                        val mDialogBean = DialogBean(
                            getString(R.string.zaicishouhoutishi), dataEntity.message, getString(R.string.wozhidaole), null
                        )
                        DialogHelper.showTipsDialog(context, mDialogBean, null)
                    } else {
                        // Any other code, success (1) included, ends the flow. A non-success
                        // message is toasted if present, then the detail screen is reopened in
                        // AFTER_SALES for the same order number and the host is closed.
                        if (dataEntity.code != 1 && !MyUtils.isEmpty(dataEntity.message)) {
                            ToastUtils.toast(dataEntity.message)
                        }
                        ActivityUtils.finishActivity(ZiyingOrderDetailActivity::class.java)
                        ZiyingOrderDetailActivity.start(
                            context, it.order_main.order_number, OrderHelper.OrderStatus.AFTER_SALES
                        )
                        activity?.finish()
                    }
                }
            }, reasonBean?.id.toString())
        }
    }

}
