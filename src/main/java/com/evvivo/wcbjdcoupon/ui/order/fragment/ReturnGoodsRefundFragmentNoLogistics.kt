/*
 * Lets the user enter the courier company and tracking number for a return and submit them.
 * initView turns the logistics block into editable inputs and relabels the confirm button. commit
 * checks both fields and sends them, with the order number from the base class's orderDetailBean,
 * to setRefundOrder. On success it asks the host activity to show the logistics fragment.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 退货退款 没有物流 页面
 */
class ReturnGoodsRefundFragmentNoLogistics : ReturnGoodsRefundFragment() {
    override fun initView() {
        view!!.findViewById<View>(R.id.ll_wuliu_layout).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.tv_confirm).text = "确认提交"
        view!!.findViewById<EditText>(R.id.edt_wuliu_name).setBackgroundResource(R.drawable.invite_input_bg)
        view!!.findViewById<EditText>(R.id.edt_wuliu_num).setBackgroundResource(R.drawable.invite_input_bg)
    }

    override fun refrenshView() {
        super.refrenshView()
    }

    override fun commit() {
        // TextUtils.isEmpty rejects only zero-length text, so a field of spaces passes; either
        // empty field stops the request with the same toast.
        if (TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.edt_wuliu_name).text.toString())) {
            ToastUtils.toast("请完善物流信息")
            return
        }
        if (TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.edt_wuliu_num).text.toString())) {
            ToastUtils.toast("请完善物流信息")
            return
        }
        // Without order_main, the method returns quietly after validation, with no toast and no
        // request.
        if (orderDetailBean != null && orderDetailBean!!.order_main != null) {
            val map: HashMap<String, String> = HashMap()
            map.put("order_number", orderDetailBean!!.order_main!!.order_number)
            map.put("logistic_company", view!!.findViewById<EditText>(R.id.edt_wuliu_name).text.toString())
            map.put("logistic_number", view!!.findViewById<EditText>(R.id.edt_wuliu_num).text.toString())
            // The request runs on the io scheduler, and its result is handled on the main thread,
            // where toasts and fragment calls can run.
            RetrofitHelper.setParamsCompleteGetAPI(map)
                .setRefundOrder(map)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ProgressObserver<String>(context) {
                    // str is the value HttpResultFuct extracts from the response and is shown as
                    // it is. showReturnGoodsRefundLogisticsFragment is then called only when the
                    // host is a ReturnGoodsRefundActivity.
                    override fun next(str: String) {
                        ToastUtils.toast(str)
                        val activity: ReturnGoodsRefundActivity? = activity as? ReturnGoodsRefundActivity
                        activity?.showReturnGoodsRefundLogisticsFragment()
                    }
                })
        }
    }
}
