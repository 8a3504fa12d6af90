/*
 * Shows product parameters as rows of name and value text in a fixed item layout, taking its row
 * data straight from the given list.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.lannetia.quwa.R

class ParamsAdapter(private val params: List<ZiyingProductDetailBean.DataDTO.ParamsDTO>) :
    BaseQuickAdapter<ZiyingProductDetailBean.DataDTO.ParamsDTO, BaseViewHolder>(
        R.layout.goods_detail_params_list_item,
        params
    ) {

    override fun convert(
        helper: BaseViewHolder?,
        item: ZiyingProductDetailBean.DataDTO.ParamsDTO?
    ) {
        if (helper != null) {
            // Every row except the last gets 1dp of top padding: with three params, rows 0 and 1
            // get it and row 2 (size - 1) does not. Both branches set padding because rows are
            // recycled.
            if (helper.adapterPosition != params.size - 1) {
                helper.itemView.setPadding(0, SizeUtils.dp2px(1f), 0, 0)
            } else {
                helper.itemView.setPadding(0, 0, 0, 0)
            }
            // For a null item no text is set, so the row keeps whatever it showed before.
            item?.let {
                helper.setText(
                    R.id.tv_param_name,
                    it.name
                )
                helper.setText(
                    R.id.tv_param_value,
                    it.value
                )
            }
        }
    }

}
