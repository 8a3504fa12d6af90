/*
 * Runs the return-and-refund after-sales screen: it shows the amount paid, loads the return
 * address, lets the user pick a reason and submit, and opens a customer-service chat that carries
 * an order card. Order data comes from two places: the host ReturnGoodsRefundActivity's orderItem
 * sets the price and whether the logistics section is shown, while the inherited orderDetailBean
 * feeds every request and the chat card. The reason dialog stores the chosen reason in the
 * inherited reasonBean, and the confirm click calls commit only once it is non-null. commit picks
 * one of two endpoints by insure_status: 1 sends only the reason, while any other value needs both
 * logistics fields filled in. Both endpoints handle the reply codes in the same way, apart from
 * the toast shown in the fallback case.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.moor.imkf.utils.KfCacheUtils
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.BaseBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.ReturnReasonsBean
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.bean.ziying.RefundOrderBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.im.IMHelperUtils
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.SimpleSelectionDialogFragment
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.utils.ACache
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentReturnsAndRefundsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.json.JSONObject

/*
 * 退货退款
 */
class ReturnsAndRefundsFragment : BaseReturnFragment() {

    /**
     * Set in getChildView. Every later access, including the click handlers and the getRefundOrder
     * callback, assumes getChildView has already run.
     */
    lateinit var mbinding: FragmentReturnsAndRefundsBinding
    override fun getChildView(inflater: LayoutInflater, container: ViewGroup?): View {
        mbinding = FragmentReturnsAndRefundsBinding.inflate(inflater, container, false)
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not a ReturnGoodsRefundActivity or has no order_main, the price row and
        // the logistics section's visibility are left untouched. The requests and listeners below
        // are still set up.
        val data = (this.activity as? ReturnGoodsRefundActivity)?.orderItem?.order_main
        if (data != null) {
            baseBinding.llReturnPrice.visibility = View.VISIBLE
            // pay_all_txt, when non-empty, wins in both branches. Otherwise a points-paid order
            // shows, for example, points "500" as "500积分", and any other order shows pay_all_money
            // "12.50" as "￥12.50".
            baseBinding.tvReturnPrice.text =
                if (data.pay_type == OrderHelper.PaymentType.POINTS_PAY.value.toString()) {
                    if (TextUtils.isEmpty(data.pay_all_txt)) {
                        data.points + "积分"
                    } else {
                        data.pay_all_txt
                    }
                } else {
                    if (TextUtils.isEmpty(data.pay_all_txt)) {
                        "￥" + data.pay_all_money
                    } else {
                        data.pay_all_txt
                    }
                }

            // BigDecimal equality also compares scale, so only a value that parses to exactly 1,
            // such as "1", hides the logistics inputs; "1.0" does not. A non-empty value that is
            // not a number throws NumberFormatException here. commit repeats the same test to pick
            // its endpoint, so the visible form and the request stay in step.
            if (!MyUtils.isEmpty(data.insure_status) && BigDecimal(data.insure_status) == BigDecimal(
                    1
                )
            ) {
                mbinding.llWuliuLayout.rootLayout.visibility = View.GONE
            } else {
                mbinding.llWuliuLayout.rootLayout.visibility = View.VISIBLE
            }
        }
        // Both loads start as soon as the view exists. getRefundOrder reads orderDetailBean at
        // this moment.
        getRefundOrder()
        getRefundType("2")
        mbinding.tvWuliuInfo.setOnClickListener {
            // When orderDetailBean is null, the click does nothing.
            orderDetailBean?.let {
                OrderHelper.view_logistics(requireContext(), it.order_main.order_number)
            }
        }
        baseBinding.tvConfirm.setOnClickListener {
            // reasonBean is set only by the reason dialog callback below, so the user cannot
            // submit before choosing a reason.
            if (reasonBean != null) {
                commit()
            } else {
                ToastUtils.toast("请选择售后原因")
            }
        }

        mbinding.llLainxikefuLayout.setOnClickListener {
            // The handler goes on only when the host is a BaseActivity and checkAndLogin returns
            // true. Otherwise the click is ignored.
            val baseActivity = (this.activity as? BaseActivity)?.takeIf { it.checkAndLogin() }
            if (baseActivity != null) {
                orderDetailBean?.let {
                    // Any exception below, such as a null cached token at the cast or non-numeric
                    // points in parseInt, ends the handler through the catch, which shows a toast.
                    // In that case no chat is opened.
                    try {
                        val otherParams: JSONObject = MyUtils.getImOtherParams()


                        val userInfo = ACache.get(this.activity).getAsObject("token") as UserLoginInfo
                        // The user's picture URL is cached under "myUserImgPath" before the chat
                        // starts.
                        KfCacheUtils.getInstance().put("myUserImgPath",userInfo.data?.picurl)

                        val item = it.order_main
                        if (item != null) {
                            //订单编号
                            otherParams.put("orderID", item.order_number)
                            var expressinfo = ""
                            // With logistic_company "A" and number "123", the card line becomes
                            // "A:123" and "kuaidi" is set to "123". When there is no number, both
                            // are left out.
                            item.logistic_number?.let { number ->
                                expressinfo = "${item.logistic_company}:${number}"
                                otherParams.put("kuaidi", number)
                            }

                            // The extra params must be complete (orderID, plus kuaidi when
                            // present) before this call, because later changes to otherParams are
                            // not passed on here.
                            IMHelperUtils().setOtherParams(otherParams, null)
                            var orderPrice = "¥" + if (TextUtils.isEmpty(item.pay_all_txt)) {
                                item.pay_all_money
                            } else {
                                item.pay_all_txt
                            }

                            //积分显示不一样
                            if (Integer.parseInt(item.points) > 0) {
                                orderPrice = item.points + "积分"
                            }
                            var imgUrl = ""
                            // The card is built from the first product only. The optional spec
                            // text is the value of that product's first standard_json entry. A
                            // null or empty list throws here and ends in the catch.
                            if (it.list!![0].standard_json != null && it.list!![0].standard_json!!.size > 0) {
                                imgUrl = it.list!![0].standard_json!![0].value
                            }
                            IMHelperUtils().handleNewCardInfo(
                                null,
                                "" + it.list!![0].product_image,
                                "" + it.list!![0].product_title,
                                "" + imgUrl,
                                "x" + it.list!![0].num,
                                "" + orderPrice,
                                "" + item.statusTxt,
                                "订单编号：" + item.order_number,
                                "下单时间：" + item.create_time,
                                "" + expressinfo,
                                "" + item.jumpUrl
                            )

                            // Display name falls back from username to mobile to userID. The chat
                            // title appends level_name in brackets, for example "name(level)".
                            var nickName = userInfo.data.username
                            if (TextUtils.isEmpty(nickName)) {
                                nickName = userInfo.data.mobile
                            }
                            if (TextUtils.isEmpty(nickName)) {
                                nickName = userInfo.data.userID
                            }

                            IMHelperUtils().startChatActivity(
                                nickName + "(" + userInfo.data.level_name + ")",
                                userInfo.data.userID,
                                2
                            )
                        }



                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.toast("联系客服失败，请稍后重试")
                    }
                }
            }
        }


        mbinding.aftersaleReasons.setOnClickListener {
            // The selected reason is stored for the confirm check and for commit, and its text is
            // shown in the reason row.
            showSlecteReasonPP(
                object : SimpleSelectionDialogFragment.ReasonSelectionListener {
                    override fun onReasonSelected(data: ReturnReasonsBean.DataDTO) {
                        reasonBean = data
                        mbinding.tvReasonsText.text = data.value
                    }
                }
            )
        }
    }

    /**
     * 提交售后申请
     */
    fun commit() {
        orderDetailBean?.let {
            // Without orderDetailBean or its order_main, commit returns without sending anything.
            val item = it.order_main ?: return@let
            if (!MyUtils.isEmpty(item.insure_status) && BigDecimal(item.insure_status) == BigDecimal(1)) {//投保订单无需填写物流信息
                var data = HashMap<String, String?>()
                data.put("order_number", item.order_number)
                data.put("after_reason", reasonBean?.value)
                // reasonBean is non-null on the confirm path, so id is sent as its string form.
                // When called with a null reasonBean, the string "null" would be sent.
                data.put("aftersale_type", reasonBean?.id.toString())
                RetrofitHelper.setParamsCompleteGetAPI(data)
                    .thtkapply(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ProgressObserver<BaseBean>(context) {
                        // Only this branch overrides reload. Whatever the ProgressObserver
                        // triggers there re-runs the whole commit, including the insure_status
                        // check.
                        override fun reload() {
                            commit()
                        }

                        override fun next(data: BaseBean) {
                            // On 250004 a tips dialog is shown, and navigation happens only if the
                            // user confirms. The reopened detail screen then uses the reply's data
                            // as its order number, not item.order_number.
                            if (data.code == 250004) {
                                DialogHelper.showTipsDialog(
                                    context,
                                    DialogBean(
                                        "提示",
                                        MyUtils.setTextColor(
                                            context,
                                            getString(R.string.xuzhongfeiyong_tips),
                                            getString(R.string.xuzhongfeiyong_tips2),
                                            R.color.color_33,
                                            R.color.color_FB422E
                                        ),
                                        getString(R.string.quzhifushangyibi),
                                        null
                                    ), object : MyResultCallback() {
                                        override fun onConfirm(dialog: Dialog?) {
                                            super.onConfirm(dialog)
                                            // Finishing any open detail screen before starting a
                                            // new one means the user returns to a single, freshly
                                            // loaded detail page in AFTER_SALES state. The host
                                            // activity is then closed.
                                            ActivityUtils.finishActivity(
                                                ZiyingOrderDetailActivity::class.java
                                            )
                                            ZiyingOrderDetailActivity.start(
                                                context,
                                                data.data.toString(),
                                                OrderHelper.OrderStatus.AFTER_SALES
                                            )
                                            this@ReturnsAndRefundsFragment.activity?.finish()
                                        }
                                    })
                            } else if (data.code == 250006) {
                                DialogHelper.showTipsDialog(
                                    context, DialogBean(
                                        getString(R.string.zaicishouhoutishi), data.message,
                                        getString(R.string.wozhidaole), null
                                    ), null
                                )
                            } else {
                                // Any other code counts as finished. The server message is toasted
                                // only when the code is not 1, and the user is always taken to the
                                // detail screen for this order.
                                if (data.code != 1 && !MyUtils.isEmpty(data.message)) {
                                    ToastUtils.toast(data.message)
                                }
                                ActivityUtils.finishActivity(ZiyingOrderDetailActivity::class.java)
                                ZiyingOrderDetailActivity.start(
                                    context,
                                    item.order_number,
                                    OrderHelper.OrderStatus.AFTER_SALES
                                )
                                this@ReturnsAndRefundsFragment.activity?.finish()
                            }
                        }
                    });
            } else {
                // Both logistics inputs must be non-empty. No further format check is made here,
                // and missing input stops the submit with a toast.
                if (
                    !TextUtils.isEmpty(mbinding.llWuliuLayout.edtWuliuName.text.toString()) &&
                    !TextUtils.isEmpty(mbinding.llWuliuLayout.edtWuliuNum.text.toString())
                ) {
                    var data = HashMap<String, String?>()
                    data.put("order_number", item.order_number)
                    data.put("logistic_company", mbinding.llWuliuLayout.edtWuliuName.text.toString())
                    data.put("logistic_number", mbinding.llWuliuLayout.edtWuliuNum.text.toString())
                    // This endpoint receives the reason id under "type", while the other endpoint
                    // uses "aftersale_type". The reason text is not sent here.
                    data.put("type", reasonBean?.id.toString())
                    RetrofitHelper.setParamsCompleteGetAPI(data)
                        .setRefundOrder(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : ProgressObserver<BaseBean>(context) {
                            override fun next(data: BaseBean) {
                                // The reply handling matches the other branch: 250004 asks before
                                // navigating, using the reply's data as the order number, and
                                // 250006 only shows a dialog.
                                if (data.code == 250004) {
                                    DialogHelper.showTipsDialog(
                                        context,
                                        DialogBean(
                                            "提示",
                                            MyUtils.setTextColor(
                                                context,
                                                getString(R.string.xuzhongfeiyong_tips),
                                                getString(R.string.xuzhongfeiyong_tips2),
                                                R.color.color_33,
                                                R.color.color_FB422E
                                            ),
                                            getString(R.string.quzhifushangyibi),
                                            null
                                        ), object : MyResultCallback() {
                                            override fun onConfirm(dialog: Dialog?) {
                                                super.onConfirm(dialog)
                                                ActivityUtils.finishActivity(
                                                    ZiyingOrderDetailActivity::class.java
                                                )
                                                ZiyingOrderDetailActivity.start(
                                                    context,
                                                    data.data.toString(),
                                                    OrderHelper.OrderStatus.AFTER_SALES
                                                )
                                                this@ReturnsAndRefundsFragment.activity?.finish()
                                            }
                                        })
                                } else if (data.code == 250006) {
                                    DialogHelper.showTipsDialog(
                                        context, DialogBean(
                                            getString(R.string.zaicishouhoutishi), data.message,
                                            getString(R.string.wozhidaole), null
                                        ), null
                                    )
                                } else {
                                    // Unlike the other branch, the fallback toasts the reply's
                                    // data and not its message, and does so whatever the code is.
                                    data.data?.let { it1 -> ToastUtils.toast(it1.toString()) }
                                    ActivityUtils.finishActivity(ZiyingOrderDetailActivity::class.java)
                                    ZiyingOrderDetailActivity.start(
                                        context,
                                        item.order_number,
                                        OrderHelper.OrderStatus.AFTER_SALES
                                    )
                                    this@ReturnsAndRefundsFragment.activity?.finish()
                                }
                            }
                        })
                } else {
                    ToastUtils.toast("请完善物流信息")
                }
            }
        }
    }

    /**
     * 获取退货地址
     */
    fun getRefundOrder() {
        // orderDetailBean is read at call time. If it is still null, order_number is sent as null.
        var data = HashMap<String, String?>()
        data.put("order_number", orderDetailBean?.order_main?.order_number)
        // The map step unwraps the response, so next receives only the inner DataDTO.
        RetrofitHelper.setParamsCompleteGetAPI(data)
            .getRefundOrder(data)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<RefundOrderBean.DataDTO>(context) {
                override fun next(data: RefundOrderBean.DataDTO) {
                    // When firm is absent, the example address keeps its layout text. Otherwise it
                    // shows three lines built from firm's logistic_name, logistic_company and
                    // logistic_address.
                    data.firm?.let { _ ->
                        mbinding.let {
                            it.llWuliuLayout.tvExampleAddress.text =
                                "收货人：${data.firm.logistic_name}\n收货电话：${data.firm.logistic_company}\n收货地址：${data.firm.logistic_address}"
                        }
                    }
                }
            })

    }
}
