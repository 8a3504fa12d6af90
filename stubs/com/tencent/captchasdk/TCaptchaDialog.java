/*
 * Stand-in for Tencent's captcha SDK (a verification service that cannot run here). The app only
 * declares a field of this type; its own CaptchaDialog does the check.
 */
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;

public class TCaptchaDialog extends Dialog {
    public TCaptchaDialog(Context context) {
        super(context);
    }
}
