package com.evvivo.wcbjdcoupon.utils;

import com.evvivo.wcbjdcoupon.WcbApplication;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Small string, number and device helpers used across the app.
 */
public class MyUtils {

    private static final long RESEND_MILLIS = 60 * 1000L;

    /** Running resend countdowns, so a second call on the same view does not start another. */
    private static final Map<TextView, CountDownTimer> TIMERS = new WeakHashMap<>();

    /**
     * True when s is null or has no characters. Whitespace-only text is not empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Returns s, or "" when it is null.
     */
    public static String getString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Parses a number string such as "1" or "2.0" and returns its integer part. Null, empty or
     * non-numeric text gives 0.
     */
    public static int stringToBigDecimal(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when WeChat is there to sign in with (asked through the app's WeChat handle). */
    public static boolean isWeChatAppInstalled(Context context) {
        if (WcbApplication.mWxApi == null) {
            WcbApplication.getInstance().registToWX();
        }
        return WcbApplication.mWxApi.isWXAppInstalled();
    }

    /**
     * Returns a new random UUID string, e.g. "3f1c2a4e-...".
     */
    public static String getUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Starts the 60-second resend countdown on a "get code" button: the view is disabled and shows
     * "重新获取(59s)" and so on; when the time is up its original text and enabled state come back.
     * Call on the main thread. A call while a countdown is already running on the view is ignored.
     */
    public static void getTiming(final TextView textView) {
        if (textView == null || TIMERS.containsKey(textView)) {
            return;
        }
        final CharSequence originalText = textView.getText();
        final boolean originalEnabled = textView.isEnabled();
        textView.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(RESEND_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = Math.round(millisUntilFinished / 1000.0);
                textView.setText("重新获取(" + seconds + "s)");
            }

            @Override
            public void onFinish() {
                TIMERS.remove(textView);
                textView.setText(originalText);
                textView.setEnabled(originalEnabled);
            }
        };
        TIMERS.put(textView, timer);
        timer.start();
    }
}
