/* Stand-in for the JY (QY) ad SDK (an ad network that cannot run here). Called members only. */
package cn.jy.ad.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jy.ad.sdk.jycfg.JyConfig;

/**
 * init keeps the configuration; start then succeeds on the main thread for a non-empty app id, else
 * fails (code 1).
 */
public class AdSdk {
    private static JyConfig config;
    private static Context context;

    public interface Callback {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public static class AdManager {
        public String getSdkVersion() {
            return "stand-in";
        }
    }

    private static final AdManager MANAGER = new AdManager();

    public static void init(Context appContext, JyConfig jyConfig) {
        context = appContext;
        config = jyConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || config == null || TextUtils.isEmpty(config.getAppId())) {
                callback.onFail(1, "init with an app id first");
                return;
            }
            callback.onSuccess();
        });
    }

    public static AdManager getAdManager() {
        return MANAGER;
    }
}
