/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.init;

import android.app.Application;
import android.text.TextUtils;

import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;

public class VlionSDk {
    private static boolean inited;
    private static boolean personalized = true;

    /** Throws for a missing app id or key; ads load only after a successful init. */
    public static void init(Application application, VlionSdkConfig config) {
        if (application == null || config == null || TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getAppKey())) {
            throw new IllegalArgumentException("Vlion init needs an application, an app id and an app key");
        }
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void setPersonalizedAdState(boolean state) {
        personalized = state;
    }

    public static String getSdkVersionName() {
        return "stand-in";
    }
}
