package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.evvivo.wcbjdcoupon.WcbApplication;

/**
 * Short Toasts shown with the application context, so they survive the screen that asked for
 * them. Safe to call from any thread: the Toast is posted to the main thread when needed. Empty
 * or null text shows nothing. The Context arguments are accepted for the callers' convenience;
 * the application context is used in every case.
 */
public class ToastUtils {

    /**
     * Shows a short Toast at the system's default position.
     */
    public static void toast(String msg) {
        show(msg, false, null);
    }

    /**
     * Shows a short Toast in the middle of the screen.
     */
    public static void toastCenter(Context context, String msg) {
        show(msg, true, null);
    }

    /**
     * Shows a short, centred "success" Toast: the text is prefixed with a check mark.
     */
    public static void showAnimSuccessToast(Context context, String msg) {
        show(msg, true, "\u2714 ");
    }

    private static void show(final String msg, final boolean center, final String prefix) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context app = appContext();
                if (app == null) {
                    return;
                }
                String text = prefix == null ? msg : prefix + msg;
                Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
                if (center) {
                    // Since API 30 gravity is ignored for text Toasts; they then show at the default place.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }

    private static Context appContext() {
        Context context = WcbApplication.getContext();
        if (context == null) {
            context = Utils.getApp();
        }
        return context;
    }
}
