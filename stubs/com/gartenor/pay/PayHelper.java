/*
 * Stand-in for the Sand (杉德) pay SDK's entry point (a vendor SDK no registry serves; its cashier
 * cannot run here). Members the app calls. No payment takes place: sandTrade answers on the main
 * thread that the payment was cancelled, so the order stays unpaid.
 */
package com.gartenor.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sand.qzf.hmpaytypesdk.base.CallBack;
import com.sand.qzf.hmpaytypesdk.base.PayResp;

public class PayHelper {

    private static final PayHelper INSTANCE = new PayHelper();

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    /** paySign: the cashier url/sign the server returned for the order. */
    public void sandTrade(Activity activity, String paySign, CallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new PayResp("CANCEL", "支付已取消")));
    }
}
