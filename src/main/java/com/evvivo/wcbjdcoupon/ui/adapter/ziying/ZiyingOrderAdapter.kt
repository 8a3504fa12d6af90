package com.evvivo.wcbjdcoupon.ui.adapter.ziying

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderListBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper.OrderStatus
import com.evvivo.wcbjdcoupon.widget.CountdownTextView
import com.lannetia.quwa.R

/**
 * The own-store order rows of one status tab: number, status, goods lines, amount and the buttons the
 * order's status offers (clicks go to the host's child-click listener). An unpaid row counts down
 * its pay time; at zero it tells callback the position, then the order number (to cancel it).
 */
class ZiyingOrderAdapter(
    layoutResId: Int,
    val orderStatus: OrderStatus?,
    private val callback: MyResultCallback?
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun setEmptyView(emptyView: View?) {
        emptyView?.findViewById<TextView>(R.id.tv_empty_text)?.setText(R.string.orderlist_empty)
        emptyView?.findViewById<ImageView>(R.id.iv_empty_icon)?.setImageResource(R.drawable.orderlist_empty)
        super.setEmptyView(emptyView)
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val order = item as? ZiyingOrderListBean.DataDTO ?: return
        val status = order.status
        helper.setText(R.id.tv_order_number, mContext.getString(R.string.orderlist_number, order.order_number ?: ""))
        helper.setText(R.id.tv_order_status, order.statusTxt
            ?: OrderStatus.values().firstOrNull { it.statusId == status }?.statusText ?: "")
        helper.setText(R.id.tv_order_amount, mContext.getString(
            R.string.orderlist_amount, order.num ?: goodsCount(order),
            if (MyUtils.isEmpty(order.pay_all_txt)) mContext.getString(R.string.orderlist_pay_all) else order.pay_all_txt,
            order.pay_all_money ?: "0.00"
        ))
        helper.setText(R.id.tv_order_time, order.create_time ?: "")
        bindGoods(helper.getView(R.id.ll_order_goods), order)

        // The logistics row: shipped orders with a tracking number.
        val shipped = status == OrderStatus.TO_BE_RECEIVED.statusId || status == OrderStatus.COMPLETED.statusId
                || status == OrderStatus.SETTLED.statusId
        val showLogistic = shipped && !MyUtils.isEmpty(order.logistic_number)
        helper.setGone(R.id.orderListLogisticLayout, showLogistic)
        if (showLogistic) {
            helper.setText(R.id.tv_logistic_info, mContext.getString(
                R.string.orderlist_logistic, order.logistic_company ?: "", order.logistic_number
            ))
        }

        // The pay countdown of an unpaid order.
        val countdown = helper.getView<CountdownTextView>(R.id.tv_pay_countdown)
        countdown.stopCountdown()
        if (status == OrderStatus.WAITING_PAYMENT.statusId && order.last_second > 0) {
            if (order.payDeadline == 0L) {
                order.payDeadline = TimeUtils.getNowMills() + order.last_second * 1000
            }
            countdown.visibility = View.VISIBLE
            countdown.setTimeFormat(mContext.getString(R.string.orderlist_pay_countdown))
            val position = helper.adapterPosition
            countdown.startCountdownWithEndTime(order.payDeadline, object : CountdownTextView.OnCountDownListener {
                override fun onTick() {}

                override fun onFinish() {
                    countdown.visibility = View.GONE
                    callback?.onCallback(position)
                    callback?.onCallback(order.order_number)
                }
            })
        } else {
            countdown.visibility = View.GONE
        }

        // Which buttons each status offers.
        val afterSale = status == OrderStatus.AFTER_SALES.statusId
        val done = status == OrderStatus.COMPLETED.statusId || status == OrderStatus.SETTLED.statusId
        helper.setGone(R.id.modifyAddressTv, status == OrderStatus.WAITING_PAYMENT.statusId
                || status == OrderStatus.TO_BE_SHIPPED.statusId)
        helper.setGone(R.id.tv_pay, status == OrderStatus.WAITING_PAYMENT.statusId)
        helper.setGone(R.id.tv_return_refund, status == OrderStatus.TO_BE_SHIPPED.statusId
                || status == OrderStatus.SENDING.statusId)
        helper.setGone(R.id.tv_view_logistics, shipped)
        helper.setGone(R.id.tv_return_goods_refund, status == OrderStatus.TO_BE_RECEIVED.statusId
                || status == OrderStatus.COMPLETED.statusId)
        helper.setText(R.id.tv_return_goods_refund,
            if (order.is_shop_order == 2 && order.delivery_method == 2 && status == OrderStatus.COMPLETED.statusId)
                R.string.orderlist_call_shop else R.string.orderlist_return_goods_refund)
        helper.setGone(R.id.tv_confirm_goods, status == OrderStatus.TO_BE_RECEIVED.statusId)
        helper.setGone(R.id.cancelSaleTv, afterSale)
        helper.setGone(R.id.tv_aftersale_detail_button, afterSale)
        val comment = done && (MyUtils.isEqueals(order.comment_button_status, 1)
                || MyUtils.isEqueals(order.comment_button_status, 2))
        helper.setGone(R.id.commentTv, comment)
        helper.setText(R.id.commentTv,
            if (MyUtils.isEqueals(order.comment_button_status, 2)) R.string.orderlist_comment_view else R.string.orderlist_comment)
        helper.setGone(R.id.tv_del, done || status == OrderStatus.CANCEL.statusId)
        helper.setGone(R.id.bugAgainTv, status != OrderStatus.WAITING_PAYMENT.statusId && !afterSale
                && !order.list.isNullOrEmpty())

        helper.addOnClickListener(
            R.id.tv_copy, R.id.orderListLogisticLayout, R.id.modifyAddressTv, R.id.tv_pay,
            R.id.tv_return_refund, R.id.tv_view_logistics, R.id.tv_return_goods_refund,
            R.id.tv_confirm_goods, R.id.cancelSaleTv, R.id.tv_aftersale_detail_button,
            R.id.commentTv, R.id.tv_del, R.id.bugAgainTv
        )
    }

    private fun goodsCount(order: ZiyingOrderListBean.DataDTO): String =
        (order.list?.sumOf { it.num?.toIntOrNull() ?: 0 } ?: 0).toString()

    /** One line per goods: picture, title, spec, price and quantity. */
    private fun bindGoods(container: LinearLayout, order: ZiyingOrderListBean.DataDTO) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(mContext)
        order.list?.forEach { goods ->
            val line = inflater.inflate(R.layout.item_ziying_order_list_goods, container, false)
            GlideUtil.loadGoodsImage(mContext, line.findViewById(R.id.iv_order_goods_img), goods.product_image)
            line.findViewById<TextView>(R.id.tv_order_goods_title).text = goods.product_title
            line.findViewById<TextView>(R.id.tv_order_goods_spec).text =
                goods.standard_json?.mapNotNull { it.value }?.joinToString(" ") ?: ""
            line.findViewById<TextView>(R.id.tv_order_goods_price).text =
                mContext.getString(R.string.orderlist_price, goods.price ?: "0.00")
            line.findViewById<TextView>(R.id.tv_order_goods_num).text =
                mContext.getString(R.string.orderlist_num, goods.num ?: "1")
            container.addView(line)
        }
    }
}
