package com.solvinor.xysdk.utils;

import android.content.Context;
import android.provider.Settings;

/** Device ids the SDK reads when the app allows it. */
public class DeviceUtils {
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
