package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.SharefriendsBean
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Pictures on a share page (Moments, and WeChat friends through SharefriendsAdapter), each with a
 * marker; a tap picks or unpicks it.
 */
open class ShareWxPyqAdapter(data: List<SharefriendsBean>?) :
    BaseQuickAdapter<SharefriendsBean, BaseViewHolder>(R.layout.adapter_sharewxpyq, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: SharefriendsBean?) {
        if (helper == null || item == null) return
        GlideUtil.load(mContext, helper.getView<ImageView>(R.id.shareImg), item.imgUrl)
        helper.setBackgroundRes(
            R.id.selectTv,
            if (item.isSelected) R.drawable.share_select_on else R.drawable.share_select_off
        ).setText(R.id.selectTv, if (item.isSelected) "✓" else "")
    }
}
