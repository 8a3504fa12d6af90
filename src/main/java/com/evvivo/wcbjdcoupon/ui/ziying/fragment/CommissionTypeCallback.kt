/*
 * Stores the chosen commission deduction type on the order confirmation fragment, then
 * recalculates the price with its current coupon and discount checkbox state.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class CommissionTypeCallback(private val fragment: ZiyingConfirmOrderFragment) : MyResultCallback() {
    override fun onCallback(data: Int) {
        fragment.commission_deduction_type = data
        fragment.getDefaultMoney(fragment.selectCouponId,fragment.binding.discountCheckBox.isChecked,fragment.isUseCoupon);
    }
}
