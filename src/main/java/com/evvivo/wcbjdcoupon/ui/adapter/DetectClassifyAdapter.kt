/*
 * Renders category tabs, each a quarter of the screen wide, and keeps the single selected tab in
 * selectedPosition, which starts at 0. The selected tab gets a drawable background and white text.
 * The others get color_4A1600 text and no background. Tapping a different tab moves the selection,
 * redraws all rows and reports the new index through callback.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CategoryBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R

class DetectClassifyAdapter(data: List<CategoryBean>?, val callback: MyResultCallback) : BaseMultiItemQuickAdapter<CategoryBean, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: CategoryBean?) {
        if (helper == null) return
        val rootLayout = helper.getView<ViewGroup>(R.id.classifyRootLayout)
        val nameTv = helper.getView<TextView>(R.id.classifyNameTv)
        val bottomView = helper.getView<View>(R.id.bottomView)
        val layoutParams = rootLayout.layoutParams
        // The width is reapplied on every bind. On a 1080 px wide screen each tab is 270 px, so
        // four tabs fill the width.
        layoutParams.width = ScreenUtils.getScreenWidth() / 4
        rootLayout.layoutParams = layoutParams
        if (helper.adapterPosition == selectedPosition) {
            nameTv.setBackgroundResource(R.drawable.shape_ff7c00_f9f9f9_top12)
            nameTv.setTextColor(mContext.resources.getColor(com.kwad.sdk.R.color.white))
        } else {
            nameTv.setTextColor(mContext.resources.getColor(R.color.color_4A1600))
            nameTv.background = null
        }

        // The first row gets a top-left rounded drawable, the last row a top-right one, and the
        // rest plain white. With a single item only the first branch runs.
        if (helper.adapterPosition == 0) {
            bottomView.setBackgroundResource(R.drawable.shape_white_topleft12)
        } else if (helper.adapterPosition == data.size - 1) {
            bottomView.setBackgroundResource(R.drawable.shape_white_topright12)
        } else {
            bottomView.setBackgroundColor(mContext.resources.getColor(com.kwad.sdk.R.color.white))
        }

        item?.let {
            nameTv.text = item.name
        }
        rootLayout.setOnClickListener {
            // Tapping the tab that is already selected returns early, so the callback fires only
            // on a real change.
            if (helper.adapterPosition == selectedPosition)
                return@setOnClickListener
            selectedPosition = helper.adapterPosition
            notifyDataSetChanged()
            callback.onCallback(selectedPosition)
        }
    }

    private var selectedPosition = 0

    init {
        addItemType(0, R.layout.adapter_detectclassify)
    }

}
