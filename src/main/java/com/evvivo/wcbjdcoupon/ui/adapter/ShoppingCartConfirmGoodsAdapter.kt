package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ShoppingBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * The goods lines of the cart confirm page (ShoppingConfirmOrderBean.products): picture, title, SKU, price, quantity.
 */
class ShoppingCartConfirmGoodsAdapter(data: List<ShoppingBean>?) :
    BaseQuickAdapter<ShoppingBean, BaseViewHolder>(R.layout.adapter_shoppingcart_confirm_goods, data) {

    override fun convert(helper: BaseViewHolder?, item: ShoppingBean?) {
        if (helper == null || item == null) return
        GlideUtil.loadGoodsImage(mContext, helper.getView<ImageView>(R.id.goodsImg), item.product_image)
        helper.setText(R.id.goodsTitleTv, MyUtils.getString(item.product_title))
            .setText(R.id.goodsSkuTv, MyUtils.getString(item.sku_name))
            .setText(R.id.goodsPriceTv, mContext.getString(R.string.place_yuan, MyUtils.getString(item.price)))
            .setText(R.id.goodsNumTv, "x" + MyUtils.getString(item.num))
    }
}
