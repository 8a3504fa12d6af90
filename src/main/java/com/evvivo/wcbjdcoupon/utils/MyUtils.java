package com.evvivo.wcbjdcoupon.utils;

import com.evvivo.wcbjdcoupon.WcbApplication;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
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

    /** Closes every open web screen (CookieWebviewActivity), e.g. before the sign-in captcha shows. */
    public static void finishAllCookieWebviewActivity() {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity.class);
    }

    /** Lower-case hex MD5 of s (UTF-8), e.g. the task requests' request_id. */
    public static String md5(String s) {
        return ToolUtils.MD5(s);
    }

    /**
     * The customer-chat custom fields of the signed-in user (userID, mobile, username, level_name);
     * empty when nobody is signed in. Callers add their own fields (e.g. goodsID).
     */
    public static JSONObject getImOtherParams() {
        JSONObject params = new JSONObject();
        UserLoginInfo info = WcbApplication.getInstance().getUserInfo();
        if (info == null || info.getData() == null) {
            return params;
        }
        UserLoginInfo.DataEntity data = info.getData();
        try {
            params.put("userID", getString(data.getUserID()));
            params.put("mobile", getString(data.getMobile()));
            params.put("username", getString(data.getUsername()));
            params.put("level_name", getString(data.getLevel_name()));
        } catch (JSONException ignored) {
            // put only throws for a null key or a non-finite number
        }
        return params;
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

    /** A count string such as "3" as an int (a badge number); null, empty or not a number gives 0. */
    public static int getNumber(String s) {
        return stringToBigDecimal(s);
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

    /** True when s holds the number n ("1", "1.0" both match 1). Null or not a number: false. */
    public static boolean isEqueals(String s, int n) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            return new BigDecimal(s.trim()).compareTo(BigDecimal.valueOf(n)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Colour of a template text ("#RRGGBB" or "#AARRGGBB"); the fallback when empty or unreadable. */
    public static int getTextColor(String color, String fallback) {
        try {
            if (!isEmpty(color)) {
                return Color.parseColor(color.trim());
            }
        } catch (IllegalArgumentException ignored) {
        }
        return Color.parseColor(fallback);
    }

    /**
     * Size in sp of a template text: size is given for a template 375 wide and is scaled to
     * width (same unit); 12 when size is empty or not a number.
     */
    public static float getTextSize(String size, int width) {
        float sp = 12f;
        try {
            if (!isEmpty(size)) {
                sp = Float.parseFloat(size.trim());
            }
        } catch (NumberFormatException ignored) {
        }
        return width > 0 ? sp * width / 375f : sp;
    }

    /** True when the address or file name is a GIF (".gif" before any query). */
    public static boolean isGif(String url) {
        return !isEmpty(url) && url.split("\\?")[0].toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    /** True when the file name or path is a video (by its extension). */
    public static boolean isVideo(String name) {
        if (isEmpty(name)) {
            return false;
        }
        String n = name.split("\\?")[0].toLowerCase(Locale.ROOT);
        return n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mov") || n.endsWith(".avi")
                || n.endsWith(".mkv") || n.endsWith(".webm");
    }

    /** "#RRGGBB" (or "RRGGBB") as its red, green and blue parts. */
    public static int[] hexToRGB(String hex) {
        int color = Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    public static String rgbToHex(int red, int green, int blue) {
        return String.format(Locale.ROOT, "#%02X%02X%02X", red, green, blue);
    }

    /** Fills the view's shape background with the colour; an empty or bad colour changes nothing. */
    public static void setBackgroundShapeColor(View view, String color) {
        if (view == null || isEmpty(color)) {
            return;
        }
        try {
            int c = Color.parseColor(color.startsWith("#") ? color : "#" + color);
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background.mutate()).setColor(c);
            } else {
                view.setBackgroundColor(c);
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Restyles textView's current text: the first occurrence of boldText in bold at boldSize dp,
     * that of normalText at normalSize dp (e.g. "¥1.5" big and "\n分享赚" small on the share button).
     */
    public static void setTextBoldSize(Context context, TextView textView, String boldText, String normalText,
                                       int boldSize, int normalSize) {
        String t = textView.getText().toString();
        SpannableString s = new SpannableString(t);
        int start = isEmpty(boldText) ? -1 : t.indexOf(boldText);
        if (start >= 0) {
            s.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(boldSize, true), start, start + boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        start = isEmpty(normalText) ? -1 : t.indexOf(normalText);
        if (start >= 0) {
            s.setSpan(new AbsoluteSizeSpan(normalSize, true), start, start + normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(s);
    }

    /** "¥" + price: the sign and the decimals at smallSize dp, the whole yuan at bigSize dp. */
    public static void setPriceYuanText(Context context, TextView textView, String price, int bigSize, int smallSize) {
        String p = getString(price);
        SpannableString text = new SpannableString("¥" + p);
        int dot = p.indexOf('.');
        int intEnd = 1 + (dot < 0 ? p.length() : dot);
        text.setSpan(new AbsoluteSizeSpan(smallSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(bigSize, true), 1, intEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (intEnd < text.length()) {
            text.setSpan(new AbsoluteSizeSpan(smallSize, true), intEnd, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /** text in the colour resource normalColor, its first occurrence of part in partColor. */
    public static SpannableStringBuilder setTextColor(Context context, String text, String part, int normalColor, int partColor) {
        String t = getString(text);
        SpannableStringBuilder s = new SpannableStringBuilder(t);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, normalColor)), 0, t.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = isEmpty(part) ? -1 : t.indexOf(part);
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, partColor)), start,
                    start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** content with each phone number in it (mobile, or digits with dashes) in the colour value color. */
    public static SpannableStringBuilder getContentPhone(String content, int color) {
        String t = getString(content);
        SpannableStringBuilder s = new SpannableStringBuilder(t);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<!\\d)(1\\d{10}|\\d{3,4}-\\d{7,8}|400-?\\d{3}-?\\d{4})(?!\\d)").matcher(t);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** Sets text on textView in the colour resource normalColor, the first occurrence of each of parts in partColor. */
    public static void setTextColor(TextView textView, String text, List<String> parts, int normalColor, int partColor) {
        Context context = textView.getContext();
        String t = getString(text);
        SpannableString s = new SpannableString(t);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, normalColor)), 0, t.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (parts != null) {
            for (String part : parts) {
                int start = isEmpty(part) ? -1 : t.indexOf(part);
                if (start >= 0) {
                    s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, partColor)), start,
                            start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(s);
    }

    /** Sets text at otherSize dp, the first occurrence of each of parts at partSize dp. */
    public static void setTextSize(Context context, TextView textView, String text, List<String> parts, int partSize, int otherSize) {
        String t = getString(text);
        SpannableString s = new SpannableString(t);
        s.setSpan(new AbsoluteSizeSpan(otherSize, true), 0, t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (parts != null) {
            for (String part : parts) {
                int start = isEmpty(part) ? -1 : t.indexOf(part);
                if (start >= 0) {
                    s.setSpan(new AbsoluteSizeSpan(partSize, true), start, start + part.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(s);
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
        final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                CountDownTimer running = TIMERS.remove(textView);
                if (running != null) {
                    running.cancel();
                }
                textView.removeOnAttachStateChangeListener(this);
                textView.setText(originalText);
                textView.setEnabled(originalEnabled);
            }
        };
        CountDownTimer timer = new CountDownTimer(RESEND_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = Math.round(millisUntilFinished / 1000.0);
                textView.setText("重新获取(" + seconds + "s)");
            }

            @Override
            public void onFinish() {
                TIMERS.remove(textView);
                textView.removeOnAttachStateChangeListener(detachListener);
                textView.setText(originalText);
                textView.setEnabled(originalEnabled);
            }
        };
        TIMERS.put(textView, timer);
        textView.addOnAttachStateChangeListener(detachListener);
        timer.start();
    }
}
