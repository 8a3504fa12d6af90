/*
 * Stand-in for the Sand (杉德) pay SDK (a vendor SDK no registry serves). Members the app calls:
 * the result of a payment, handed to com.gartenor.pay.PayHelper.sandTrade.
 */
package com.sand.qzf.hmpaytypesdk.base;

public interface CallBack {

    void onResult(PayResp resp);
}
