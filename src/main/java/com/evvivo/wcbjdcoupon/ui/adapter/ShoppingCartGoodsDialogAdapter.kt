package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ShoppingBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * The goods of an order being placed: picture, title, unit price and count of each cart line.
 */
class ShoppingCartGoodsDialogAdapter(data: List<ShoppingBean>?) :
    BaseQuickAdapter<ShoppingBean, BaseViewHolder>(R.layout.adapter_shoppingcart_goods_dialog, data) {

    override fun convert(helper: BaseViewHolder?, item: ShoppingBean?) {
        if (helper == null || item == null) return
        GlideUtil.load(mContext, helper.getView<ImageView>(R.id.goodsImg), item.product_image)
        helper.setText(R.id.goodsTitleTv, MyUtils.getString(item.product_title))
            .setText(R.id.goodsPriceTv, String.format(mContext.getString(R.string.place_yuan), MyUtils.getString(item.price)))
            .setText(R.id.goodsCountTv, String.format(mContext.getString(R.string.place_x), MyUtils.getString(item.num)))
    }
}
