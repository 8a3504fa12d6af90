/*
 * A singleton no-argument function whose invocation does nothing.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

internal object CreateOrderCallback : () -> Unit {

    override fun invoke() {
    }
}
