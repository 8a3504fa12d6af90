package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ClassifySecBean
import com.lannetia.quwa.R

/**
 * Second-level categories of one first-level category: each one's name over a three-column grid
 * of its goods (ClassifyZhuanChangChildAdapter). category is the first-level name, passed on for
 * the goods' analytics events.
 */
class ClassifySecAdapter(
    data: List<ClassifySecBean.CategoryListDTO>?,
    val category: String?
) : BaseQuickAdapter<ClassifySecBean.CategoryListDTO, BaseViewHolder>(R.layout.adapter_classify_sec, data) {

    override fun convert(helper: BaseViewHolder?, item: ClassifySecBean.CategoryListDTO?) {
        if (helper == null || item == null) return
        helper.getView<TextView>(R.id.classifySecTitleTv).text = item.name
        val goodsRv = helper.getView<RecyclerView>(R.id.classifySecGoodsRv)
        if (goodsRv.layoutManager == null) {
            goodsRv.layoutManager = GridLayoutManager(mContext, 3)
            goodsRv.isNestedScrollingEnabled = false
        }
        goodsRv.adapter = ClassifyZhuanChangChildAdapter(item.products, category, item.name)
    }
}
