package com.evvivo.wcbjdcoupon.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copying text to the system clipboard.
 */
public class ClipboardUtils {

    /** Puts text on the clipboard as plain text; a null context does nothing. */
    public static void copyText(CharSequence text, Context context) {
        if (context == null) return;
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) return;
        manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
}
