package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.bean.ExchangeInfo
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.ui.adapter.SkuSelectAdapter
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ProductSkuDialog
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Picks the new SKU and the count of an exchange: the exchanged goods (picture, title, original
 * specification), its SKUs (selectedSkuId preselected) and a count from 1 up to both the
 * exchangeable quantity (exchangeInfo.num) and the SKU's stock. Confirm hands the SKU and the
 * count to callback.onAdded (no coupon) and closes.
 */
class ExchangeGoodsSkuDialog(
    context: Context,
    private val exchangeInfo: ExchangeInfo,
    skuList: List<ZiyingProductDetailBean.DataDTO.SkuListDTO>?,
    selectedSkuId: String?,
    selectedCount: Int,
    private val callback: ProductSkuDialog.Callback
) : Dialog(context, R.style.custom_dialog) {

    private val adapter = SkuSelectAdapter(skuList)
    private var count = if (selectedCount > 0) selectedCount else 1
    private val countTv: TextView
    private val stockTv: TextView

    init {
        setContentView(R.layout.dialog_product_sku)
        setCanceledOnTouchOutside(true)
        GlideUtil.getInstance().loadImage(context, findViewById<ImageView>(R.id.skuGoodsImg), exchangeInfo.product_image)
        findViewById<TextView>(R.id.skuGoodsTitleTv).text = MyUtils.getString(exchangeInfo.product_title)
        findViewById<TextView>(R.id.skuPriceTv).text =
            context.getString(R.string.exchange_ori_spec, MyUtils.getString(exchangeInfo.standard_str))
        stockTv = findViewById(R.id.skuStockTv)
        countTv = findViewById(R.id.skuCountTv)

        val recyclerView = findViewById<RecyclerView>(R.id.skuRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.onSelectedListener = { sku ->
            // A newly chosen SKU may have less stock than the count kept so far.
            count = count.coerceAtMost(maxCount(sku)).coerceAtLeast(1)
            refreshCount(sku)
        }
        adapter.selectById(selectedSkuId)

        findViewById<View>(R.id.skuSubTv).setOnClickListener {
            if (count > 1) {
                count--
                refreshCount(adapter.getSelectedSku())
            }
        }
        findViewById<View>(R.id.skuAddTv).setOnClickListener {
            val sku = adapter.getSelectedSku()
            if (sku == null) {
                ToastUtils.toastCenter(context, context.getString(R.string.sku_choose_first))
            } else if (count + 1 > MyUtils.stringToBigDecimal(exchangeInfo.num)) {
                ToastUtils.toastCenter(context, context.getString(R.string.bukechaochukehuanhuoshuliang))
            } else if (count + 1 > sku.stock) {
                ToastUtils.toastCenter(context, context.getString(R.string.yidazuidakucun))
            } else {
                count++
                refreshCount(sku)
            }
        }
        findViewById<View>(R.id.skuCloseTv).setOnClickListener { dismiss() }
        findViewById<View>(R.id.skuConfirmBtn).setOnClickListener {
            val sku = adapter.getSelectedSku()
            if (sku == null) {
                ToastUtils.toastCenter(context, context.getString(R.string.sku_choose_first))
                return@setOnClickListener
            }
            callback.onAdded(sku, count, null)
            dismiss()
        }

        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    /** The most that may be exchanged with this SKU: the exchangeable quantity capped by stock. */
    private fun maxCount(sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?): Int {
        val exchangeable = MyUtils.stringToBigDecimal(exchangeInfo.num)
        return if (sku == null) exchangeable else minOf(exchangeable, sku.stock)
    }

    private fun refreshCount(sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?) {
        countTv.text = count.toString()
        stockTv.text = if (sku == null) "" else context.getString(R.string.place_sku_stock, sku.stock)
    }
}
