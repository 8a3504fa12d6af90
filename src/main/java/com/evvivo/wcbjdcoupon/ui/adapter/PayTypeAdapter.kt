package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CashDeskBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * The cash desk's pay channels, one checkable row each. One is selected: at first the channel the
 * server marks default (1), else the first; a tap on a row selects it.
 */
class PayTypeAdapter : BaseQuickAdapter<CashDeskBean.PayChannelDTO, BaseViewHolder>(R.layout.adapter_pay_type) {

    private var positionSelected = -1

    init {
        setOnItemClickListener { _, _, position ->
            positionSelected = position
            notifyDataSetChanged()
        }
    }

    override fun setNewData(data: MutableList<CashDeskBean.PayChannelDTO>?) {
        positionSelected = data?.indexOfFirst { it.defaultX == 1 }?.takeIf { it >= 0 } ?: 0
        super.setNewData(data)
    }

    /** The selected channel; a blank one (platform 0, no channel) while the list is empty. */
    val selectedPayType: CashDeskBean.PayChannelDTO
        get() = getItem(positionSelected) ?: CashDeskBean.PayChannelDTO()

    override fun convert(helper: BaseViewHolder?, item: CashDeskBean.PayChannelDTO?) {
        if (helper == null || item == null) return
        helper.setText(R.id.payNameTv, MyUtils.getString(item.payName))
            .setChecked(R.id.payTypeCB, helper.bindingAdapterPosition == positionSelected)
        GlideUtil.load(mContext, helper.getView<ImageView>(R.id.payIconImg), item.icon)
    }
}
