package com.evvivo.wcbjdcoupon.ui.fragment

import android.view.View
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ZiyingConfirmOrderFragment
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils

/**
 * 确认订单 for a store's product (goods type 5): the buy-now confirm page with the store's name over the
 * goods, answering the coupon and commission choices through this package's callbacks.
 */
class StoreConfirmOrderFragment : ZiyingConfirmOrderFragment() {

    override fun couponCallback(): MyResultCallback = CouponSelectCallback(this)

    override fun commissionCallback(): MyResultCallback = CommissionDeductionCallback(this)

    override fun showGoods() {
        super.showGoods()
        val storeName = goods?.store_info?.store_name
        binding.storeNameTv.visibility = if (MyUtils.isEmpty(storeName)) View.GONE else View.VISIBLE
        binding.storeNameTv.text = MyUtils.getString(storeName)
    }
}
