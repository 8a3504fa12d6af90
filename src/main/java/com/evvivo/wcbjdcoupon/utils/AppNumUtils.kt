/*
 * Turns amounts into two-decimal display text, from either a Float or a BigDecimal.
 */
package com.evvivo.wcbjdcoupon.utils

import java.math.BigDecimal

class AppNumUtils {
    companion object {
        fun formatAmount(yunfei: Float): CharSequence? {
            return String.format("%.2f", yunfei)
        }

        fun formatAmountAppendUnit(yunfei: Float): CharSequence? {
            return String.format("¥ %.2f", yunfei)
        }

        fun formatAmount(yunfei: BigDecimal): CharSequence? {
            // Exact halves round toward zero, so a value of exactly 2.345 gives 2.34 while 2.346
            // gives 2.35.
            return yunfei.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
        }
    }
}
