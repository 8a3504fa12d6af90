/*
 * Lists returned coupons, one row per ReturnCouponBean.Data, showing its description and quantity.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ReturnCouponBean
import com.lannetia.quwa.R

class CouponBackAdapter(data: List<ReturnCouponBean.Data>?) : BaseMultiItemQuickAdapter<ReturnCouponBean.Data, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: ReturnCouponBean.Data?) {
        if (helper == null) return
        val descTv = helper.getView<TextView>(R.id.couponDescTv)
        val countTv = helper.getView<TextView>(R.id.couponCountTv)
        item?.let {
            descTv.text = item.desc
            // num is passed through the place_x format string, so the shown quantity text follows
            // that resource's pattern. A null item leaves both views with whatever they showed
            // when last bound.
            countTv.text = String.format(mContext.getString(R.string.place_x), item.num)
        }
    }

    init {
        addItemType(0, R.layout.adapter_couponback)
    }
}
