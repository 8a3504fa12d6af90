package com.engine.turbo.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import xyz.adscope.amps.AMPSSDK;

/** The SDK's saved values, in the host's context's "turbo_sdk" preferences. */
public class SPUtil {

    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = AMPSSDK.getContext();
        return context == null ? null : context.getSharedPreferences("turbo_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }
}
