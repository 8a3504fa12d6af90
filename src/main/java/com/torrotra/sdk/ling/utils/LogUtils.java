package com.torrotra.sdk.ling.utils;

import android.util.Log;

/**
 * The SDK's log: info and verbose lines under a tag.
 */
public class LogUtils {
    public static void logI(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logV(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
