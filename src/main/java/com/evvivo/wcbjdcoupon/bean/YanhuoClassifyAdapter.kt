/*
 * Shows a list of classify names in which one row at a time is marked as selected: its image is
 * visible and its text is red and bold, while the other rows keep the image hidden and the text
 * normal. The selection lives in selectedPosition. Either a row tap or setSeletedPosition changes
 * it and redraws every row, and a tap also reports the new position through callback.
 */
package com.evvivo.wcbjdcoupon.bean

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R

class YanhuoClassifyAdapter(
    data: List<ClassifyBean>,
    val callback: MyResultCallback?
) : BaseMultiItemQuickAdapter<ClassifyBean, BaseViewHolder>(data) {
    init {
        // Only item type 0 has a layout registered, so every ClassifyBean shown must report that
        // type.
        addItemType(0, R.layout.adapter_yanhuoclassify)
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap or call to setSeletedPosition.
     */
    private var selectedPosition = 0

    fun setSeletedPosition(position: Int) {
        selectedPosition = position
        // Rebinds all rows, so the old highlight is cleared in the same pass that draws the new
        // one.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: ClassifyBean?) {
        if(helper != null){
            val classifyNameTv = helper.getView<TextView>(R.id.classifyNameTv)
            val classifyImg = helper.getView<ImageView>(R.id.classifyImg)
            val classifyRootLayout = helper.getView<ViewGroup>(R.id.classifyRootLayout)
            if(item != null){
                classifyNameTv.text = item.name
                if(selectedPosition == helper.adapterPosition){
                    classifyImg.visibility = View.VISIBLE
                    classifyNameTv.setTextColor(mContext.resources.getColor(R.color.color_F8433C))
                    classifyNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }else{
                    // INVISIBLE keeps the image's space in the layout, so rows do not shift when
                    // the selection moves.
                    classifyImg.visibility = View.INVISIBLE
                    classifyNameTv.setTextColor(mContext.resources.getColor(R.color.color_19))
                    classifyNameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                classifyRootLayout.setOnClickListener { 
                    // Tapping the row that is already selected does nothing and fires no callback.
                    if(selectedPosition == helper.adapterPosition) return@setOnClickListener
                    selectedPosition = helper.adapterPosition
                    callback?.onCallback(helper.adapterPosition)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
