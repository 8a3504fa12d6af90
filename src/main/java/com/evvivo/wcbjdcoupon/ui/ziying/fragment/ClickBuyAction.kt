/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

internal object ClickBuyAction : () -> Unit {
    override fun invoke() {
        // No-op callback
    }
}
