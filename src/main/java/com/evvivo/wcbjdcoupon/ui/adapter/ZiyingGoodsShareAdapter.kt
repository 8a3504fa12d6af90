package com.evvivo.wcbjdcoupon.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ZiyingGoodsShareBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * The share sheet's choices: an icon over its label.
 */
class ZiyingGoodsShareAdapter(data: List<ZiyingGoodsShareBean>?) :
    BaseQuickAdapter<ZiyingGoodsShareBean, BaseViewHolder>(R.layout.adapter_ziyinggoods_share, data) {

    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsShareBean?) {
        if (helper == null || item == null) return
        helper.setImageResource(R.id.shareIconImg, item.icon)
            .setText(R.id.shareNameTv, MyUtils.getString(item.name))
    }
}
