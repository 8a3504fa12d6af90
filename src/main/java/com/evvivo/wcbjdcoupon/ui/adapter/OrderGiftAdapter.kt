/*
 * Lists gift items with an image, a title and a count line. The count is one value for the whole
 * adapter rather than per item, so every row shows the same number. setCount changes that value
 * and rebinds all rows.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.OrderGiftBean
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

class OrderGiftAdapter(data:List<OrderGiftBean>):BaseMultiItemQuickAdapter<OrderGiftBean,BaseViewHolder>(data){

    init {
        addItemType(0,R.layout.item_ordergift)
    }

    /**
     * Stays 1 when only the primary constructor is used.
     */
    private var countGift = 1

    /**
     * The primary constructor and init run first, then the given count replaces the default.
     */
    constructor(count:Int,data:List<OrderGiftBean>):this(data){
        this.countGift = count
    }

    fun setCount(count:Int){
        this.countGift = count
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: OrderGiftBean?) {

        helper?.let {
            val goodsImg = it.getView<ImageView>(R.id.goodsImg)
            val titleTv = it.getView<TextView>(R.id.titleTv)
            val countTv = it.getView<TextView>(R.id.countTv)

            item?.let {
                GlideUtil.getInstance()
                    .loadImage(mContext, goodsImg, it.img)

                titleTv.text = it.title
                val countStr = mContext.resources.getString(R.string.place_cha)
                // Fills the place_cha placeholder with the count as a string, so countGift 2
                // inserts "2".
                val format = String.format(countStr,""+countGift)
                countTv.text = format
            }
        }
    }
}
