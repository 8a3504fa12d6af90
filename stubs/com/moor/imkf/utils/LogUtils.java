/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): its log calls.
 */
package com.moor.imkf.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "7moor";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void eTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
