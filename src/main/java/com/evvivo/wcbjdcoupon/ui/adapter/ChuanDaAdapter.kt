package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Outfit goods under a product: picture, title and price of each.
 */
class ChuanDaAdapter(data: List<ZiyingGoodsListData.DataDTO>?) :
    BaseQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(R.layout.adapter_chuanda, data) {

    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsListData.DataDTO?) {
        if (helper == null || item == null) return
        GlideUtil.getInstance().loadImage(mContext, helper.getView<ImageView>(R.id.chuandaGoodsImg), item.imgurl)
        helper.setText(R.id.chuandaGoodsTitleTv, MyUtils.getString(item.title))
            .setText(R.id.chuandaGoodsPriceTv, String.format(mContext.getString(R.string.place_yuan), MyUtils.getString(item.price)))
    }
}
