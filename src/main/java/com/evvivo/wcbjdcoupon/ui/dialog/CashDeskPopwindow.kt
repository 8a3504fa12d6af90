/*
 * Shows a full-screen, bottom-anchored cash desk for one order and carries out payment through the
 * channel the user picks. Building the window binds its views, sets up the close, balance and pay
 * click handlers, and then calls cashDeskPayData. That request stores the server data in
 * cashDeskBean, fills the price rows, sets the balance toggle and channel list, and starts a
 * countdown that cancels the order when it runs out. The pay button turns itself off and calls
 * gotoPay, which posts the order with the chosen channel and then branches on platform and payType
 * to a launcher. Most branches end in paySuccessJump, which navigates, notifies the callback and
 * closes the window.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvivo.wcbjdcoupon.bean.CashDeskBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.PayBehalfBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.TradeBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.common.OpenMarket
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.PayTypeAdapter
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.evvivo.wcbjdcoupon.widget.CountdownHMDTextView
import com.lannetia.quwa.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.HashMap

/**
 * mOrderNumber keys every request made here; jumpType picks where jumpToActivity goes;
 * resultCallback may be null and only paySuccessJump calls it.
 */
class CashDeskPopwindow
/**
 * 收银台
 */
    (val mActivity: Activity, val mOrderNumber: String, jumpType: Int, resultCallback: MyResultCallback?) : PopupWindow() {
    // Called by paySuccessJump after navigation and before dismiss; closing through the close
    // button or the countdown never calls it.
    val myResultCallback: MyResultCallback?
    private var isShoppingCartOrder = false
    // Stays null until the cash desk response arrives; until then gotoPay, the balance toggle and
    // setYueView all do nothing.
    private var cashDeskBean: CashDeskBean? = null
    // Starts at 1 and is overwritten with canCancel only when the response allows balance use. At
    // 0 the balance stays locked on: the toggle only shows a tip, and gotoPay leaves out
    // account_money even though the box is checked.
    private var iscanCancel = 1

    private var priceCashTv: TextView? = null
    private var payTypeAdapter: PayTypeAdapter? = null
    private var yuanjiaTv: TextView? = null
    private var couponCashDeskLayout: ViewGroup? = null
    private var couponPriceCashDeskTv: TextView? = null
    private var pointsCashDeskLayout: ViewGroup? = null
    private var pointsCashDeskTv: TextView? = null
    private var youhuiTv: TextView? = null
    private var yuePayLayout: ViewGroup? = null
    private var yuepayCB: CheckBox? = null
    private var yuePayTv: TextView? = null
    private var yueCountTv: TextView? = null
    private var countdownCashTv: CountdownHMDTextView? = null
    private var payCashBtn: Button? = null
    private var yueCashImg: ImageView? = null
    private var shengzhuanLayout: ViewGroup? = null
    private var shengzhuanPriveTv: TextView? = null
    private var yunfeiTv: TextView? = null


    // A one-way flag with no reset, read only by jumpToActivity; it must be set before the user
    // pays or closes the window.
    fun isShoppingCartOrder() {
        this.isShoppingCartOrder = true
    }

    // Posts the order with the selected channel and, on success, routes to the matching launcher;
    // the pay button must be turned off before this is called and is turned back on only on the
    // branches that keep the window open.
    private fun gotoPay() {
        val popwindow = this
        // An empty order number stops here, and the button is made clickable again so the user can
        // retry.
        if (MyUtils.isEmpty(mOrderNumber)) {
            ToastUtils.toast("订单号不能为空")
            payCashBtn!!.isClickable = true
            return
        }
        val cashDeskBean = cashDeskBean
        if (cashDeskBean != null) {
            val params = HashMap<String, String>()
            params["order_number"] = mOrderNumber
            // The balance amount goes out only when the box is checked and the balance is still
            // changeable.
            if (yuepayCB!!.isChecked && iscanCancel != 0) {
                params["account_money"] = cashDeskBean.useAccountMoney
            }
            if (payTypeAdapter != null) {
                // Read once and captured by the observer, so the dispatch below uses the channel
                // chosen at tap time even if the list changes while the request is in flight.
                val selectedPayType = payTypeAdapter!!.selectedPayType
                params["pay_type"] = selectedPayType.payType.toString()
                params["platform"] = selectedPayType.platform.toString()
                // Runs the request on the io scheduler and delivers the result on the main thread,
                // so the view calls in the callbacks are on the UI thread.
                RetrofitHelper.setParamsCompleteGetAPI(params)
                        .orderPay(params)
                        .map(RetrofitHelper.HttpResultFuct<TradeBean.DataDTO>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : ProgressObserver<TradeBean.DataDTO>(mActivity) {
                            // A reload runs gotoPay again from the start, so the parameters are
                            // rebuilt from the current checkbox and channel.
                            override fun reload() {
                                popwindow.gotoPay()
                            }

                            override fun next(result: TradeBean.DataDTO?) {
                                if (result != null) {
                                    // A pay_status equal to BigDecimal 1 means the order is
                                    // already paid, so it jumps straight away without opening any
                                    // channel; the string is parsed as a number, not compared as
                                    // text.
                                    if (!MyUtils.isEmpty(result.pay_status) && BigDecimal(result.pay_status) == BigDecimal("1")) {
                                        paySuccessJump()
                                    } else if (selectedPayType.platform == 1) {
                                        if (selectedPayType.payType == 2) {
                                            // All three observer callbacks call paySuccessJump, so
                                            // the window closes the same way whether the app
                                            // payment reports a result or an error.
                                            OrderHelper.openZfb(mActivity, result.paySign, object : ProgressObserver<String>(mActivity) {

                                                override fun onNext(t: String) {
                                                    paySuccessJump()
                                                }

                                                override fun onError(e: Throwable) {
                                                    paySuccessJump()
                                                }

                                                override fun next(t: String?) {
                                                    paySuccessJump()
                                                }
                                            })
                                        }
                                    } else if (selectedPayType.platform == 2) {
                                        // The window is closed first, and then the mini-program
                                        // path is opened with the order number, platform 2 and
                                        // useAccountMoney as it stands, whether or not the balance
                                        // box is checked.
                                        if (selectedPayType.payType == 1) {
                                            paySuccessJump()
                                            WxShareUtils.startHmWxPay("pages/zf/index?order_number=" + mOrderNumber + "&platform=2&account_money=" + cashDeskBean.useAccountMoney)
                                        } else if (selectedPayType.payType == 2) {
                                            // Only status "SUCCESS" leaves the window. Any other status
                                            // re-enables pay; on "ERROR" a non-empty errMsg is toasted.
                                            OrderHelper.hemaPay(mActivity, result.cashier_url) { resp ->
                                                if (resp != null) {
                                                    if (MyUtils.getString(resp.status).equals("ERROR")) {
                                                        payCashBtn!!.isClickable = true
                                                        if (!MyUtils.isEmpty(resp.errMsg)) {
                                                            ToastUtils.toast(resp.errMsg)
                                                        }
                                                    } else if (MyUtils.getString(resp.status).equals("SUCCESS")) {
                                                        paySuccessJump()
                                                    } else {
                                                        payCashBtn!!.isClickable = true
                                                    }
                                                }
                                            }
                                        }
                                    } else if (selectedPayType.platform == 4) {
                                        if (selectedPayType.payType == 7) {
                                            // payType 7 needs the package com.unionpay on the
                                            // device; without it the window stays open with the
                                            // button re-enabled and an install prompt.
                                            if (OpenMarket.isInstallMarket(mActivity, "com.unionpay")) {
                                                paySuccessJump()
                                                OrderHelper.payTonglian(mActivity, result, selectedPayType.payType)
                                            } else {
                                                payCashBtn!!.isClickable = true
                                                ToastUtils.toast("请先安装云闪付APP")
                                            }
                                        } else {
                                            // Every other platform 4 payType closes the window
                                            // first and then hands the whole result to
                                            // payTonglian.
                                            paySuccessJump()
                                            OrderHelper.payTonglian(mActivity, result, selectedPayType.payType)
                                        }
                                    } else if (selectedPayType.platform == 5) {
                                        // payType 1 opens the same mini-program path as platform
                                        // 2, but with platform 5 in the query; any other payType
                                        // goes to payJD with the result.
                                        if (selectedPayType.payType == 1) {
                                            paySuccessJump()
                                            WxShareUtils.startHmWxPay("pages/zf/index?order_number=" + mOrderNumber + "&platform=" + selectedPayType.platform + "&account_money=" + cashDeskBean.useAccountMoney)
                                        } else {
                                            paySuccessJump()
                                            OrderHelper.payJD(mActivity, result, selectedPayType.payType)
                                        }
                                    } else if (selectedPayType.platform == 6) {
                                        //易宝
                                        paySuccessJump()
                                        // Closes the window, then passes the result and payType to
                                        // payYiBao whatever the payType is.
                                        OrderHelper.payYiBao(mActivity, result, selectedPayType.payType)
                                    } else if (selectedPayType.platform == 8) {
                                        //拉卡拉支付
                                        if (selectedPayType.payType == 1 || selectedPayType.payType == 2) {
                                            // Only payTypes 1 and 2 close the window; for other
                                            // payTypes the else branch below keeps it open.
                                            paySuccessJump()
                                        }
                                        if (selectedPayType.payType == 1) {
                                            OrderHelper.payLakala(mActivity, "pages/zf/index?order_number=" + mOrderNumber + "&platform=" + selectedPayType.platform.toString() + "&account_money=" + cashDeskBean.useAccountMoney, selectedPayType.payType)
                                        } else if (selectedPayType.payType == 2) {
                                            // payType 2 opens the url field of the result, while
                                            // payType 1 above opens a mini-program path built from
                                            // the order.
                                            OrderHelper.payLakala(mActivity, result.url, selectedPayType.payType)
                                        } else {
                                            ToastUtils.toast("当前支付方式暂不支持platform=" + selectedPayType.platform)
                                            payCashBtn!!.isClickable = true
                                        }

                                    } else if (selectedPayType.platform == 99) {
                                        //代付
                                        getShareOrder()
                                    } else {
                                        // An unknown platform shows the platform number in a toast
                                        // and turns the button back on, so the user can choose
                                        // another channel.
                                        ToastUtils.toast("当前支付方式暂不支持platform=" + selectedPayType.platform)
                                        payCashBtn!!.isClickable = true
                                    }
                                }
                            }

                            // super.onError runs first, then the button is re-enabled so a failed
                            // request does not leave the window stuck.
                            override fun onError(t: Throwable) {
                                super.onError(t)
                                payCashBtn!!.isClickable = true
                            }
                        })
            }
        }
    }

    // Set from the constructor argument in init; jumpToActivity compares it with 1 and 2.
    val mJumpType: Int

    // For a cart order, any value other than 2 opens the new order detail screen and finishes the
    // host activity, and 2 does nothing. Otherwise, 1 opens the order detail and finishes the
    // host, 2 opens it and keeps the host, and any other value does nothing.
    private fun jumpToActivity() {
        if (isShoppingCartOrder) {
            if (mJumpType != 2) {
                IntentUtils.gotoNewOrderDeatilNewActivity(mActivity)
                mActivity.finish()
            }
        } else {
            if (mJumpType == 1) {
                ZiyingOrderDetailActivity.start(mActivity, mOrderNumber)
                mActivity.finish()
            } else if (mJumpType == 2) {
                ZiyingOrderDetailActivity.start(mActivity, mOrderNumber)
            }
        }
    }


    // Navigation comes before dismiss. Payment branches call this before starting the external
    // payment, so the popup is already gone when the payment app or mini-program opens.
    private fun paySuccessJump() {
        jumpToActivity()
        if (myResultCallback != null) {
            myResultCallback.onResult()
        }
        dismiss()
    }

    // Fields and views are set up before cashDeskPayData runs at the end, because its callback
    // writes into these views.
    init {
        this.mJumpType = jumpType
        this.myResultCallback = resultCallback
        // The layout is inflated with no parent, so its root layout params are ignored; the size
        // comes from the width and height set below.
        val layoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.popw_cashdesk, null)
        val closeCashImg = view.findViewById<View>(R.id.closeCashImg) as ImageView
        priceCashTv = view.findViewById<View>(R.id.priceCashTv) as TextView
        val payTypeRv = view.findViewById<RecyclerView>(R.id.payTypeRv)
        payTypeRv.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        payTypeAdapter = PayTypeAdapter()
        payTypeRv.adapter = payTypeAdapter
        yuanjiaTv = view.findViewById<View>(R.id.yuanjiaTv) as TextView
        couponCashDeskLayout = view.findViewById<View>(R.id.couponCashDeskLayout) as ViewGroup
        couponPriceCashDeskTv = view.findViewById<View>(R.id.couponPriceCashDeskTv) as TextView
        pointsCashDeskLayout = view.findViewById<View>(R.id.pointsCashDeskLayout) as ViewGroup
        pointsCashDeskTv = view.findViewById<View>(R.id.pointsCashDeskTv) as TextView
        youhuiTv = view.findViewById<View>(R.id.youhuiTv) as TextView
        yuePayLayout = view.findViewById<View>(R.id.yuePayLayout) as ViewGroup
        yuepayCB = view.findViewById<View>(R.id.yuepayCB) as CheckBox
        yuePayTv = view.findViewById(R.id.yuePayTv)
        yueCountTv = view.findViewById(R.id.yueCountTv)
        countdownCashTv = view.findViewById<View>(R.id.countdownCashTv) as CountdownHMDTextView
        payCashBtn = view.findViewById<View>(R.id.payCashBtn) as Button
        yueCashImg = view.findViewById<View>(R.id.yueCashImg) as ImageView
        shengzhuanLayout = view.findViewById(R.id.shengzhuanLayout)
        shengzhuanPriveTv = view.findViewById(R.id.shengzhuanPriveTv)
        yunfeiTv = view.findViewById(R.id.yunfeiTv)

        // The countdown is set to show hours, minutes and seconds, in the same red as the
        // used-balance label.
        countdownCashTv!!.setTimeFormatShiFenMiao()
        this.countdownCashTv!!.setmTextColor(R.color.color_FB422E)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Neither focusable nor outside-touchable, so the popup itself does not dismiss on outside
        // taps or take key focus. It closes only through the close button, countdown expiry or the
        // payment flow.
        isFocusable = false
        isOutsideTouchable = false
        // A transparent background drawable is set with the window background.
        setBackgroundDrawable(ColorDrawable(0x00000000))

        val popwindow = this
        // In the tip dialog, confirm ("继续付款") only closes the dialog. Cancel ("放弃") closes the
        // cash desk, then navigates without calling myResultCallback.
        closeCashImg.setOnClickListener {
            //提示
            DialogHelper.showTipsDialog(popwindow.mActivity, DialogBean("提示", "确定要放弃付款吗?", "继续付款", "放弃"), object : MyResultCallback() {
                override fun onConfirm(dialog: Dialog) {
                    super.onConfirm(dialog)
                }

                override fun onCancel(dialog: Dialog) {
                    super.onCancel(dialog)
                    this@CashDeskPopwindow.dismiss()
                    jumpToActivity()
                }
            })
        }

        // Button text is refreshed after every tap: checked shows confirmMoney in the jinzaizhifu
        // format, and unchecked shows realPayMoney in the querenzhifu format.
        yuePayLayout!!.setOnClickListener {
            val cashDeskBean1 = cashDeskBean
            if (cashDeskBean1 != null) {
                if (iscanCancel == 0) {
                    //提示
                    DialogHelper.showTipsDialog(popwindow.mActivity, DialogBean("提示", "订单已生成\n不可以再次操作余额！", "知道了", null), null)
                } else {
                    // Flips the box, then setYueView redraws the balance rows and sets the box to
                    // the same value again.
                    yuepayCB!!.isChecked = !yuepayCB!!.isChecked
                    setYueView(yuepayCB!!.isChecked)
                }
                if (yuepayCB!!.isChecked) {
                    payCashBtn!!.text = String.format(popwindow.mActivity.getString(R.string.place_jinzaizhifu), cashDeskBean1.confirmMoney)
                } else {
                    payCashBtn!!.text = String.format(popwindow.mActivity.getString(R.string.place_querenzhifu), cashDeskBean1.realPayMoney)
                }
            }

        }

        // Clicks are turned off before the request so a second tap cannot send a duplicate order
        // payment.
        payCashBtn!!.setOnClickListener {
            payCashBtn!!.isClickable = false
            gotoPay()
        }


        // Must run last in init so that all view fields are set when the response arrives.
        cashDeskPayData()
    }

    // Loads the cash desk data for mOrderNumber, stores it in cashDeskBean, and fills the window;
    // reload calls it again.
    private fun cashDeskPayData() {
        val popwindow = this
        val params = HashMap<String, String>()
        params["order_number"] = mOrderNumber
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .cashDeskPay(params)
                .map(RetrofitHelper.HttpResultFuct<CashDeskBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<CashDeskBean>(mActivity) {

                    override fun reload() {
                        popwindow.cashDeskPayData()
                    }

                    override fun next(dataEntity: CashDeskBean) {
                        cashDeskBean = dataEntity
                        // End time is now plus lastSecond seconds; for example, lastSecond 900
                        // ends fifteen minutes from the moment the response is handled.
                        countdownCashTv!!.startCountdownWithEndTime(System.currentTimeMillis() + dataEntity.lastSecond * 1000, object : CountdownHMDTextView.OnCountDownListener {
                            override fun onTick() {

                            }

                            // On expiry the pay button is turned off and order operation 2 is
                            // sent. A code other than 1 with a message shows a toast, and the
                            // window is then closed and navigated away from whatever the code is.
                            override fun onFinish() {
                                payCashBtn!!.isClickable = false
                                OrderHelper.operationOrder(dataEntity.orderNumber, 2, object : ProgressObserver<ZiyingOrderCancelBean>(context) {
                                    override fun next(data: ZiyingOrderCancelBean) {
                                        if (data.code != 1 && !MyUtils.isEmpty(data.message)) {
                                            ToastUtils.toast(data.message)
                                        }
                                        dismiss()
                                        jumpToActivity()
                                    }
                                })
                            }
                        })

                        // realPayMoney is shown as given; the original price and discount rows go
                        // through string format resources.
                        priceCashTv!!.text = dataEntity.realPayMoney
                        yuanjiaTv!!.text = String.format(mActivity.getString(R.string.place_yuan), dataEntity.originMoney)
                        youhuiTv!!.text = String.format(mActivity.getString(R.string.place_yuan_jian), dataEntity.discountMoney)

                        // compareTo ignores scale, so "0.00" hides the coupon row and "5.00" shows
                        // it; an empty value also hides it.
                        if (!MyUtils.isEmpty(dataEntity.coupon_money) && BigDecimal(dataEntity.coupon_money).compareTo(BigDecimal.ZERO) != 0) {
                            couponCashDeskLayout!!.visibility = View.VISIBLE
                            couponPriceCashDeskTv!!.text = String.format(mActivity.getString(R.string.place_yuan_jian), dataEntity.coupon_money)
                        } else {
                            couponCashDeskLayout!!.visibility = View.GONE
                        }
                        // The deduction row follows the same rule as the coupon row: shown only
                        // when non-empty and not equal to zero.
                        if (!MyUtils.isEmpty(dataEntity.deduct_money) && BigDecimal(dataEntity.deduct_money).compareTo(BigDecimal.ZERO) != 0) {
                            pointsCashDeskLayout!!.visibility = View.VISIBLE
                            pointsCashDeskTv!!.text = String.format(mActivity.getString(R.string.place_yuan_jian), dataEntity.deduct_money)
                        } else {
                            pointsCashDeskLayout!!.visibility = View.GONE
                        }
                        //余额
                        if (dataEntity.canUse == 1) {
                            // The balance row appears only when canUse is 1; otherwise it is
                            // hidden and iscanCancel keeps its previous value.
                            yuePayLayout!!.visibility = View.VISIBLE
                            iscanCancel = dataEntity.canCancel
                            var isUseYue = false
                            // canCancel 0 forces the balance on. Otherwise isSelectedYue "1" turns
                            // it on, while empty or other numbers leave it off.
                            if (dataEntity.canCancel == 0) {
                                isUseYue = true

                            } else {
                                if (!MyUtils.isEmpty(dataEntity.isSelectedYue)) {
                                    isUseYue = dataEntity.isSelectedYue!!.toInt() == 1
                                }
                            }

                            // setYueView both draws the rows and sets the checkbox, so the button
                            // text below reads the resulting state.
                            setYueView(isUseYue)
                        } else {
                            //余额不能使用
                            yuePayLayout!!.visibility = View.GONE
                        }

                        // The button text follows the checkbox; when balance cannot be used, the
                        // box keeps the state it already had.
                        if (yuepayCB!!.isChecked) {
                            payCashBtn!!.text = String.format(mActivity.getString(R.string.place_jinzaizhifu), dataEntity.confirmMoney)
                        } else {
                            payCashBtn!!.text = String.format(mActivity.getString(R.string.place_querenzhifu), dataEntity.realPayMoney)
                        }

                        //余额
                        GlideUtil.loadGoodsImage(mActivity, yueCashImg!!, dataEntity.accountIcon)
                        //支付渠道
                        if (payTypeAdapter != null) {
                            // Replaces the channel list; the adapter's selectedPayType is what
                            // gotoPay later sends.
                            payTypeAdapter!!.setNewData(dataEntity.payChannel)
                        }
                        // Shown only for amounts above zero; there is no else branch, so otherwise
                        // the row keeps its current visibility.
                        if (!MyUtils.isEmpty(dataEntity.commissionDeduction) && BigDecimal(dataEntity.commissionDeduction).compareTo(BigDecimal.ZERO) > 0) {
                            shengzhuanLayout!!.visibility = View.VISIBLE
                            shengzhuanPriveTv!!.text = String.format(mActivity.getString(R.string.place_yuan_jian), dataEntity.commissionDeduction)
                        }
                        // A freight above zero is shown as an amount; empty or zero shows the
                        // baoyou string instead.
                        if (!MyUtils.isEmpty(dataEntity.freight) && BigDecimal(dataEntity.freight).compareTo(BigDecimal.ZERO) > 0) {
                            yunfeiTv!!.text = String.format(mActivity.getString(R.string.place_yuan), dataEntity.freight)
                        } else {
                            yunfeiTv!!.text = mActivity.getString(R.string.baoyou)
                        }

                    }
                })
    }

    // The only place that redraws the balance rows, and it also sets the checkbox. On, it shows
    // useAccountMoney and lastAccountMoney in red; off, it shows accountMoney in color_99.
    private fun setYueView(isUseYue: Boolean) {
        val cashDeskBean1 = cashDeskBean
        if (cashDeskBean1 != null) {
            if (isUseYue) {
                yuepayCB!!.isChecked = true
                yuepayCB!!.text = mActivity.getText(R.string.yishiyong)
                yuePayTv!!.visibility = View.VISIBLE
                yuePayTv!!.text = String.format(mActivity.getString(R.string.place_yuezhjifu), cashDeskBean1.useAccountMoney)
                yueCountTv!!.text = String.format(mActivity.getString(R.string.place_keyongyue), cashDeskBean1.lastAccountMoney)
                yueCountTv!!.setTextColor(mActivity.resources.getColor(R.color.color_FB422E))
            } else {
                yuepayCB!!.isChecked = false
                yuepayCB!!.text = mActivity.getText(R.string.weishiyong)
                // INVISIBLE rather than GONE, so the row keeps its space and the layout does not
                // shift when toggled.
                yuePayTv!!.visibility = View.INVISIBLE
                yueCountTv!!.setTextColor(mActivity.resources.getColor(R.color.color_99))
                yueCountTv!!.text = String.format(mActivity.getString(R.string.place_keshiyongyue), cashDeskBean1.accountMoney)
            }
        }
    }


    // Anchored at the bottom of the parent's window; with MATCH_PARENT on both sides it covers the
    // whole window.
    fun show(parent: View) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    // Used for platform 99. It fetches the share data for the order and shows the pay-behalf
    // dialog; reload fetches it again.
    private fun getShareOrder() {
        val popwindow = this
        val params = HashMap<String, String>()
        params["order_number"] = mOrderNumber
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getShareOrder(params)
                .map(RetrofitHelper.HttpResultFuct<PayBehalfBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<PayBehalfBean>(mActivity) {
                    override fun reload() {
                        popwindow.getShareOrder()
                    }

                    override fun next(data: PayBehalfBean) {
                        // Either dialog button calls paySuccessJump, so the cash desk closes
                        // whichever the user picks.
                        DialogHelper.showPayBehalfDialog(popwindow.mActivity, data, object : MyResultCallback() {
                            override fun onConfirm(dialog: Dialog) {
                                super.onConfirm(dialog)
                                paySuccessJump()
                                // The window is closed before sharing; the share uses the first
                                // list entry's product_image and share_url.
                                WxShareUtils.shareWxMini(mActivity, "我在示例商城挑了样好东西，请你帮我付个款吧~"
                                        , (data.list.get(0) as ZiyingOrderDetailBean.DataDTO.ListDTO).product_image
                                        , data.share_url)
                            }

                            override fun onCancel(dialog: Dialog) {
                                super.onCancel(dialog)
                                paySuccessJump()
                            }
                        })
                    }

                })

    }
}
