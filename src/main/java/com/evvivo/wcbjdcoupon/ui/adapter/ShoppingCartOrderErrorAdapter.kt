package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderResultBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * The goods that stopped an order: picture, title and the reason for each.
 */
class ShoppingCartOrderErrorAdapter(data: List<ShoppingConfirmOrderResultBean.ErrorListBean>?) :
    BaseQuickAdapter<ShoppingConfirmOrderResultBean.ErrorListBean, BaseViewHolder>(R.layout.adapter_shoppingcart_order_error, data) {

    override fun convert(helper: BaseViewHolder?, item: ShoppingConfirmOrderResultBean.ErrorListBean?) {
        if (helper == null || item == null) return
        GlideUtil.load(mContext, helper.getView<ImageView>(R.id.goodsImg), item.product_image)
        helper.setText(R.id.goodsTitleTv, MyUtils.getString(item.product_title))
            .setText(R.id.errorMsgTv, MyUtils.getString(item.msg))
    }
}
