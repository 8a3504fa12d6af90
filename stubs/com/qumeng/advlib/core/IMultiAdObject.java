/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A loaded ad of any type: shown by the method of its type; getECPM is its bid in fen. */
public interface IMultiAdObject {
    void showSplashView(ViewGroup container, AdRequestParam.ADEventListener listener);

    void showRewardVideo(Activity activity, AdRequestParam.ADRewardVideoListener listener);

    void showInteractionAd(Activity activity, AdRequestParam.ADEventListener listener);

    /** A feed ad's view; exposure is reported when it is attached. */
    View getExpressView(Context context, AdRequestParam.ADEventListener listener);

    int getECPM();

    boolean isValid();

    void winNotice(int price);

    void lossNotice(int price, String reason, String winner);

    void destroy();
}
