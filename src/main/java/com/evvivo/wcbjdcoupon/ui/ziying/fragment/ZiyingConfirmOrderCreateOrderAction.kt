/*
 * Zero-argument callback that takes no action when invoked.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

internal object ZiyingConfirmOrderCreateOrderAction : () -> Unit {
    override fun invoke() {
        // No-op callback
    }
}
