/*
 * Zero-argument callback that does nothing when invoked; it is passed to the points reminder.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

internal object PointsRemindAction : () -> Unit {
    override fun invoke() {
        // No-op callback
    }
}
