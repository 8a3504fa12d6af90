package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Base of the after-sales pages hosted by ReturnGoodsRefundActivity: fills the goods row of
 * fragment_return_goods_refund.xml (the first goods of the order).
 */
open class AfterSalesFragment : Fragment() {

    /**
     * Shows the first goods of data (image, title, spec, price, quantity); a layout without the
     * goods row, or an order without goods, leaves the row as it is.
     */
    open fun setGoodsInfo(data: ZiyingOrderDetailBean.DataDTO?) {
        val root = view ?: return
        val goods = data?.list?.firstOrNull() ?: return
        root.findViewById<ImageView>(R.id.iv_as_goods_img)?.let {
            GlideUtil.loadGoodsImage(requireContext(), it, goods.product_image)
        }
        root.findViewById<TextView>(R.id.tv_as_goods_title)?.text = MyUtils.getString(goods.product_title)
        root.findViewById<TextView>(R.id.tv_as_goods_spec)?.text =
            goods.standard_json?.joinToString(" ") { MyUtils.getString(it.value) } ?: ""
        root.findViewById<TextView>(R.id.tv_as_goods_price)?.text =
            getString(R.string.as_goods_price, MyUtils.getString(goods.price))
        root.findViewById<TextView>(R.id.tv_as_goods_num)?.text =
            getString(R.string.as_goods_num, MyUtils.getString(goods.num))
    }
}
