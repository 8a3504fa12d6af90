package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.ui.adapter.SkuSelectAdapter
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Picks a SKU and a quantity of one product, shown from the bottom: the product's first picture,
 * title and price (points for points goods), its SKUs (the one passed to setData preselected) and a
 * quantity from 1 up to the SKU's stock. Confirm hands the SKU and the quantity to the callback
 * and closes. The dialog looks up no coupon and asks no second confirmation, so the callback's
 * coupon is always null.
 */
class ProductSkuDialog(context: Context) : Dialog(context, R.style.custom_dialog) {

    interface Callback {
        fun onAdded(
            sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
            quantity: Int,
            goodsCouponBean: GoodsCouponBean?
        )
    }

    /** 1 = buy now (default), 2 = add to the cart; it names the confirm button. */
    var shoppingCartType = 1

    /** The group-buy group the caller buys in; kept for the caller, the dialog sends nothing. */
    var groupNameId: String? = null

    private var isNotShowLimitCount = false
    private var isNotRequestCouponInterface = false
    private var isNotShowConfirmDialog = false
    private var data: ZiyingProductDetailBean.DataDTO? = null
    private var skuIdSelected: String? = null
    private var callback: Callback? = null
    private var quantity = 1

    /** true hides the quantity row: the quantity stays 1 (e.g. picking one SKU per suit row). */
    fun setIsNotShowLimitCount(isNotShowLimitCount: Boolean) {
        this.isNotShowLimitCount = isNotShowLimitCount
    }

    /** Callers that want no coupon say so; this dialog never looks one up. */
    fun setIsNotRequestCouponInterface(isNotRequestCouponInterface: Boolean) {
        this.isNotRequestCouponInterface = isNotRequestCouponInterface
    }

    /** Callers that want no second confirmation say so; this dialog never asks one. */
    fun setIsNotShowConfirmDialog(isNotShowConfirmDialog: Boolean) {
        this.isNotShowConfirmDialog = isNotShowConfirmDialog
    }

    /** The product, the SKU id to preselect (null: none) and who gets the choice. */
    fun setData(data: ZiyingProductDetailBean.DataDTO?, skuIdSelected: String?, callback: Callback?) {
        this.data = data
        this.skuIdSelected = skuIdSelected
        this.callback = callback
    }

    override fun show() {
        bindViews()
        super.show()
    }

    private fun bindViews() {
        setContentView(R.layout.dialog_product_sku)
        setCanceledOnTouchOutside(true)
        val goods = data
        val isPoints = goods?.is_points == "2"
        GlideUtil.getInstance().loadImage(context, findViewById<ImageView>(R.id.skuGoodsImg),
            goods?.imgs?.takeIf { it.isNotEmpty() }?.get(0) ?: "")
        findViewById<TextView>(R.id.skuGoodsTitleTv).text = MyUtils.getString(goods?.title)
        val priceTv = findViewById<TextView>(R.id.skuPriceTv)
        val stockTv = findViewById<TextView>(R.id.skuStockTv)
        val countTv = findViewById<TextView>(R.id.skuCountTv)
        findViewById<View>(R.id.skuCountLayout).visibility = if (isNotShowLimitCount) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.skuConfirmBtn).setText(
            if (shoppingCartType == 2) R.string.sku_add_cart else R.string.sku_buy_now)

        val adapter = SkuSelectAdapter(goods?.skuList)
        val recyclerView = findViewById<RecyclerView>(R.id.skuRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Price and stock follow the chosen SKU; with none chosen the product's own price shows.
        fun refresh(sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?) {
            priceTv.text = if (isPoints) {
                MyUtils.getString(sku?.points ?: goods?.points) + "积分"
            } else {
                context.getString(R.string.place_yuan, MyUtils.getString(sku?.price ?: goods?.price))
            }
            stockTv.text = if (sku == null) "" else context.getString(R.string.place_sku_stock, sku.stock)
            countTv.text = quantity.toString()
        }
        adapter.onSelectedListener = { sku ->
            if (sku != null && quantity > sku.stock) quantity = sku.stock.coerceAtLeast(1)
            refresh(sku)
        }
        adapter.selectById(skuIdSelected)
        refresh(adapter.getSelectedSku())

        findViewById<View>(R.id.skuSubTv).setOnClickListener {
            if (quantity > 1) {
                quantity--
                refresh(adapter.getSelectedSku())
            }
        }
        findViewById<View>(R.id.skuAddTv).setOnClickListener {
            val sku = adapter.getSelectedSku()
            if (sku == null) {
                ToastUtils.toastCenter(context, context.getString(R.string.sku_choose_first))
            } else if (quantity + 1 > sku.stock) {
                ToastUtils.toastCenter(context, context.getString(R.string.yidazuidakucun))
            } else {
                quantity++
                refresh(sku)
            }
        }
        findViewById<View>(R.id.skuCloseTv).setOnClickListener { dismiss() }
        findViewById<View>(R.id.skuConfirmBtn).setOnClickListener {
            val sku = adapter.getSelectedSku()
            if (sku == null) {
                ToastUtils.toastCenter(context, context.getString(R.string.sku_choose_first))
                return@setOnClickListener
            }
            dismiss()
            callback?.onAdded(sku, quantity, null)
        }

        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }
}
