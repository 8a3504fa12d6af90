package com.torrotra.sdk.ling.utils;

import android.content.Context;

/** The SDK's own preferences file ("" for a missing value). */
public class SPUtils {
    private static final String NAME = "cj_sdk";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
