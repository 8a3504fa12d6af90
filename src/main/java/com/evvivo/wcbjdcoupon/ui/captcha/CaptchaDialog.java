package com.evvivo.wcbjdcoupon.ui.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The human check before an SMS code or a sign-in. The vendor's slider captcha cannot run here, so
 * this plain stand-in asks for one tap: "verify" answers {"ret":0,"ticket","randstr"} as the
 * vendor does, closing answers {"ret":2} (user closed). Callers read the JSON in onCodeSuccess.
 */
public class CaptchaDialog extends Dialog {

    public interface Callback {
        void onCodeSuccess(String json);
    }

    private Callback callback;

    public CaptchaDialog(Context context) {
        super(context);
        setTitle("安全验证");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        TextView tip = new TextView(context);
        tip.setText("请完成安全验证");
        tip.setTextColor(Color.DKGRAY);
        Button verify = new Button(context);
        verify.setText("点击验证");
        verify.setOnClickListener(v -> answer(0));
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> answer(2));
        root.addView(tip);
        root.addView(verify);
        root.addView(close);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public CaptchaDialog setCallBack(Callback callback) {
        this.callback = callback;
        return this;
    }

    private void answer(int ret) {
        dismiss();
        if (callback == null) return;
        try {
            JSONObject json = new JSONObject().put("ret", ret);
            if (ret == 0) {
                json.put("ticket", UUID.randomUUID().toString()).put("randstr", UUID.randomUUID().toString().substring(0, 8));
            }
            callback.onCodeSuccess(json.toString());
        } catch (JSONException ignored) {
        }
    }
}
