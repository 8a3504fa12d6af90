package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.bean.DeductVipDialogBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.ReturnCouponBean
import com.evvivo.wcbjdcoupon.bean.YfxCheckBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.LogisticNumberBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.OrderGiftAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.PictureUrlDialog
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper.OrderStatus
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentZiyingOrderDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * 自营订单详情: one order from getZiyingOrderDetail with its status, address, parcels, goods, gifts and
 * amounts, and the actions its status offers (the callbacks and observers beside this file).
 */
class ZiyingOrderDetailFragment : Fragment() {

    lateinit var binding: FragmentZiyingOrderDetailBinding
    var order_number: String? = null
    var orderStatus: OrderStatus? = null
    var detail: ZiyingOrderDetailBean.DataDTO? = null

    /** The order's after-sales application, when it has one (its progress and cancels left). */
    var afterSaleBean: ZiyingOrderDetailBean.DataDTO.AfterSaleDTO? = null

    /** Given to the refund dialogs: a finished application reloads the order. */
    val callback = object : MyResultCallback() {
        override fun onRefresh() {
            super.onRefresh()
            refreshData()
        }
    }

    companion object {
        private const val ORDER_NUMBER = "order_number"
        private const val ORDER_STATUS = "order_status"

        fun newInstance(orderNumber: String?, orderStatus: OrderStatus?): ZiyingOrderDetailFragment {
            val fragment = ZiyingOrderDetailFragment()
            val args = Bundle()
            args.putString(ORDER_NUMBER, orderNumber)
            args.putSerializable(ORDER_STATUS, orderStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZiyingOrderDetailBinding.inflate(inflater, container, false)
        order_number = arguments?.getString(ORDER_NUMBER)
        orderStatus = arguments?.getSerializable(ORDER_STATUS) as? OrderStatus
        orderStatus?.let { binding.statusTv.text = it.statusText }
        binding.copyTv.setOnClickListener {
            ClipboardUtils.copyText(order_number, context)
            ToastUtils.toast(getString(R.string.od_copied))
        }
        binding.giftRv.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        returnCouponPopUp()
    }

    /** Reloads on every return to the page (after paying, changing the address, an after-sales page). */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /** Loads the order again and redraws the page. */
    fun refreshData() {
        val number = order_number ?: return
        val params = HashMap<String, String>()
        params["order_number"] = number
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getZiyingOrderDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<ZiyingOrderDetailBean>(context) {
                override fun next(bean: ZiyingOrderDetailBean) {
                    if (!isAdded) return
                    if (bean.code == 1 && bean.data?.order_main != null) {
                        show(bean.data)
                    } else if (!MyUtils.isEmpty(bean.message)) {
                        ToastUtils.toast(bean.message)
                    }
                }
            })
    }

    private fun show(data: ZiyingOrderDetailBean.DataDTO) {
        detail = data
        afterSaleBean = data.after_sale
        val main = data.order_main
        main.mGoodslist = data.list
        val status = OrderStatus.values().firstOrNull { it.statusId == main.status }
        orderStatus = status
        binding.statusTv.text = if (!MyUtils.isEmpty(main.statusTxt)) main.statusTxt else status?.statusText
        status?.let { binding.statusImg.setImageResource(it.statusResId) }
        binding.afterSaleTv.visibility = if (MyUtils.isEmpty(afterSaleBean?.status_txt)) View.GONE else View.VISIBLE
        binding.afterSaleTv.text = MyUtils.getString(afterSaleBean?.status_txt)
        binding.afterSaleTv.setOnClickListener { OrderHelper.returnGoodsRefundOrder(requireContext(), data) }

        val address = data.address
        binding.addressLayout.visibility = if (address == null) View.GONE else View.VISIBLE
        binding.receiptNameTv.text = getString(R.string.od_receipt_name,
            MyUtils.getString(address?.receipt_name), MyUtils.getString(address?.receipt_mobile))
        binding.receiptAddressTv.text = MyUtils.getString(address?.receipt_address)

        val parcels = data.logistics
        val shipped = status != null && status != OrderStatus.WAITING_PAYMENT && status != OrderStatus.TO_BE_SHIPPED
                && status != OrderStatus.SENDING && status != OrderStatus.CANCEL
        binding.logisticsLayout.visibility = if (shipped) View.VISIBLE else View.GONE
        binding.logisticsInfoTv.text = if (parcels.isNullOrEmpty()) getString(R.string.od_logistics_none) else {
            val first = getString(R.string.od_logistics_row,
                MyUtils.getString(parcels[0].logistic_company), MyUtils.getString(parcels[0].logistic_number))
            if (parcels.size > 1) first + "\n" + getString(R.string.od_parcels, parcels.size.toString()) else first
        }
        // One parcel opens its tracking; several list their carriers and numbers first.
        binding.logisticsLayout.setOnClickListener {
            if (parcels != null && parcels.size > 1) {
                DialogHelper.showLogisticsDialog(context, parcels.map { parcel ->
                    LogisticNumberBean.DataDTO.LogisticsDTO().apply {
                        logistic_company = parcel.logistic_company
                        logistic_number = parcel.logistic_number
                    }
                })
            } else {
                OrderHelper.view_logistics(requireContext(), main.order_number)
            }
        }

        binding.goodsLayout.removeAllViews()
        data.list?.forEach { goods ->
            val row = layoutInflater.inflate(R.layout.item_order_detail_goods, binding.goodsLayout, false)
            GlideUtil.getInstance().loadImage(context, row.findViewById<ImageView>(R.id.goodsImg), goods.product_image)
            row.findViewById<TextView>(R.id.goodsTitleTv).text = MyUtils.getString(goods.product_title)
            row.findViewById<TextView>(R.id.goodsSpecTv).text =
                goods.standard_json?.mapNotNull { it.value }?.joinToString(" ") ?: ""
            row.findViewById<TextView>(R.id.goodsPriceTv).text = getString(R.string.od_price, MyUtils.getString(goods.price))
            row.findViewById<TextView>(R.id.goodsNumTv).text = getString(R.string.od_num, MyUtils.getString(goods.num))
            binding.goodsLayout.addView(row)
        }

        val gifts = data.gift_list
        binding.giftLayout.visibility = if (gifts.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.giftRv.adapter = if (gifts.isNullOrEmpty()) null else OrderGiftAdapter(gifts)

        binding.priceLayout.removeAllViews()
        data.price_list?.forEach { price ->
            val row = layoutInflater.inflate(R.layout.item_order_detail_price, binding.priceLayout, false)
            row.findViewById<TextView>(R.id.priceTitleTv).text = MyUtils.getString(price.title)
            row.findViewById<TextView>(R.id.priceValueTv).text = MyUtils.getString(price.value)
            binding.priceLayout.addView(row)
        }
        binding.priceLayout.visibility = if (data.price_list.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.orderNumberTv.text = getString(R.string.od_order_number, MyUtils.getString(main.order_number))
        binding.createTimeTv.text = getString(R.string.od_create_time, MyUtils.getString(data.create_time))

        showActions(data, status)
        showCard(data)
    }

    /**
     * The actions of each status: 1 cancel, change address, pay; 2 change address, refund; 8 refund;
     * 3 logistics, after-sales, confirm receipt; 4 and 5 logistics, after-sales, delete; 6 cancel the
     * after-sales application; 7 delete.
     */
    private fun showActions(data: ZiyingOrderDetailBean.DataDTO, status: OrderStatus?) {
        val main = data.order_main
        val number = main.order_number
        val shown = when (status) {
            OrderStatus.WAITING_PAYMENT -> listOf(binding.cancelTv, binding.modifyAddressTv, binding.payTv)
            OrderStatus.TO_BE_SHIPPED -> listOf(binding.modifyAddressTv, binding.refundTv)
            OrderStatus.SENDING -> listOf(binding.refundTv)
            OrderStatus.TO_BE_RECEIVED -> listOf(binding.logisticsTv, binding.refundTv, binding.confirmTv)
            OrderStatus.COMPLETED, OrderStatus.SETTLED -> listOf(binding.logisticsTv, binding.refundTv, binding.delTv)
            OrderStatus.AFTER_SALES -> listOf(binding.cancelSaleTv)
            OrderStatus.CANCEL -> listOf(binding.delTv)
            null -> emptyList()
        }
        val all = listOf(binding.delTv, binding.cancelTv, binding.modifyAddressTv, binding.logisticsTv,
            binding.refundTv, binding.cancelSaleTv, binding.confirmTv, binding.payTv)
        all.forEach { it.visibility = if (shown.contains(it)) View.VISIBLE else View.GONE }
        binding.bottomLayout.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.refundTv.setText(if (status == OrderStatus.TO_BE_SHIPPED || status == OrderStatus.SENDING) R.string.od_refund else R.string.od_after_sale)

        binding.cancelTv.setOnClickListener {
            OrderHelper.cancleOrder(requireContext(), data) { OperationOrderAction(data, this).invoke() }
        }
        binding.payTv.setOnClickListener { view ->
            val popwindow = CashDeskPopwindow(requireActivity(), number, 0, SourceRefreshCallback(main, this))
            if (!MyUtils.isEmpty(main.source) && BigDecimal(main.source) == BigDecimal("3")) {
                popwindow.isShoppingCartOrder()
            }
            popwindow.show(view)
        }
        binding.modifyAddressTv.setOnClickListener {
            OrderHelper.getModifyAddressStatus(number, ModifyAddressObserver(main, this, context))
        }
        binding.logisticsTv.setOnClickListener { OrderHelper.view_logistics(requireContext(), number) }
        binding.confirmTv.setOnClickListener {
            OrderHelper.confirmOrder(requireContext(), number, DetailCancelObserver(this, requireContext()))
        }
        binding.delTv.setOnClickListener {
            OrderHelper.delOrder(requireContext(), number, CancelResultObserver(this, context))
        }
        binding.refundTv.setOnClickListener {
            val afterSale = afterSaleBean
            if (afterSale != null && MyUtils.isEqueals(afterSale.show_tip, 1)) {
                DialogHelper.showTipsDialog(
                    context,
                    DialogBean(getString(R.string.od_tips), afterSale.show_tip_str,
                        getString(R.string.od_continue_after_sale), getString(R.string.od_close)),
                    ShowRefundDialogCallback(this, main)
                )
            } else {
                OrderHelper.showRequestRefundDialog(requireActivity(), main, callback)
            }
        }
        binding.cancelSaleTv.setOnClickListener { checkYfxAndCancel(number) }
    }

    /**
     * 取消售后: the freight insurance decides the notice. Status 2 (expired) withdraws the after-sales
     * order on confirm, status 1 (in force) warns first, any other goes straight to cancelOrder.
     */
    private fun checkYfxAndCancel(number: String) {
        val observer = CancelProgressObserver(this, context)
        val afsaleObserver = object : ProgressObserver<BaseInfo>(context) {
            override fun next(t: BaseInfo) {
                if (t.code != 1 && !MyUtils.isEmpty(t.message)) ToastUtils.toast(t.message)
                refreshData()
            }
        }
        val params = HashMap<String, String>()
        params["order_number"] = number
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .checkYfxStatus(params)
            .map(RetrofitHelper.HttpResultFuct<YfxCheckBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<YfxCheckBean>(context) {
                override fun next(t: YfxCheckBean) {
                    val yfx = if (MyUtils.isEmpty(t.status)) null else t.status.toBigDecimal()
                    when (yfx) {
                        BigDecimal("2") -> DialogHelper.showTipsDialog(
                            context,
                            DialogBean(getString(R.string.od_tips), getString(R.string.od_yfx_expired),
                                getString(R.string.od_confirm), getString(R.string.od_close)),
                            CheckYfxAfsaleCallback(this@ZiyingOrderDetailFragment, afsaleObserver)
                        )
                        BigDecimal.ONE -> DialogHelper.showTipsDialog(
                            context,
                            DialogBean(getString(R.string.od_tips), getString(R.string.od_yfx_valid),
                                getString(R.string.od_confirm), getString(R.string.od_close)),
                            CheckYfxCancelCallback(this@ZiyingOrderDetailFragment, observer, afsaleObserver)
                        )
                        else -> cancelOrder(observer, afsaleObserver)
                    }
                }
            })
    }

    /**
     * Withdraws the after-sales request: with show_tip_cancel 1 the server's notice comes first
     * (CancelOrderCallback on confirm); an after-sales order goes to cancelaftersales, a plain one to
     * operationOrder status 6.
     */
    fun cancelOrder(observer: ProgressObserver<ZiyingOrderCancelBean>, afsaleObserver: ProgressObserver<BaseInfo>) {
        val main = detail?.order_main ?: return
        val afterSale = afterSaleBean
        if (afterSale != null && MyUtils.isEqueals(afterSale.show_tip_cancel, 1)) {
            DialogHelper.showTipsDialog(
                context,
                DialogBean(getString(R.string.od_tips), afterSale.show_tip_cancel_str,
                    getString(R.string.od_cancel_after_sale), getString(R.string.od_close)),
                CancelOrderCallback(main, this, afsaleObserver, observer)
            )
            return
        }
        main.order_number?.let {
            afterSale?.let { sale ->
                OrderHelper.cancelAfterSaleReturn(requireContext(), it, sale.cancel_num, sale.progress, afsaleObserver)
            } ?: OrderHelper.cancelReturn(requireContext(), it, observer)
        }
    }

    /** The flip card: a tap on its face turns it over; a tap on its back opens it (getCard). */
    private fun showCard(data: ZiyingOrderDetailBean.DataDTO) {
        if (MyUtils.isEmpty(data.card_img)) {
            binding.cardImg.visibility = View.GONE
            binding.cardImg2.visibility = View.GONE
            return
        }
        if (binding.cardImg2.visibility == View.VISIBLE) return
        binding.cardImg.visibility = View.VISIBLE
        binding.cardImg.rotationY = 0f
        GlideUtil.getInstance().loadImage(context, binding.cardImg, data.card_img)
        GlideUtil.getInstance().loadImage(context, binding.cardImg2,
            if (MyUtils.isEmpty(data.card_back_img)) data.card_img else data.card_back_img)
        val url = MyUtils.getString(data.card_url)
        binding.cardImg.setOnClickListener {
            binding.cardImg.setOnClickListener(null)
            binding.cardImg.animate().rotationY(90f).setDuration(150).withEndAction {
                binding.cardImg.visibility = View.GONE
                binding.cardImg2.rotationY = -90f
                binding.cardImg2.visibility = View.VISIBLE
                binding.cardImg2.animate().rotationY(0f).setDuration(150)
                    .setListener(DetailFlipAnimationListener(this, url))
            }
        }
    }

    /** Opens the card's page. */
    fun getCard(url: String) {
        if (!TextUtils.isEmpty(url)) IntentUtils.gotoWebView(context, url, null)
    }

    /** Coupons handed back (after a cancel): confirming opens the coupon centre. */
    private fun returnCouponPopUp() {
        val params = LinkedHashMap<String, String>()
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .returnCouponPopUp(params)
            .map(RetrofitHelper.HttpResultFuct<ReturnCouponBean.Data>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<ReturnCouponBean.Data>(context) {
                override fun next(dataEntity: ReturnCouponBean.Data?) {
                    val activity = activity ?: return
                    dataEntity?.let { DialogHelper.showCouponBackDialog(activity, it, DetailReturnCouponCallback(this@ZiyingOrderDetailFragment)) }
                }
            })
    }

    /** The VIP points deduction notice after paying: its picture; its cancel action opens pop_url. */
    fun showDeductVipDialog() {
        NetworkUtils.showDeductVipDialog(context, object : NetworkUtils.NetworkCallBack {
            override fun onSuccess(data: DeductVipDialogBean?) {
                if (data != null && !TextUtils.isEmpty(data.pop_img) && isAdded) {
                    PictureUrlDialog.tipDialogOK(context, data.pop_img, 0, DetailDeductVipCallback(data, this@ZiyingOrderDetailFragment))
                }
            }
        })
    }
}
