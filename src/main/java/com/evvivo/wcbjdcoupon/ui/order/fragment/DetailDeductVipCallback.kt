/*
 * Handles the deduct-VIP dialog on the order detail screen. When that dialog is cancelled, it
 * opens the bean's pop_url in a web view, but only when the URL is non-empty.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import android.text.TextUtils
import com.evvivo.wcbjdcoupon.bean.DeductVipDialogBean
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class DetailDeductVipCallback(
    private val data: DeductVipDialogBean,
    private val fragment: ZiyingOrderDetailFragment
) :

    MyResultCallback() {

    override fun onCancel(dialog: Dialog?) {
        if (!TextUtils.isEmpty(data.pop_url)) {
            IntentUtils.gotoWebView(
                fragment.context,
                data.pop_url,
                null
            )
        }


    }


}
