package com.evvivo.wcbjdcoupon.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ClassifyBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R

/**
 * First-level categories of the categories page. The chosen row (0 at first) is marked; tapping a
 * row marks it and reports its position through callback.onCallback(position).
 */
class ClassifyFirstAdapter(data: List<ClassifyBean>?, val callback: MyResultCallback?) :
    BaseQuickAdapter<ClassifyBean, BaseViewHolder>(R.layout.adapter_classify_first, data) {

    private var selectedPosition = 0

    /** Marks a row without reporting it. */
    fun setSelected(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: ClassifyBean?) {
        if (helper == null || item == null) return
        val nameTv = helper.getView<TextView>(R.id.classifyFirstNameTv)
        val bar = helper.getView<View>(R.id.classifyFirstBar)
        val root = helper.getView<View>(R.id.classifyFirstRootLayout)
        nameTv.text = item.name
        // Both branches set every style, because a recycled row keeps the last one it showed.
        if (selectedPosition == helper.adapterPosition) {
            bar.visibility = View.VISIBLE
            root.setBackgroundColor(mContext.resources.getColor(R.color.white))
            nameTv.setTextColor(mContext.resources.getColor(R.color.tab_text_selected))
            nameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            bar.visibility = View.INVISIBLE
            root.setBackgroundColor(mContext.resources.getColor(R.color.page_bg))
            nameTv.setTextColor(mContext.resources.getColor(R.color.tab_text_normal))
            nameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        root.setOnClickListener {
            val position = helper.adapterPosition
            // The chosen row reports again too.
            if (position < 0) return@setOnClickListener
            setSelected(position)
            callback?.onCallback(position)
        }
    }
}
