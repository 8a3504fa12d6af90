package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Gift list: picture and title of each gift. With type 1 each row also shows how many of that
 * gift come with the order; other types hide the count.
 */
class GiftListAdapter(data: List<ZiyingGoodsListData.DataDTO>?, private val type: Int) :
    BaseQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(R.layout.adapter_giftlist, data) {

    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsListData.DataDTO?) {
        if (helper == null || item == null) return
        GlideUtil.load(mContext, helper.getView<ImageView>(R.id.goodsImg), item.imgurl)
        helper.setText(R.id.goodsTitleTv, MyUtils.getString(item.title))
            .setText(R.id.goodsCountTv, String.format(mContext.getString(R.string.place_x), MyUtils.getString(item.num)))
            .setGone(R.id.goodsCountTv, type == 1)
    }
}
