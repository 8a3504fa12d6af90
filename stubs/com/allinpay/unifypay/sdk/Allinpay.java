/*
 * Stand-in for the Allinpay (通联) unified pay SDK (a vendor SDK no registry serves; its payment
 * hands off to the UnionPay app, which cannot run here). Members the app calls. No payment takes
 * place: createPayment leaves the order unpaid and starts nothing.
 */
package com.allinpay.unifypay.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class Allinpay {

    private static final String TAG = "Allinpay";

    /** params: the order's pay parameters (cusid, appid, reqsn, trxamt, sign, ...). */
    public static void createPayment(Activity activity, Map<String, String> params, boolean isProduction) {
        Log.i(TAG, "stand-in: payment " + (params == null ? null : params.get("reqsn")) + " not made, order stays unpaid");
    }
}
