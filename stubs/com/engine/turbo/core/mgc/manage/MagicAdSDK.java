/*
 * Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only.
 * init answers on the main thread: success for a non-empty app id, else an error.
 */
package com.engine.turbo.core.mgc.manage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MagicAdSDK {
    private static boolean inited;

    public static void init(Context context, String appId, MagicPrivateConfig config, MagicInitAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || TextUtils.isEmpty(appId)) {
                listener.onMagicAdInitError("app id is empty");
                return;
            }
            inited = true;
            listener.onMagicAdInitSuccess();
        });
    }

    public static boolean isInited() {
        return inited;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
