package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import android.content.Context
import android.widget.TextView
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.lannetia.quwa.R

/**
 * SKU picker of the "代管心愿" entry: ProductSkuDialog without the quantity row, confirming with 确定;
 * the callback gets the SKU with quantity 1 and no coupon.
 */
class ProductSkuWishDialog(context: Context) {

    /** Same report as the add-to-cart picker. */
    interface Callback : ProductSkuDialog.Callback

    private val dialog = ProductSkuDialog(context)

    init {
        dialog.setIsNotShowLimitCount(true)
    }

    fun setData(data: ZiyingProductDetailBean.DataDTO?, callback: Callback?) {
        dialog.setData(data, null, callback)
    }

    fun show() {
        dialog.show()
        dialog.findViewById<TextView>(R.id.skuConfirmBtn)?.setText(R.string.sku_confirm)
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
