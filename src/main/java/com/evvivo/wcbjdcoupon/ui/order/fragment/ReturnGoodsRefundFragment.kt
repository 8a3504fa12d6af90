/*
 * Drives the return-goods-and-refund request screen. onViewCreated copies the host activity's
 * order into orderDetailBean, then runs initView, setGoodsInfo and refrenshView, and only after
 * that wires the confirm button to commit. Subclasses override these open hooks, so this call
 * order decides which label and price end up on screen.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R

/**
 * 退货退款申请
 */
open class ReturnGoodsRefundFragment : AfterSalesFragment() {

    /**
     * Null until onViewCreated runs, and stays null when the host is not a
     * ReturnGoodsRefundActivity; commit then does nothing.
     */
    var orderDetailBean: ZiyingOrderDetailBean.DataDTO? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_return_goods_refund,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ReturnGoodsRefundActivity)?.let { orderDetailBean = it.orderItem }
        initView()
        setGoodsInfo(orderDetailBean)
        refrenshView()
        val tvConfirm: Button = requireView().findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            commit()
        }
    }

    /**
     * Runs before refrenshView, so a subclass's refrenshView can overwrite this button label.
     */
    open fun initView() {
        val tvConfirm: Button = requireView().findViewById(R.id.tv_confirm)
        tvConfirm.text = "退货退款"
    }

    open fun refrenshView() {
       val order=orderDetailBean?.order_main
       if(order!=null){
           requireView().findViewById<LinearLayout>(R.id.ll_return_price).visibility=View.VISIBLE
           // Points orders show points, e.g. points 300 gives "300积分"; any other pay_type shows
           // cash, e.g. pay_all_money 19.90 gives "￥19.90".
           if (order?.pay_type=="${OrderHelper.PaymentType.POINTS_PAY.value}"){
               val tvReturnPrice: TextView = requireView().findViewById(R.id.tv_return_price)
               tvReturnPrice.text ="${order.points}积分"
           }else{
               val tvReturnPrice:TextView=requireView().findViewById(R.id.tv_return_price)
               tvReturnPrice.text ="￥${order?.pay_all_money}"
           }
       }
    }

    open fun commit(){
        // Without a loaded order there is no order_number to submit, so the tap is ignored.
        val item = orderDetailBean ?: return
        OrderHelper.operationOrder(item.order_main.order_number,
            5,object : ProgressObserver<ZiyingOrderCancelBean>(context){
                override fun next(dataEntity: ZiyingOrderCancelBean) {
                    // The response can arrive after the fragment has left its activity; in that
                    // case it is dropped instead of switching screens.
                    val act = activity as? ReturnGoodsRefundActivity ?: return
                    act.showReturnGoodsRefundLogisticsFragment()
                }

            })
    }

}
