/*
 * Requests an SMS verification code for a phone number, guarded by a captcha. A captcha result is
 * parsed and checked, and only a success triggers the code request. After the server accepts the
 * request, a 60-second countdown keeps the get-code TextView disabled. The TextView and phone
 * number come from the constructor and are shared by the timer and the request callbacks. The
 * button is enabled again on a missing network, a failed request, or when the countdown ends.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RxApiException;
import com.evvivo.wcbjdcoupon.ui.captcha.CaptchaDialog;
import com.lannetia.quwa.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerificationCodeHelper {
    Context mContext;
    public TextView atyRegGetcodeTv;
    String strPhone_code;
    private TCaptchaDialog tCaptchaDialog;

    public VerificationCodeHelper(Context mContext, TextView atyRegGetcodeTv, String strPhone_code) {
        this.mContext = mContext;
        this.atyRegGetcodeTv = atyRegGetcodeTv;
        this.strPhone_code = strPhone_code;
    }

    /**
     * Shows a CaptchaDialog and sends its success JSON to handleCallback. A string that does not
     * parse as JSON is dropped without any message.
     */
    public void checkCaptcha(String value) {
        CaptchaDialog dialog = new CaptchaDialog(mContext);
        dialog.setCallBack(new CaptchaDialog.Callback() {
            @Override
            public void onCodeSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    handleCallback(jsonObject);
                } catch (Exception e) {
                }
            }
        }).show();

    }

    /**
     * There is one timer per helper: 60 s in total, ticking each second. The label shows the
     * remaining milliseconds divided by 1000, so 42500 shows 42. Each tick also keeps the button
     * disabled.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            atyRegGetcodeTv.setText("重新发送(" + l / 1000 + ")");
            atyRegGetcodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            atyRegGetcodeTv.setText("获取验证码");
            atyRegGetcodeTv.setEnabled(true);
        }
    };

    private void handleCallback(JSONObject jsonObject) {
        LogUtils.e("tCaptchaDialog" + jsonObject.toString());
        try {
            int ret = jsonObject.getInt("ret");
            // ret 0 carries the ticket and randstr needed for the request, which is sent with type
            // "1". -1001 and every other code only show a toast and leave the button as it was. A
            // missing key throws and is logged.
            if (ret == 0) {
                String ticket = jsonObject.getString("ticket");
                String randstr = jsonObject.getString("randstr");
                sendVerificationCode("1", strPhone_code, ticket, randstr);
            } else if (ret == -1001) {
                ToastUtils.toast(mContext.getResources().getString(R.string.captcha_tip3));
            } else {
                ToastUtils.toast(mContext.getResources().getString(R.string.captcha_tip2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendVerificationCode(String strEventType, String strPhone, String ticket, String randstr) {
        // The button is disabled before anything else. Only the no-network return, onError or the
        // timer's onFinish enable it again.
        verifCodeBtGray();
        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast(mContext.getString(R.string.toast_network_isconnected));
            verifCodeBtRed();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", strEventType);
        map.put("mobile", strPhone);
        map.put("ticket", ticket);
        map.put("randstr", randstr);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the timer and the TextView can be touched.
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .verificationCode(map)
                .map(new RetrofitHelper.HttpResultFuct<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(mContext) {
                    @Override
                    protected void next(String s) {
                        // The timer starts only after a successful response, so the countdown
                        // never runs for a request that failed.
                        timer.start();
                        ToastUtils.toast("验证码已发送");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first. Then the button is enabled so the user can
                        // retry, and only an RxApiException's message is shown.
                        super.onError(e);
                        verifCodeBtRed();
                        if (e instanceof RxApiException) {
                            ToastUtils.toast(((RxApiException) e).getMessage());
                        }
                    }
                });
    }

    /**
     * A cancelled captcha dialog only shows a toast and leaves the button state unchanged.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            ToastUtils.toast(mContext.getResources().getString(R.string.captcha_tip1));
        }
    };

    /**
     * Sends a TCaptcha SDK result down the same handleCallback path as CaptchaDialog.
     */
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };

    /**
     * Only the enabled flag changes here; the text is set by the timer.
     */
    public void verifCodeBtGray() {
        atyRegGetcodeTv.setEnabled(false);
    }

    public void verifCodeBtRed() {
        atyRegGetcodeTv.setEnabled(true);
    }
}
