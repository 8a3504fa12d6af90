/*
 * When the error dialog is confirmed, runs the default confirm handling, then closes the hosting
 * activity if the fragment has one.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import android.app.Dialog
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class GoodsDetailErrorCallback(private val fragment: ZiyingGoodsDetailFragment) : MyResultCallback() {
    override fun onConfirm(dialog: Dialog?) {
        super.onConfirm(dialog)
        if (fragment.activity != null) {
            fragment.activity!!.finish()
        }
    }
}
