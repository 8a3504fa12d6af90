/*
 * Groups the order actions a screen can trigger: confirmation dialogs that post order changes to
 * the backend, a multi-step refund and after-sale dialog flow, and launchers for several payment
 * channels. Every network call follows one pattern. A string map goes to
 * RetrofitHelper.setParamsCompleteGetAPI to obtain the API service, the endpoint is called with
 * that same map, and the Observable is subscribed on the io scheduler and observed on the main
 * thread with a caller-supplied ProgressObserver. The refund flow runs showRequestRefundDialog,
 * then getRefundTypeWithDesc, the reason and confirm dialogs, requestRefundOrderInterface and
 * finally showResult. The payment helpers pick a channel from an integer payType.
 */
package com.evvivo.wcbjdcoupon.utils.order

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.allinpay.unifypay.sdk.Allinpay
import com.gartenor.pay.PayHelper
import com.sand.qzf.hmpaytypesdk.base.CallBack
import com.evvivo.wcbjdcoupon.bean.AddressStatusBean
import com.evvivo.wcbjdcoupon.bean.BaseBean
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.RefundTypeBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.PayResult
import com.evvivo.wcbjdcoupon.bean.ziying.TradeBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.activity.GoodsExchangeActivity
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyinglogisticsActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

/**
 * Singleton holding no mutable state, so its functions can be called from any screen without
 * setup.
 */
object OrderHelper {

    /**
     * statusId is the number compared against order_main.status and OrderMainDTO.status.
     * Declaration order is not numeric: SENDING (8) sits between 2 and 3, so ordinal must not be
     * used in place of statusId.
     */
    enum class OrderStatus(val statusText: String, val statusResId: Int, val statusId: Int) {
        WAITING_PAYMENT("待付款", R.drawable.oder_status_dfk, 1),
        TO_BE_SHIPPED("待发货", R.drawable.oder_status_dfh, 2),
        SENDING("发货中", R.drawable.oder_status_fahuozhong, 8),
        TO_BE_RECEIVED("待收货", R.drawable.oder_status_dsh, 3),
        COMPLETED("已完成", R.drawable.oder_status_ywc, 4),
        SETTLED("已结算", R.drawable.oder_status_yjs, 5),
        AFTER_SALES("售后", R.drawable.oder_status_sh, 6),
        CANCEL("已取消", R.drawable.oder_status_sh, 7);

        companion object {
            /**
             * values() returns a new array on each access, in declaration order, so callers may
             * reorder it without affecting the enum.
             */
            val allOrderStatus: Array<OrderStatus>
                get() = values()
        }
    }

    enum class PaymentType(val value: Int) {
        WECHAT_PAY(1),
        ALIPAY(2),
        POINTS_PAY(3);

        companion object {
            /**
             * Any unmatched value falls back to WECHAT_PAY, for example fromValue(9) gives
             * WECHAT_PAY rather than null.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: WECHAT_PAY
        }
    }
    /**
     * Only msg is read in this object. It is the string pushed into a ProgressObserver by
     * cashierPay and openZfb; code is never consulted here.
     */
    enum class PaybackStatus(val code:Int, val msg:String){
        WAITING_FOR_PAY(1,"等待查询"),
        PAY_SUCCESSFUL(2, "支付成功"),
        PAY_FAIL(3, ""),
        PAY_CANCEL(4, "支付失败"),
    }

    /**
     * Shows a two-button dialog; function is passed as the first action lambda and the second
     * action does nothing, so no request is made here.
     */
    @JvmStatic
    fun cancleOrder(mContext: Context, data: ZiyingOrderDetailBean.DataDTO, function: () -> Unit) {
        val title = "确认取消吗？"
        val tip = "您挑选的商品正在优惠\n如取消将失去优惠"
        DisplayUtil.showSimpleDialog(
            mContext, title,
            tip,
            "继续操作", "我再想想", { function.invoke() }) { }
    }

    /**
     * Confirms before cancelling an after-sale. The first lambda is empty and the trailing lambda
     * sends status 6 through the three-argument operationOrder, so nothing reaches the network
     * unless that second action fires.
     */
    @JvmStatic
    fun cancelReturn(
        mContext: Context,
        order_number: String,
        progressObserver: ProgressObserver<ZiyingOrderCancelBean>
    ) {
        val title = "取消售后"
        val tip = "确认要取消这个订单的售后吗?"
        DisplayUtil.showSimpleDialog(
            mContext, title,
            tip,
            "关闭", "取消售后", { }) {
            operationOrder(order_number, 6, progressObserver)
        }
    }

    /**
     * 取消售后申请，按售后进度和剩余取消次数给出不同提示
     *@param order_number 订单编号
     */
    @JvmStatic
    fun cancelAfterSaleReturn(
        mContext: Context,
        order_number: String,
        cancel_num: String?,
        progress: String?,
        progressObserver: ProgressObserver<BaseInfo>
    ) {
        // progress is parsed as a BigDecimal, so a non-numeric string throws here. Example:
        // progress "1" is below 2 and gets the plain confirm dialog; progress "2", null or empty
        // falls through to the cancel_num check.
        if (progress != null && !MyUtils.isEmpty(progress) && (BigDecimal(progress).compareTo(
                BigDecimal(2)
            ) < 0)
        ) {
            DialogHelper.showTipsDialog(
                mContext,
                DialogBean("提示", "确定要取消这个订单的申请吗？", "取消申请", "关闭"),
                object : MyResultCallback() {
                    override fun onConfirm(
                        dialog: Dialog?
                    ) {
                        super.onConfirm(dialog)
                        operationAfsaleOrder(
                            order_number,
                            progressObserver
                        )
                    }
                })
        } else if (cancel_num != null && !MyUtils.isEmpty(cancel_num) && (BigDecimal(cancel_num).compareTo(
                BigDecimal.ZERO
            ) > 0)
        ) {
            // Both dialogs that can cancel end in operationAfsaleOrder with the same observer, so
            // the caller handles the result identically for both.
            DialogHelper.showAfterSaleCountTipsDialog(
                mContext,
                DialogBean("提示", "剩余售后次数" + cancel_num + "次，\n您确定要取消吗？", "确定", "关闭"),
                "${cancel_num}次",
                object : MyResultCallback() {
                    override fun onConfirm(
                        dialog: Dialog?
                    ) {
                        super.onConfirm(dialog)
                        operationAfsaleOrder(
                            order_number,
                            progressObserver
                        )
                    }
                })
        } else {
            // Covers a null, empty, zero or negative cancel_num; the empty callback means
            // confirming only closes the dialog.
            DialogHelper.showTipsDialog(
                mContext,
                DialogBean("提示", "取消失败，您已取消过了", "关闭", null),
                object : MyResultCallback() {})
        }
    }

    /**
     *@param order_number  订单编号
     */
    @JvmStatic
    fun operationAfsaleOrder(
        order_number: String,
        progressObserver: ProgressObserver<BaseInfo>
    ) {
        // Sends only order_number to cancelaftersales; the same map instance is given to both
        // setParamsCompleteGetAPI and the endpoint.
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["order_number"] = order_number
        val setParamsCompleteGetAPI = RetrofitHelper.setParamsCompleteGetAPI(params)
        val observable: Observable<BaseInfo> = setParamsCompleteGetAPI.cancelaftersales(params)
        // Nothing is sent until subscribe; the observer then receives onNext or onError on the
        // main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progressObserver)
    }

    /**
     * Confirms receipt, then sends status 4 through the three-argument operationOrder.
     */
    @JvmStatic
    fun confirmOrder(
        mContext: Context,
        order_number: String,
        progressObserver: ProgressObserver<ZiyingOrderCancelBean>
    ) {
        val title = "提示"
        val tip = "确认收货吗？"
        DisplayUtil.showSimpleDialog(
            mContext, title,
            tip,
            "取消", "确认收货", { }) {
            operationOrder(order_number, 4, progressObserver)
        }
    }

    /**
     * Deletes after confirmation, sending status 3 through the three-argument operationOrder.
     */
    @JvmStatic
    fun delOrder(
        mContext: Context,
        order_number: String,
        progressObserver: ProgressObserver<ZiyingOrderCancelBean>
    ) {
        val title = "提示"
        val tip = "确认要删除这个订单吗？"
        DisplayUtil.showSimpleDialog(
            mContext, title,
            tip,
            "取消", "删除订单", { }) {
            operationOrder(order_number, 3, progressObserver)
        }
    }

    /**
     * Opens ReturnGoodsRefundActivity with the full order detail, whatever the order's status is.
     */
    @JvmStatic
    fun returnGoodsRefundOrder(mContext: Context, data: ZiyingOrderDetailBean.DataDTO) {
        if (data.order_main.status == OrderStatus.AFTER_SALES.statusId) {
            ReturnGoodsRefundActivity.start(
                mContext,
                data
            )
        } else {

            ReturnGoodsRefundActivity.start(
                mContext,

                data
            )

        }

    }

    /**
     * Opens the logistics screen for one order number; no request is made from here.
     */
    fun view_logistics(mContext: Context, order_number: String) {
        ZiyinglogisticsActivity.start(mContext, order_number)
    }


    /**
     * type defaults to "" but is always put into the map, so the server receives an empty type
     * when the caller omits it. Calls with three arguments resolve to this overload.
     */
    @JvmStatic
    fun operationOrder(

        order_number: String,
        status: Int,
        progressObserver: ProgressObserver<ZiyingOrderCancelBean>,
        type:String = ""

        ) {
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["order_number"] = order_number
        params["status"] = status.toString()
        params["type"] = type
        val setParamsCompleteGetAPI = RetrofitHelper.setParamsCompleteGetAPI(params)
        val observable: Observable<ZiyingOrderCancelBean> =
            setParamsCompleteGetAPI.operationOrder(params)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progressObserver)
    }
    /**
     * Adds order_status to the request. Because progressObserver follows the defaulted type,
     * callers must pass type positionally or name progressObserver; requestRefundOrderInterface
     * passes the refund reason id as type.
     */
    @JvmStatic
    fun operationOrder(
        order_number: String,
        status: Int,
        order_status:Int,
        type:String = "",
        progressObserver: ProgressObserver<ZiyingOrderCancelBean>,

        ) {
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["order_number"] = order_number
        params["status"] = status.toString()
        params["order_status"] = order_status.toString()
        params["type"] = type
        val setParamsCompleteGetAPI = RetrofitHelper.setParamsCompleteGetAPI(params)
        val observable: Observable<ZiyingOrderCancelBean> =
            setParamsCompleteGetAPI.operationOrder(params)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progressObserver)
    }


    /**
     * HttpResultFuct maps the raw response to its payload, so the observer receives the nested
     * reason lists. These are handed unchanged to the refund dialogs.
     */
    @JvmStatic
    fun getRefundTypeWithDesc(type:Int, progressObserver: ProgressObserver<List<List<RefundTypeBean>>>) {
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["type"] = type.toString()
        val setParamsCompleteGetAPI = RetrofitHelper.setParamsCompleteGetAPI(params)
        val observable: Observable<List<List<RefundTypeBean>>> =
            setParamsCompleteGetAPI.getRefundTypeWithDesc(params)
                .map(RetrofitHelper.HttpResultFuct());
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progressObserver)
    }


    //支付
    fun hemaPay(mActivity:Activity,paySign:String,callBack: CallBack){
        // Passes the signed payload to PayHelper.sandTrade; the outcome comes back only through
        // callBack.
        PayHelper.getInstance().sandTrade(mActivity, paySign, callBack)
    }
    /**
     * payType 1 hands bean.data to a WeChat mini-program launch, 2 opens bean.data as a URI, and 7
     * builds the Allinpay request. Any other value does nothing.
     */
    fun payTonglian(mActivity:Activity,bean:TradeBean.DataDTO,payType:Int){
        when(payType){
            1->{
                //微信
                WxShareUtils.startYibaoPay(bean.data,bean.miniProgramOrgId)
            }
            2->{
                //支付宝
                val uri = Uri.parse(bean.data)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // FLAG_ACTIVITY_NEW_TASK lets the payment app open in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    mActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.toast("请先安装支付宝")
                }
            }
            7->{
                //通联
                val param : MutableMap<String,String> = HashMap()
                // Thirteen fields are copied from yun_data under these exact keys, and the map is
                // handed to Allinpay.createPayment unchanged.
                param.put("cusid",bean.yun_data.cusid)
                param.put("appid",bean.yun_data.appid)
                param.put("reqsn",bean.yun_data.reqsn)
                param.put("subject",bean.yun_data.subject)
                param.put("trxamt",bean.yun_data.trxamt)
                param.put("trxreserve",bean.yun_data.trxreserve)
                param.put("validtime",bean.yun_data.validtime)
                param.put("notifyurl",bean.yun_data.notifyurl)
                param.put("limitpay",bean.yun_data.limitpay)
                param.put("signtype",bean.yun_data.signtype)
                param.put("sign",bean.yun_data.sign)
                param.put("paytype",bean.yun_data.paytype)
                param.put("schemeurl",bean.yun_data.schemeurl)

                Allinpay.createPayment(mActivity,param,true)
            }
        }
    }
    /**
     * Unlike payTonglian, this channel reads only bean.webUrl. payType 2 wraps it in an Alipay
     * scheme URI, while 5 and 6 open it in the in-app web view.
     */
    fun payJD(mActivity:Activity,bean:TradeBean.DataDTO,payType: Int){

        when(payType){
            2->{
                //支付宝
                val url = "alipayqr://platformapi/startapp?saId=10000007&qrcode="+ URLEncoder.encode(bean.webUrl)
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    mActivity.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.toast("请先安装支付宝")
                }
            }
            5->{
                IntentUtils.gotoWebView(mActivity, bean.webUrl,"")
            }
            6->{
                IntentUtils.gotoWebView(mActivity, bean.webUrl,"")
            }
        }
    }
    /**
     * Both channels use data.prePayTn: as the WeChat mini-program argument for 1, or as a URI to
     * open for 2.
     */
    fun payYiBao(mActivity:Activity,data:TradeBean.DataDTO,payType: Int){

        when(payType){
            1->{
                //微信
                WxShareUtils.startYibaoPay(data.prePayTn,data.miniProgramOrgId)
            }
            2->{
                //支付宝
                try {
                    val uri = Uri.parse(data.prePayTn)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mActivity.startActivity(intent)
                }catch (e:Exception){
                    ToastUtils.toast("请先安装支付宝")
                }

            }

        }
    }
    /**
     * pathPay may be null. For 1 it is passed straight to startHmWxPay; for 2 it is checked first.
     */
    fun payLakala(mActivity: Activity,pathPay:String?,payType: Int){
        when(payType){
            1->{
                //微信
                WxShareUtils.startHmWxPay(pathPay)
            }
            2->{
                try {
                    // An empty URL is reported with its own toast before any launch is tried.
                    if(MyUtils.isEmpty(pathPay)){
                        ToastUtils.toast("支付url不能为空")
                    }else {
                        val uri = Uri.parse(pathPay)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mActivity.startActivity(intent)
                    }

                }catch (e:Exception){
                    ToastUtils.toast("请先安装支付宝")
                }
            }

        }
    }

    /**
     * Starts the cashier payment and immediately pushes WAITING_FOR_PAY.msg to the observer
     * without waiting for the SDK. The final outcome arrives later through callBack.
     */
    fun cashierPay(
        mActivity:Activity,paySign:String, progressObserver: ProgressObserver<String>,callBack: CallBack){
        PayHelper.getInstance().sandTrade(mActivity, paySign, callBack)

        progressObserver.onNext(PaybackStatus.WAITING_FOR_PAY.msg)
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs inside Observable.create on the
     * io scheduler. The resulting map is handled on the main thread.
     */
    fun openZfb(mActivity: Activity, paySign: String, progressObserver: ProgressObserver<String>){
        Observable
            .create<Map<String, String>> { e ->
                val alipay = PayTask(mActivity)
                val result = alipay.payV2(paySign, true)
                // A single result map is emitted and the stream completes, so the success consumer
                // runs exactly once per successful payV2 call.
                e.onNext(result)
                e.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Map<String,String>>{
                // The observer's callbacks are invoked directly rather than by subscribing it to
                // this stream.
                val payResult = PayResult(it)
                val resultStatus = payResult.getResultStatus();
                // resultStatus 为9000代表支付成功，6001代表用户取消
                if (TextUtils.equals(resultStatus, "9000")) {
                    progressObserver.onNext(PaybackStatus.PAY_SUCCESSFUL.msg)
                } else {
                    if (TextUtils.equals(resultStatus, "6001")){
                        progressObserver.onError(Error(PaybackStatus.PAY_CANCEL.msg))
                    }else {
                        // Any status other than the two handled above becomes an error, for
                        // example "1234" yields the message "支付失败1234".
                        progressObserver.onError(Error("支付失败" + resultStatus))
                    }
                }
            },Consumer<Throwable>{
                // Exceptions thrown while building or running PayTask arrive here and reach the
                // observer as errors.
                progressObserver.onError(it)
            })
    }


    @JvmStatic
    val allOrderStatus: Array<OrderStatus>
        get() = OrderStatus.allOrderStatus

    /**
     * Does nothing when data is null. An order waiting to ship goes straight to a refund request;
     * any other status goes through the type, reason and confirm dialogs. Every successful path
     * ends in requestRefundOrderInterface, which reports through callback.
     */
    fun showRequestRefundDialog(mContext: Activity, data: ZiyingOrderDetailBean.DataDTO.OrderMainDTO?, callback: MyResultCallback?) {

        if (data != null) {

            // Matches statusId 2 (TO_BE_SHIPPED).
            if (data.status == OrderStatus.TO_BE_SHIPPED.statusId) {
                DialogHelper.showRequestRefundShippedDialog(mContext, object : MyResultCallback() {
                    override fun onConfirm(dialog: Dialog?) {
                        super.onConfirm(dialog)
                        // The shipped-refund path sends a reason id of "0" with status 2 and
                        // isTuohuo false, so it goes through operationOrder with type "0".
                        var bean = RefundTypeBean()
                        bean.setId("0");
                        requestRefundOrderInterface(mContext, 2, false, data, bean, callback)
                    }


                })
            } else {
                // The type dialog starts at position 0, and its onConfirm override supplies the
                // chosen type as an Int.
                showRequestRefundTypeDialog(
                    mContext, data, 0,
                    object : MyResultCallback() {
                        override fun onConfirm(dialog1: Dialog?,type: Int) {
                            // Reasons are fetched for the chosen type; the dialog shown depends on
                            // that type, and types other than 1, 2 and 3 ignore the fetched list.
                            getRefundTypeWithDesc(type,object : ProgressObserver<List<List<RefundTypeBean>>>(mContext) {
                                override fun next(list: List<List<RefundTypeBean>>?) {
                                    when(type){
                                        1->{
                                            // The received-goods flag is true only when
                                            // logistics_sign_status equals 1 according to
                                            // MyUtils.isEqueals.
                                            DialogHelper.showRequestRefundMoneyDialog(mContext, data, list, MyUtils.isEqueals(data.logistics_sign_status,1),
                                                null, false,object :MyResultCallback(){
                                                    override fun onConfirm(dialog: Dialog?, selectedBean: RefundTypeBean?, isShoudaohuo: Boolean) {
                                                        super.onConfirm(dialog, selectedBean, isShoudaohuo)
                                                        // The type dialog stays open while the money dialog
                                                        // is shown and is dismissed on either confirm or
                                                        // cancel.
                                                        if(dialog1!=null)
                                                            dialog1.dismiss()
                                                        DialogHelper.showRequestRefundConfirmDialog(mContext, data, list,
                                                            isShoudaohuo, selectedBean, type,
                                                            object : MyResultCallback() {
                                                                override fun onConfirm(dialog: Dialog?, selectedBean: RefundTypeBean?, isShoudaohuo: Boolean) {
                                                                    super.onConfirm(dialog, selectedBean, isShoudaohuo)
                                                                    // A null selection sends no request, so the flow
                                                                    // ends silently.
                                                                    if (selectedBean != null) {

                                                                        // The money-only refund uses status 5 with isTuohuo
                                                                        // false, so the request goes through operationOrder.
                                                                        requestRefundOrderInterface(mContext, 5, false, data, selectedBean, callback)

                                                                    }
                                                                }
                                                            })
                                                    }

                                                    override fun onCancel(dialog: Dialog?) {
                                                        super.onCancel(dialog)
                                                        if(dialog1!=null){
                                                            dialog1.dismiss()
                                                        }
                                                    }
                                                })
                                        }
                                        2->{
                                            // The goods dialog receives the reason list but not
                                            // the order, and the confirm dialog is always told
                                            // goods were not received.
                                            DialogHelper.showRequestRefundGoodsDialog(mContext, list,null, false,
                                                object :MyResultCallback(){
                                                    override fun onConfirm(dialog: Dialog?, selectedBean: RefundTypeBean?, isShoudaohuo: Boolean) {
                                                        super.onConfirm(dialog, selectedBean, isShoudaohuo)
                                                        if(dialog1!=null)
                                                            dialog1.dismiss()
                                                        DialogHelper.showRequestRefundConfirmDialog(mContext, data, list,
                                                            false, selectedBean, type,
                                                            object : MyResultCallback() {
                                                                override fun onConfirm(dialog: Dialog?, selectedBean: RefundTypeBean?, isShoudaohuo: Boolean) {
                                                                    super.onConfirm(dialog, selectedBean, isShoudaohuo)
                                                                    if (selectedBean != null) {

                                                                        // isTuohuo true sends this request to thtkapply
                                                                        // instead, and the status 5 passed here is not used
                                                                        // on that path.
                                                                        requestRefundOrderInterface(mContext, 5, true, data, selectedBean, callback)

                                                                    }
                                                                }
                                                            })
                                                    }

                                                    override fun onCancel(dialog: Dialog?) {
                                                        super.onCancel(dialog)
                                                        if(dialog1!=null){
                                                            dialog1.dismiss()
                                                        }
                                                    }
                                                })

                                        }
                                        3->{
                                            // Exchanges skip the reason dialogs and go straight to
                                            // GoodsExchangeActivity with the order number.
                                            GoodsExchangeActivity.start(mContext, data.order_number);
                                            dialog1?.dismiss()
                                        }
                                    }
                                }
                            })

                        }

                    })

            }

        }

    }

    /**
     * Thin pass-through to DialogHelper; the position argument is the initial selection.
     */
    private fun showRequestRefundTypeDialog(mContext: Activity, data: ZiyingOrderDetailBean.DataDTO.OrderMainDTO, position: Int
                                            , callback: MyResultCallback?) {
        DialogHelper.showRequestRefundTypeDialog(
            mContext, data, position,
            callback
        )
    }

    /**
     * isTuohuo selects the endpoint. true posts order_number, the reason's value as after_reason
     * and its id as aftersale_type to thtkapply; false uses operationOrder with the order's
     * current status as order_status and the reason id as type.
     */
    private fun requestRefundOrderInterface(mContext: Activity, status: Int, isTuohuo: Boolean,
        data: ZiyingOrderDetailBean.DataDTO.OrderMainDTO, refundTypeBean: RefundTypeBean,
        callback: MyResultCallback?
    ) {
        if (isTuohuo) {
            val params: MutableMap<String?, String?> = HashMap<String?, String?>()
            params["order_number"] = data.order_number
            params["after_reason"] = refundTypeBean.value
            params["aftersale_type"] = refundTypeBean.id
            val setParamsCompleteGetAPI = RetrofitHelper.setParamsCompleteGetAPI(params)
            val observable: Observable<BaseBean> = setParamsCompleteGetAPI.thtkapply(params)
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<BaseBean>(mContext) {
                    // A null response shows nothing and triggers no refresh.
                    override fun next(t: BaseBean?) {
                        if (t != null) {
                            showResult(mContext, t, data, callback)
                        }
                    }
                })
        } else {
            operationOrder(
                data.order_number,
                status,
                data.status,
                refundTypeBean.id,
                object : ProgressObserver<ZiyingOrderCancelBean>(mContext) {
                    override fun next(t: ZiyingOrderCancelBean?) {
                        if (t != null) {
                            // Only code and message are copied, so showResult sees the BaseBean's
                            // default data on this path.
                            val bean = BaseBean()
                            bean.code = t.code
                            bean.message = t.message
                            showResult(mContext, bean, data, callback)
                        }
                    }
                })
        }
    }

    private fun showResult(
        mContext: Activity, dataEntity: BaseBean, data: ZiyingOrderDetailBean.DataDTO.OrderMainDTO,
        callback: MyResultCallback?
    ) {
        // Chooses the follow-up by response code. Code 1 with a TO_BE_SHIPPED order shows a
        // success dialog first; code 1 with any other status refreshes immediately.
        if (dataEntity.code == 1) {
            if (data.status == OrderStatus.TO_BE_SHIPPED.statusId) {
                DialogHelper.showRequestRefundShippedSuccessDialog(mContext, object : MyResultCallback() {
                    override fun onConfirm(dialog: Dialog?) {
                        super.onConfirm(dialog)
                        callback?.onRefresh()
                    }
                })
            } else {
                if (callback != null) {
                    callback?.onRefresh()
                }

            }
        } else if (dataEntity.code == 250004) {
            // Code 250004 shows colour-highlighted text built from two string resources.
            // Confirming opens ZiyingOrderDetailActivity with dataEntity.data as a string in the
            // AFTER_SALES tab, then refreshes.
            DialogHelper.showTipsDialog(
                mContext,
                DialogBean(
                    "提示", MyUtils.setTextColor(
                        mContext,
                        mContext.resources.getString(R.string.xuzhongfeiyong_tips),
                        mContext.resources.getString(R.string.xuzhongfeiyong_tips2),
                        R.color.color_33,
                        R.color.color_FB422E
                    ), mContext.resources.getString(R.string.quzhifushangyibi), null
                ),
                object : MyResultCallback() {
                    override fun onConfirm(dialog: Dialog?) {
                        super.onConfirm(dialog)
                        ZiyingOrderDetailActivity.start(
                            mContext,
                            dataEntity.data.toString(),
                            OrderStatus.AFTER_SALES
                        )
                        callback?.onRefresh()
                    }
                })
        } else if (dataEntity.code == 210056) {
            // Code 210056 shows the submit dialog and refreshes once it is confirmed.
            DialogHelper.showRequestRefundSubmitDialog(mContext, object : MyResultCallback() {
                override fun onConfirm(dialog: Dialog?) {
                    super.onConfirm(dialog)
                    callback?.onRefresh()
                }
            })
        } else if (dataEntity.code == 250006) {
            // Code 250006 shows the server's message with a null callback, so no refresh follows.
            DialogHelper.showTipsDialog(
                mContext,
                DialogBean(
                    mContext.getString(R.string.zaicishouhoutishi),
                    dataEntity.message,
                    mContext.getString(R.string.wozhidaole),
                    null
                ),
                null)
        } else {
            // Every other code shows the server message as a failure and still refreshes on
            // confirm.
            DialogHelper.showRequestRefundFailedDialog(mContext, dataEntity.message, object : MyResultCallback() {
                override fun onConfirm(dialog: Dialog?) {
                    super.onConfirm(dialog)
                    callback?.onRefresh()
                }
            })
        }
    }
    /**
     * Uses the same request pattern with only order_number, and the observer receives the
     * AddressStatusBean on the main thread.
     */
    @JvmStatic
    /**获取订单地址修改状态*/
    fun getModifyAddressStatus(order_number: String, progressObserver: ProgressObserver<AddressStatusBean>) {
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["order_number"] = order_number
        val setParamsCompleteGetAPI = RetrofitHelper.setParamsCompleteGetAPI(params)
        val observable: Observable<AddressStatusBean> =
            setParamsCompleteGetAPI.getModifyAddressStatus(params)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progressObserver)

    }


}
