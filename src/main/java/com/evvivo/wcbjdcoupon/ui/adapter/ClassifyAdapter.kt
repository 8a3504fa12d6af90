package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ClassifySecBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R

/**
 * Child categories on ClassifyActivity. Tapping one calls callback.onResult().
 */
class ClassifyAdapter(
    data: List<ClassifySecBean.CategoryListDTO>?,
    val callback: MyResultCallback?
) : BaseQuickAdapter<ClassifySecBean.CategoryListDTO, BaseViewHolder>(R.layout.adapter_classify, data) {

    override fun convert(helper: BaseViewHolder?, item: ClassifySecBean.CategoryListDTO?) {
        if (helper == null || item == null) return
        helper.getView<TextView>(R.id.classifyItemNameTv).text = item.name
        helper.itemView.setOnClickListener {
            callback?.onResult()
        }
    }
}
