package com.evvivo.wcbjdcoupon.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.LogisticNumberBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * The parcels of an order: "parcel n", then its carrier and tracking number.
 */
class LogisticsBaoguoAdapter(data: List<LogisticNumberBean.DataDTO.LogisticsDTO>?) :
    BaseQuickAdapter<LogisticNumberBean.DataDTO.LogisticsDTO, BaseViewHolder>(R.layout.adapter_logistics_baoguo, data) {

    override fun convert(helper: BaseViewHolder?, item: LogisticNumberBean.DataDTO.LogisticsDTO?) {
        if (helper == null || item == null) return
        helper.setText(R.id.baoguoTv, String.format(mContext.getString(R.string.place_baoguo), "" + (helper.bindingAdapterPosition + 1)))
            .setText(R.id.logisticCompanyTv, MyUtils.getString(item.logistic_company))
            .setText(R.id.logisticNumberTv, MyUtils.getString(item.logistic_number))
    }
}
