/*
 * Displays a return-and-refund request whose shipping details already exist, so the logistics form
 * is shown read-only and nothing is submitted. initView reveals the logistics block, hides the
 * confirm button and locks both input fields. refrenshView then runs the base refresh and fills
 * the page from the host ReturnGoodsRefundActivity's refundOrder, taking the company and tracking
 * number from dataRow and the trace list from logistic.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvivo.wcbjdcoupon.bean.ziying.RefundOrderBean
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.widget.UnderLineTextView
import com.lannetia.quwa.R

/**
 * 退货退款 有物流 页面
 */
class ReturnGoodsRefundFragmentHasLogistics : ReturnGoodsRefundFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Disabling the two EditTexts, making them unfocusable and hiding their cursors together stops
     * them taking input, so they act as plain labels.
     */
    override fun initView() {
        view!!.findViewById<View>(R.id.ll_wuliu_layout).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.tv_confirm).visibility = View.GONE
        view!!.findViewById<EditText>(R.id.edt_wuliu_name).isEnabled = false
        view!!.findViewById<EditText>(R.id.edt_wuliu_name).isFocusable = false
        view!!.findViewById<EditText>(R.id.edt_wuliu_name).isCursorVisible = false
        view!!.findViewById<EditText>(R.id.edt_wuliu_num).isEnabled = false
        view!!.findViewById<EditText>(R.id.edt_wuliu_num).isFocusable = false
        view!!.findViewById<EditText>(R.id.edt_wuliu_num).isCursorVisible = false
    }

    override fun refrenshView() {
        super.refrenshView()
        // If any other activity hosts the fragment, nothing below is filled in.
        val activity: ReturnGoodsRefundActivity = activity as? ReturnGoodsRefundActivity ?: return
        val refundOrderBean: RefundOrderBean.DataDTO? = activity.refundOrder
        refundOrderBean?.run {
            // dataRow and logistic are read independently, so either part can show while the other
            // is absent.
            refundOrderBean.dataRow?.let {
                view!!.findViewById<EditText>(R.id.edt_wuliu_name).setText(it.logistic_company)
                view!!.findViewById<EditText>(R.id.edt_wuliu_num).setText(it.logistic_number)
            }
            refundOrderBean.logistic?.let {

                view!!.findViewById<TextView>(R.id.tv_wuliu_list_name).setText(it.logisticsCompanyName)
                view!!.findViewById<TextView>(R.id.tv_wuliu_list_num).setText(it.orderNo)
                // Inside the listener, it still refers to the logistic object, so the copied text
                // is the same orderNo shown in tv_wuliu_list_num.
                view!!.findViewById<UnderLineTextView>(R.id.tv_copy_wuliu_num).setOnClickListener(View.OnClickListener { _ ->
                    ClipboardUtils.copyText(it.orderNo, context)
                    ToastUtils.toast("复制成功")
                })

                // Only a non-null empty list hides the trace block; a null list leaves the block
                // visible with no rows added.
                if (it.logisticsTraceDetailList != null && it.logisticsTraceDetailList.isEmpty()) {
                    view!!.findViewById<View>(R.id.ll_wuliu_list_layout).visibility = View.GONE
                } else {
                    view!!.findViewById<View>(R.id.ll_wuliu_list_layout).visibility = View.VISIBLE
                    if (it.logisticsTraceDetailList != null) {
                        for (index in it.logisticsTraceDetailList.withIndex()) {
                            // One row is inflated for each trace entry, in the list's order.
                            val itemView = View.inflate(context, R.layout.wuliu_list_item_layout, null)
                            val ivStatus: ImageView = itemView!!.findViewById(R.id.iv_status_tin) as ImageView
                            val tvStatus: TextView = itemView!!.findViewById(R.id.tv_wuliu_item_status) as TextView
                            val tvTime: TextView = itemView!!.findViewById(R.id.tv_wuliu_item_time) as TextView
                            val tvDetail: TextView = itemView!!.findViewById(R.id.tv_wuliu_item_detail) as TextView

                            // Only the first row's status icon is tinted red; with three entries,
                            // rows 2 and 3 keep the layout's default icon colour.
                            if (index.index == 0) {
                                ivStatus.setColorFilter(resources.getColor(R.color.red))
                            }
                            tvStatus.setText(index.value.statusTxt)
                            tvTime.setText(index.value.time.toString())
                            tvDetail.setText(index.value.desc)

                            // Rows are appended to whatever ll_wuliu_list already holds, and
                            // nothing here removes earlier rows.
                            view!!.findViewById<LinearLayout>(R.id.ll_wuliu_list).addView(itemView)

                        }
                    }

                }

            }
        }
    }

}
