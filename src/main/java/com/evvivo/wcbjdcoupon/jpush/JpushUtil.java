package com.evvivo.wcbjdcoupon.jpush;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's JPush calls: the user's level name is the push tag; logging out clears tags and alias.
 */
public class JpushUtil {
    private static int sequence = 0;

    /** Makes levelName the only push tag (no tag when it is empty). */
    public static void resetJpushTags(Context context, String levelName) {
        if (TextUtils.isEmpty(levelName)) {
            JPushInterface.cleanTags(context, ++sequence);
        } else {
            JPushInterface.setTags(context, ++sequence, Collections.singleton(levelName));
        }
    }

    /** Drops the push tags and alias of the user who leaves. */
    public static void clearJpush(Context context) {
        JPushInterface.cleanTags(context, ++sequence);
        JPushInterface.deleteAlias(context, ++sequence);
    }
}
