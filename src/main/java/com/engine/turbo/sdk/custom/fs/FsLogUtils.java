package com.engine.turbo.sdk.custom.fs;

import com.engine.turbo.sdk.custom.ALog;

/** Debug log of the Fission adapters, through ALog (off unless ALog.isEnableLog). */
public class FsLogUtils {

    public static void d(String tag, String msg) {
        ALog.d(tag, msg);
    }
}
