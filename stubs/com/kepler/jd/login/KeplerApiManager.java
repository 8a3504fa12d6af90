/*
 * Stand-in for the JD Kepler SDK (JD sign-in / open-app service; no JD app or JD server here).
 * Members the app calls.
 */
package com.kepler.jd.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kepler's entry point. openAppWebViewPage opens a JD link in the JD app when it is installed
 * (status 1), else answers status 3 (no JD app) so that the caller falls back; status 0 comes first.
 */
public class KeplerApiManager {
    private static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        KelperTask task = new KelperTask();
        action.onStatus(0, "");
        if (url == null || url.isEmpty()) {
            action.onStatus(2, "url is empty");
            return task;
        }
        if (!installed(context)) {
            action.onStatus(3, "JD app is not installed");
            return task;
        }
        try {
            JSONObject params = new JSONObject().put("category", "jump").put("des", "m").put("url", url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("openapp.jdmobile://virtual?params=" + params))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            action.onStatus(1, "");
        } catch (JSONException | RuntimeException e) {
            action.onStatus(2, String.valueOf(e.getMessage()));
        }
        return task;
    }

    private static boolean installed(Context context) {
        try {
            context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
