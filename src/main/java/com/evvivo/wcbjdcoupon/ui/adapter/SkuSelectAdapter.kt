package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.lannetia.quwa.R

/**
 * The SKUs of one product in the SKU pickers (ProductSkuDialog, ExchangeGoodsSkuDialog), one row
 * each showing its attribute values. A tap on a row that has stock selects it; at most one is
 * selected, and -1 means none.
 */
class SkuSelectAdapter(data: List<ZiyingProductDetailBean.DataDTO.SkuListDTO>?) :
    BaseQuickAdapter<ZiyingProductDetailBean.DataDTO.SkuListDTO, BaseViewHolder>(R.layout.adapter_sku_select, data) {

    var positionSelected = -1
        private set

    /** Called after the selection changed. */
    var onSelectedListener: ((ZiyingProductDetailBean.DataDTO.SkuListDTO?) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            val sku = getItem(position)
            if (sku != null && sku.stock > 0) {
                setPositionSelected(position)
            }
        }
    }

    fun setPositionSelected(position: Int) {
        positionSelected = position
        notifyDataSetChanged()
        onSelectedListener?.invoke(getSelectedSku())
    }

    /** Selects the SKU whose id is skuId; nothing is selected when none has it. */
    fun selectById(skuId: String?) {
        setPositionSelected(if (skuId == null) -1 else data.indexOfFirst { it.id == skuId })
    }

    /** The selected SKU, or null while none is. */
    fun getSelectedSku(): ZiyingProductDetailBean.DataDTO.SkuListDTO? = getItem(positionSelected)

    override fun convert(helper: BaseViewHolder?, item: ZiyingProductDetailBean.DataDTO.SkuListDTO?) {
        if (helper == null || item == null) return
        val selected = helper.bindingAdapterPosition == positionSelected
        val nameTv = helper.getView<TextView>(R.id.skuNameTv)
        nameTv.text = skuText(item) + if (item.stock > 0) "" else "（无货）"
        nameTv.setBackgroundResource(if (selected) R.drawable.shape_ffeae8_stroke_f2483c_6 else R.drawable.shape_f3f4f8_6)
        nameTv.setTextColor(ContextCompat.getColor(mContext,
            when {
                selected -> R.color.color_F2483B
                item.stock > 0 -> R.color.color_33
                else -> R.color.orders_text_secondary
            }))
    }

    companion object {
        /**
         * A SKU's attribute values joined with ";", e.g. "红色;XL" (from attributesMap when the
         * caller paired them with their group names, else from attributes); its id when it has none.
         */
        @JvmStatic
        fun skuText(sku: ZiyingProductDetailBean.DataDTO.SkuListDTO): String {
            val values = sku.attributesMap?.takeIf { it.isNotEmpty() }?.map { it.value }
                ?: sku.attributes?.takeIf { it.isNotEmpty() }
            return values?.joinToString(";") ?: (sku.id ?: "")
        }
    }
}
