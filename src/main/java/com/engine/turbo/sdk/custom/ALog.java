/*
 * Wraps android.util.Log so a message is written only while isEnableLog is true. The two-argument
 * d, i and e log under the shared TAG, with the caller's tag and four dashes in front of the
 * message; the one-argument forms log the message as is.
 */
package com.engine.turbo.sdk.custom;

import android.util.Log;

public class ALog {
    /**
     * Starts false, so nothing is written until a caller sets it; each method reads it on every
     * call.
     */
    public static boolean isEnableLog = false;
    public static String TAG = "AdnLog";

    public static void d(String TAG2, String Msg) {
        if (isEnableLog) {
            Log.d(TAG, TAG2+"----"+Msg);
        }
    }

    public static void i(String TAG2, String Msg) {
        if (isEnableLog) {
            Log.i(TAG,TAG2+"----"+Msg);
        }
    }

    public static void e(String TAG2, String Msg) {
        if (isEnableLog) {
            Log.e(TAG, TAG2+"----"+Msg);
        }
    }

    public static void d(String Msg) {
        if (isEnableLog) {
            Log.d(TAG, Msg);
        }
    }

    public static void i(String Msg) {
        if (isEnableLog) {
            Log.i(TAG, Msg);
        }
    }

    public static void e(String Msg) {
        if (isEnableLog) {
            Log.e(TAG, Msg);
        }
    }
    /**
     * Uses pid itself as the logcat tag; TAG is not used here.
     */
    public static void log(String pid,String show_ecpm) {
        if (isEnableLog) {
            Log.d(pid, show_ecpm);
        }
    }

    public static void dd(String TAG2, String str2) {

    }
}
