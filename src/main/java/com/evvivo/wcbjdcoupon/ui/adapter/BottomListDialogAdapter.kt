package com.evvivo.wcbjdcoupon.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.BottomListBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * The choices of the bottom list dialog, one text row each.
 */
class BottomListDialogAdapter(data: List<BottomListBean>?) :
    BaseQuickAdapter<BottomListBean, BaseViewHolder>(R.layout.adapter_bottomlist_dialog, data) {

    override fun convert(helper: BaseViewHolder?, item: BottomListBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.nameTv, MyUtils.getString(item.name))
    }
}
