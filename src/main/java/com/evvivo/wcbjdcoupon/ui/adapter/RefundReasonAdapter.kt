package com.evvivo.wcbjdcoupon.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.RefundTypeBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * Refund reasons, one checkable row each. A tap on a row selects it; at most one is selected, and
 * -1 means none.
 */
class RefundReasonAdapter(data: List<RefundTypeBean>?) :
    BaseQuickAdapter<RefundTypeBean, BaseViewHolder>(R.layout.adapter_refund_reason, data) {

    private var positionSelected = -1

    init {
        setOnItemClickListener { _, _, position -> setPositionSelected(position) }
    }

    fun setPositionSelected(position: Int) {
        positionSelected = position
        notifyDataSetChanged()
    }

    /** The selected reason, or null while none is. */
    fun getSelectedBean(): RefundTypeBean? = getItem(positionSelected)

    override fun convert(helper: BaseViewHolder?, item: RefundTypeBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.reasonTv, MyUtils.getString(item.value))
            .setChecked(R.id.reasonCB, helper.bindingAdapterPosition == positionSelected)
    }
}
