/*
 * Links a countdown view to a product: each tick writes the remaining milliseconds onto the
 * product, and the end of the countdown makes the detail fragment reload its data.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerView

class CountdownCallback(
    private val product: ZiyingProductDetailBean.DataDTO,
    private val fragment: ZiyingGoodsDetailFragment
) : CountdownTimerView.CountDownTimerListener {

    override fun onTick(millisUntil: Long) {
        product.finishedTime = millisUntil
    }

    override fun onFinish() {
        fragment.refrenshData()
    }
}
