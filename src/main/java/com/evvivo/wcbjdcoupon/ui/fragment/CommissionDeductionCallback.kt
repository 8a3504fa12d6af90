/*
 * Stores the chosen commission deduction position on the fragment, then calls getDefaultMoney with
 * the fragment's current coupon id, discount checkbox state and coupon flag.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.evvivo.wcbjdcoupon.utils.MyResultCallback

/**
 * 选择佣金抵扣
 */
class CommissionDeductionCallback(private val fragment: StoreConfirmOrderFragment) : MyResultCallback() {

    override fun onCallback(position: Int) {
        fragment.commission_deduction_type = position

        fragment.getDefaultMoney(fragment.selectCouponId, fragment.binding.discountCheckBox.isChecked, fragment.isUseCoupon)
    }
}
