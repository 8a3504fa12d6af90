package com.evvivo.wcbjdcoupon.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Goods cards keyed by each item's itemlayouttype. Type 14 is the outfit card the outfit dialog
 * sets before it builds this adapter: picture, title and price.
 */
class HomePagerGoodsAdapter(context: Context, data: List<ZiyingGoodsListData.DataDTO>?) :
    BaseMultiItemQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(data) {

    /** In a grid the title may take two lines, in a list one. */
    private var isGrid = false

    init {
        mContext = context
        addItemType(14, R.layout.adapter_homepager_goods)
    }

    fun setIsGrid(isGrid: Boolean) {
        this.isGrid = isGrid
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsListData.DataDTO?) {
        if (helper == null || item == null) return
        GlideUtil.load(mContext, helper.getView<ImageView>(R.id.goodsImg), item.imgurl)
        helper.getView<TextView>(R.id.goodsTitleTv).maxLines = if (isGrid) 2 else 1
        helper.setText(R.id.goodsTitleTv, MyUtils.getString(item.title))
            .setText(R.id.goodsPriceTv, String.format(mContext.getString(R.string.place_yuan), MyUtils.getString(item.price)))
    }
}
