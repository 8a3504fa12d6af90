package com.elrino.sdk.utils;

import android.util.Log;

/** Logging helper of the mediation layer. */
public class CommonUtil {

    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
