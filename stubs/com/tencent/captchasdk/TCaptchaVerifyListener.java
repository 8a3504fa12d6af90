/*
 * Stand-in for Tencent's captcha SDK (a verification service that cannot run here). Members the app
 * names: the listener that receives the captcha's JSON answer.
 */
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject jsonObject);
}
