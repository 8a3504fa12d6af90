/*
 * Turns taps on an order list into navigation, dialogs and server calls for the order behind the
 * tapped row. The list adapter passes each click to onItemClick or onChilidClick, together with
 * the OrderStatus of the list being shown. Both methods read the row from adapter.data and act
 * only when it is a ZiyingOrderListBean.DataDTO. Server calls go through OrderHelper or
 * RetrofitHelper with ProgressObserver handlers, and most handlers end with mView.onRefreshData so
 * the list reloads. Cancelling after-sales first queries checkYfxStatus, then either asks for
 * confirmation and calls operationAfsaleOrder or hands the row to cancelOrder.
 */
package com.evvivo.wcbjdcoupon.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.AddressStatusBean
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.YfxCheckBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderListBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.activity.CommentDetailsActivity
import com.evvivo.wcbjdcoupon.ui.activity.CommentSubmitActivity
import com.evvivo.wcbjdcoupon.ui.activity.OrderModifyAddressActivity
import com.evvivo.wcbjdcoupon.ui.activity.ReturnGoodsActivity
import com.evvivo.wcbjdcoupon.ui.activity.ZiYingGroupConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper.OrderStatus
import com.lannetia.quwa.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.HashMap

/**
 * Presenter for ZiyingOrderContract. mContext is both the Activity that dialogs, the cash desk and
 * the start calls attach to and the context given to every ProgressObserver; mView receives
 * onRefreshData after most actions.
 */
class ZiyingOrderPresenter(
    var mContext: Activity,
    var mView: ZiyingOrderContract.View
) : ZiyingOrderContract.Presenter {
    private val mCompositeDisposable = CompositeDisposable()

    override fun subscribe() {

    }

    override fun unsubscribe() {

    }

    /**
     * Chooses the screen for a tapped row. Outside the after-sales list, every row goes to
     * ZiyingOrderDetailActivity.start with the list's own orderStatus. Inside it, a row whose
     * source is not 2, yfx_logistics is 0 and yfx_progress is 2 goes to ReturnGoodsActivity.start
     * instead. Example: source "1", yfx_logistics "0", yfx_progress "2" picks ReturnGoodsActivity;
     * the same row with source "2" falls back to the detail screen.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int,
        orderStatus: OrderHelper.OrderStatus?
    ) {
        val item = adapter.data[position]
        // as? yields null for rows of any other type, so such rows are ignored rather than
        // throwing a cast exception.
        val it: ZiyingOrderListBean.DataDTO? = item as? ZiyingOrderListBean.DataDTO
        if (it != null) {
            // The list is matched by statusId; a null orderStatus skips this branch and is passed
            // on as null to the detail screen.
            if (orderStatus != null && orderStatus.statusId == OrderStatus.AFTER_SALES.statusId) {                    //售后
                // Each isEmpty check comes before toBigDecimal on the same field, so && stops
                // before an empty string is parsed. == on BigDecimal calls equals, which also
                // compares scale: "2" matches BigDecimal("2") but "2.0" does not.
                if (!MyUtils.isEmpty(it.source) &&
                    it.source.toBigDecimal() != BigDecimal("2") &&
                    !MyUtils.isEmpty(it.yfx_logistics) &&
                    it.yfx_logistics.toBigDecimal() == BigDecimal.ZERO &&
                    !MyUtils.isEmpty(it.yfx_progress) &&
                    it.yfx_progress.toBigDecimal() == BigDecimal(2)
                ) {
                    ReturnGoodsActivity.start(mContext, it.order_number)
                } else {
                    ZiyingOrderDetailActivity.start(mContext, it.order_number, orderStatus)
                }
            } else {
                ZiyingOrderDetailActivity.start(mContext, it.order_number, orderStatus)
            }
        }
    }

    /**
     * Dispatches a tap on a button inside a row by view.id. The three handlers built first are
     * shared by branches below: observer and observer_afsale by the after-sales cancel path,
     * directly and through cancelOrder, and callback by the refund-request dialog. Any view id not
     * listed does nothing.
     */
    override fun onChilidClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int,
        orderStatus: OrderHelper.OrderStatus?
    ) {
        // A negative position, such as RecyclerView's -1 for a row no longer bound, returns before
        // adapter.data is indexed.
        if (position < 0) return

        // Result handler for cancelReturn. Code 250004 shows a tip dialog with two-colour text;
        // confirming it opens the after-sales detail for the order number carried in
        // dataEntity.data and reloads the list. Any other code reloads at once, first toasting the
        // server message when the code is not 1 and a message exists.
        val observer: ProgressObserver<ZiyingOrderCancelBean> =
            object : ProgressObserver<ZiyingOrderCancelBean>(mContext) {
                override fun next(dataEntity: ZiyingOrderCancelBean) {
                    if (dataEntity.code == 250004) {
                        DialogHelper.showTipsDialog(context,
                            DialogBean("提示",
                                MyUtils.setTextColor(context, mContext.resources.getString(R.string.xuzhongfeiyong_tips),
                                    mContext.resources.getString(R.string.xuzhongfeiyong_tips2),
                                    R.color.color_33,
                                    R.color.color_FB422E
                                ),
                                mContext.resources.getString(R.string.quzhifushangyibi), null),

                            object : MyResultCallback() {
                                override fun onConfirm(dialog: Dialog?) {
                                    super.onConfirm(dialog)
                                    ZiyingOrderDetailActivity.start(
                                        context,
                                        dataEntity.data.toString(),
                                        OrderHelper.OrderStatus.AFTER_SALES
                                    )
                                    mView?.onRefreshData()
                                }
                            }
                        )
                    } else {
                        if (dataEntity.code != 1) {
                            if (!MyUtils.isEmpty(dataEntity.message)) {
                                ToastUtils.toast(dataEntity.message)
                            }
                        }
                        mView?.onRefreshData()
                    }
                }
            }
        // Result handler for operationAfsaleOrder and cancelAfterSaleReturn; it ignores the
        // response body and only reloads the list.
        val observer_afsale: ProgressObserver<BaseInfo> =
            object : ProgressObserver<BaseInfo>(mContext) {
                override fun next(dataEntity: BaseInfo) {
                    mView?.onRefreshData()
                }
            }
        // Passed to showRequestRefundDialog; its onRefresh reloads the list after a refund
        // request.
        val callback = object : MyResultCallback() {
            override fun onRefresh() {
                super.onRefresh()
                mView?.onRefreshData()
            }
        }


        val item = adapter.data[position]
        val it: ZiyingOrderListBean.DataDTO? = item as? ZiyingOrderListBean.DataDTO
        if (it != null) {
            when (view.id) {
                // Asks the server for the yfx status before any cancel. The same single-entry map
                // goes to setParamsCompleteGetAPI and to checkYfxStatus. The response is unwrapped
                // by HttpResultFuct, requested on the io scheduler and handled on the main thread,
                // because next shows dialogs.
                R.id.cancelSaleTv -> {
                    //取消售后
                    val map = HashMap<String, String>()
                    map["order_number"] = it.order_number
                    val apiService = RetrofitHelper.setParamsCompleteGetAPI(map)
                    val yfxCheckBean = apiService.checkYfxStatus(map)
                    yfxCheckBean.map(RetrofitHelper.HttpResultFuct())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            object : ProgressObserver<YfxCheckBean>(mContext) {
                                override fun next(t: YfxCheckBean) {
                                    // Status 2 asks for confirmation and then calls
                                    // operationAfsaleOrder, bypassing cancelOrder entirely; any
                                    // other status, including an empty one, goes through
                                    // cancelOrder.
                                    if (!MyUtils.isEmpty(t.status) && t.status.toBigDecimal() == BigDecimal("2")) {
                                        DialogHelper.showTipsDialog(
                                            mContext as Context,
                                            DialogBean(
                                                "提示",
                                                mContext.getString(R.string.yunfeixianfuwuyiguoqiruoquxiao),
                                                mContext.getString(R.string.queding), mContext.getString(R.string.guanbi)
                                            ),
                                            object : MyResultCallback() {
                                                override fun onConfirm(dialog: Dialog?) {
                                                    super.onConfirm(dialog)
                                                    OrderHelper.operationAfsaleOrder(
                                                        it.order_number,
                                                        observer_afsale
                                                    )
                                                }
                                            }
                                        )
                                    } else {
                                        cancelOrder(it, orderStatus, observer, observer_afsale)
                                    }
                                }
                            }
                        )
                }

                // Opens the cash desk for this order number; its onResult reloads the list.
                R.id.tv_pay -> {
                    mContext?.let { activity ->
                        val popwindow = CashDeskPopwindow(activity, it.order_number,
                            2,object : MyResultCallback() {
                                override fun onResult() {
                                    super.onResult()
                                    mView?.onRefreshData()
                                }
                            }
                        )
                        // source is checked for emptiness before parsing. Only "3" switches the cash
                        // desk to isShoppingCartOrder(), and that must happen before show().
                        if (!MyUtils.isEmpty(it.source)) {
                            if (it.source.toBigDecimal() == BigDecimal("3")) {
                                popwindow.isShoppingCartOrder()
                            }
                        }
                        popwindow.show(view)
                    }
                }

                R.id.bugAgainTv -> {
                    run {
                        // Source 2 rows reopen the group confirm screen with suit_product_id. All
                        // other rows open the goods detail for the first entry in list, so that
                        // list needs at least one entry.
                        if (!MyUtils.isEmpty(it.source) && it.source.toBigDecimal() == BigDecimal("2")) { //是否是拼团
                            ZiYingGroupConfirmOrderActivity.start(
                                mContext as Context,
                                it.suit_product_id, null, 1
                            )
                        } else {
                            ZiyingGoodsDetailActivity.start(
                                mContext as Context,
                                it.list[0].product_num, it.list[0].product_sku,
                            )
                        }
                    }
                }
                R.id.modifyAddressTv -> {
                    //修改地址
                    OrderHelper.getModifyAddressStatus(
                        it.order_number,
                        object : ProgressObserver<AddressStatusBean>(mContext) {
                            override fun next(dataEntity: AddressStatusBean) {
                                if (dataEntity.code == 1) {
                                    OrderModifyAddressActivity.start(
                                        mContext as Context,
                                        dataEntity.data,
                                        it.order_number
                                    )
                                } else {
                                    DialogHelper.showTipsDialog(
                                        mContext as Context,
                                        DialogBean(
                                            mContext.getString(R.string.tishi),
                                            dataEntity.message,
                                            mContext.getString(R.string.wozhidaole),
                                            null
                                        ),
                                        object : MyResultCallback() {
                                            override fun onConfirm(dialog: Dialog?) {
                                                super.onConfirm(dialog)
                                                mView?.onRefreshData()
                                            }
                                        })
                                }
                            }
                        })

                }
                R.id.tv_confirm_goods -> {
                    // Handles the confirm-receipt response the same way observer does: 250004
                    // leads to the after-sales detail dialog, and anything else reloads, with a
                    // toast for a non-1 code that carries a message.
                    OrderHelper.confirmOrder(
                        mContext as Context, it.order_number,
                        object : ProgressObserver<ZiyingOrderCancelBean>(mContext) {
                            override fun next(dataEntity: ZiyingOrderCancelBean) {
                                if (dataEntity.code == 250004) {
                                    DialogHelper.showTipsDialog(context,
                                        DialogBean("提示",
                                            MyUtils.setTextColor(context, mContext.resources.getString(R.string.xuzhongfeiyong_tips),
                                                mContext.resources.getString(R.string.xuzhongfeiyong_tips2),
                                                R.color.color_33,
                                                R.color.color_FB422E
                                            ),
                                            mContext.resources.getString(R.string.quzhifushangyibi), null),

                                        object : MyResultCallback() {
                                            override fun onConfirm(dialog: Dialog?) {
                                                super.onConfirm(dialog)
                                                ZiyingOrderDetailActivity.start(
                                                    context,
                                                    dataEntity.data.toString(),
                                                    OrderHelper.OrderStatus.AFTER_SALES
                                                )
                                                mView?.onRefreshData()
                                            }
                                        }
                                    )
                                } else {
                                    if (dataEntity.code != 1) {
                                        if (!MyUtils.isEmpty(dataEntity.message)) {
                                            ToastUtils.toast(dataEntity.message)
                                        }
                                    }
                                    mView?.onRefreshData()
                                }
                            }
                        })
                }
                R.id.orderListLogisticLayout -> {
                    // The whole logistics area opens logistics only for statuses other than
                    // TO_BE_SHIPPED and SENDING; the tv_view_logistics button below has no such
                    // check.
                    if (it.status != OrderStatus.TO_BE_SHIPPED.statusId
                        && it.status != OrderStatus.SENDING.statusId
                    ) {
                        OrderHelper.view_logistics(mContext as Context, it.order_number)
                    }
                }
                R.id.tv_view_logistics -> {
                    OrderHelper.view_logistics(mContext as Context, it.order_number)
                }
                R.id.tv_del -> {
                    // The list reloads whatever the code is; a failure only adds a toast when the
                    // server sent a message.
                    OrderHelper.delOrder(mContext as Context, it.order_number,
                        object : ProgressObserver<ZiyingOrderCancelBean>(mContext) {
                            override fun next(dataEntity: ZiyingOrderCancelBean) {
                                if (dataEntity.code != 1) {
                                    if (!MyUtils.isEmpty(dataEntity.message)) {
                                        ToastUtils.toast(dataEntity.message)
                                    }
                                }
                                mView?.onRefreshData()
                            }
                        })
                }
                R.id.tv_aftersale_detail_button, R.id.tv_return_refund -> {
                    // Uses the same three-field test as onItemClick, but the fallback always
                    // passes AFTER_SALES rather than the list's orderStatus.
                    if (view.id == R.id.tv_aftersale_detail_button) { //退货单，需要判断退货的类型
                        if (!MyUtils.isEmpty(it.source) && (it.source.toBigDecimal() != BigDecimal("2")) &&
                            !MyUtils.isEmpty(it.yfx_logistics) && it.yfx_logistics.toBigDecimal() == BigDecimal.ZERO &&
                            !MyUtils.isEmpty(it.yfx_progress) && it.yfx_progress.toBigDecimal() == BigDecimal(2)
                        ) {
                            ReturnGoodsActivity.start(mContext as Context, it.order_number)
                        } else {
                            ZiyingOrderDetailActivity.start(
                                mContext as Context, it.order_number,
                                OrderHelper.OrderStatus.AFTER_SALES
                            )
                        }
                    } else { //退货退款单，退款单
                        // show_tip equal to 1 puts a confirm dialog showing show_tip_str in front
                        // of the refund flow; any other value goes straight in. Either way, the
                        // row is wrapped into a ZiyingOrderDetailBean.DataDTO, with list and with
                        // the row itself as order_main, which is the shape returnGoodsRefundOrder
                        // takes.
                        if (BigDecimal(it.show_tip) == BigDecimal.ONE) {
                            DialogHelper.showTipsDialog(mContext as Context,
                                DialogBean("提示", it.show_tip_str, "继续售后", "关闭"),
                                object :MyResultCallback() {
                                    override fun onConfirm(dialog: Dialog?) {
                                        super.onConfirm(dialog)
                                        val detail = ZiyingOrderDetailBean.DataDTO()
                                        detail.list = it.list
                                        detail.order_main = it
                                        OrderHelper.returnGoodsRefundOrder(mContext as Context, detail)
                                    }
                                })
                        } else {
                            val detail = ZiyingOrderDetailBean.DataDTO()
                            detail.list = it.list
                            detail.order_main = it
                            OrderHelper.returnGoodsRefundOrder(mContext as Context, detail)
                        }
                    }
                }
                R.id.tv_return_goods_refund -> {
                    // An order with is_shop_order 2, delivery_method 2 and COMPLETED status gets
                    // the shop phone dialog instead of a refund. Example: a completed order with
                    // delivery_method 1 goes on to the refund request.
                    if (it.is_shop_order == 2 && it.delivery_method == 2 && it.status == OrderStatus.COMPLETED.statusId
                    ) { //到店取
                        DialogHelper.showPhoneDialog(
                            mContext as Context,
                            it.shop_phone,
                            null
                        )
                    } else { //退货退款
                        // Uses the same show_tip gate as the refund branch above; confirming runs
                        // the same steps as the else path.
                        if (BigDecimal(it.show_tip) == BigDecimal.ONE) {
                            DialogHelper.showTipsDialog(mContext as Context,
                                DialogBean("提示", it.show_tip_str, "继续售后", "关闭"),
                                object :MyResultCallback(){
                                    override fun onConfirm(dialog: Dialog?) {
                                        super.onConfirm(dialog)
                                        // mGoodslist is set from list on the row object itself,
                                        // the item held in adapter.data, just before that row is
                                        // passed to showRequestRefundDialog.
                                        it.mGoodslist = it.list
                                        OrderHelper.showRequestRefundDialog(mContext, it, callback)
                                    }
                                })
                        } else {
                            it.mGoodslist = it.list
                            OrderHelper.showRequestRefundDialog(mContext, it, callback)
                        }
                    }
                }
                R.id.commentTv -> {
                    //评价
                    if (MyUtils.isEqueals(it.comment_button_status, 1)) {
                        CommentSubmitActivity.start(mContext as Context, it.order_number)
                    } else if (MyUtils.isEqueals(it.comment_button_status, 2)) {
                        CommentDetailsActivity.start(mContext as Context, it.evaluation_id)
                    }
                }
                R.id.tv_copy -> {
                    // The success toast is shown right after copyText, without any result being
                    // checked.
                    ClipboardUtils.copyText(it.order_number, mContext as Context?)
                    ToastUtils.toast("复制成功")
                }

                else -> {}
            }
        }
    }

    /**
     * Cancels an after-sales request for a row; only the cancelSaleTv path reaches it, after the
     * yfx status check. show_tip_cancel equal to 1 first shows show_tip_cancel_str and waits for
     * confirm; otherwise it goes ahead at once. Both paths make the same choice:
     * cancelAfterSaleReturn with cancel_num and yfx_progress, reported to observer_afsale, or
     * cancelReturn, reported to observer, which also handles code 250004.
     */
    private fun cancelOrder(
        it: ZiyingOrderListBean.DataDTO,
        orderStatus: OrderHelper.OrderStatus?,
        observer: ProgressObserver<ZiyingOrderCancelBean>,
        observer_afsale: ProgressObserver<BaseInfo>
    ) {
        if (BigDecimal(it.show_tip_cancel) == BigDecimal.ONE) {
            DialogHelper.showTipsDialog(mContext as Context,
                DialogBean("提示", it.show_tip_cancel_str, "取消售后", "关闭"),
                object : MyResultCallback() {
                    override fun onConfirm(dialog: Dialog?) {
                        super.onConfirm(dialog)
                        // cancelAfterSaleReturn is chosen only on the after-sales list with
                        // insure_status 1 and yfx_progress above zero. Here orderStatus is
                        // compared with AFTER_SALES itself, not by statusId as in onItemClick.
                        // Example: insure_status "1" with yfx_progress "2" picks it; yfx_progress
                        // "0" or insure_status "0" falls to cancelReturn. compareTo ignores scale,
                        // so "0.0" counts as zero.
                        if (orderStatus != null && orderStatus == OrderHelper.OrderStatus.AFTER_SALES &&
                            !MyUtils.isEmpty(it.insure_status) && it.insure_status.toBigDecimal() == BigDecimal.ONE &&
                            it.yfx_progress.toBigDecimal().compareTo(BigDecimal.ZERO) > 0
                        ) { //取消售后退货单
                            OrderHelper.cancelAfterSaleReturn(
                                mContext as Context,
                                it.order_number, it.cancel_num, it.yfx_progress, observer_afsale
                            )
                        } else {
                            OrderHelper.cancelReturn(
                                mContext as Context,
                                it.order_number,
                                observer
                            )
                        }
                    }
                }
            )
        } else {
            // Makes the same decision as the dialog's onConfirm above, without asking first.
            if (orderStatus != null && orderStatus == OrderHelper.OrderStatus.AFTER_SALES &&
                !MyUtils.isEmpty(it.insure_status) && it.insure_status.toBigDecimal() == BigDecimal.ONE &&
                it.yfx_progress.toBigDecimal().compareTo(BigDecimal.ZERO) > 0
            ) { //取消售后退货单
                OrderHelper.cancelAfterSaleReturn(
                    mContext as Context,
                    it.order_number, it.cancel_num, it.yfx_progress, observer_afsale
                )
            } else {
                OrderHelper.cancelReturn(
                    mContext as Context,
                    it.order_number,
                    observer
                )
            }
        }
    }


}
