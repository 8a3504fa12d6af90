package com.evvivo.wcbjdcoupon.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CashDialogInfo
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * Withdrawal details: one label and value per row.
 */
class CashDialogAdapter(data: List<CashDialogInfo>?) :
    BaseQuickAdapter<CashDialogInfo, BaseViewHolder>(R.layout.adapter_cash_dialog, data) {

    override fun convert(helper: BaseViewHolder?, item: CashDialogInfo?) {
        if (helper == null || item == null) return
        helper.setText(R.id.titleTv, MyUtils.getString(item.title))
            .setText(R.id.contentTv, MyUtils.getString(item.content))
    }
}
