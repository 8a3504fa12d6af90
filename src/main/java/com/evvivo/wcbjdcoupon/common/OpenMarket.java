package com.evvivo.wcbjdcoupon.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evvivo.wcbjdcoupon.utils.ToastUtils;

/**
 * App-store helpers: whether a package is installed, and the store page of a package.
 */
public class OpenMarket {

    /** True when the package manager knows packageName (the app is installed). */
    public static boolean isInstallMarket(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the store page of packageName; a toast when no store app is there to open it. */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.toast("未找到应用市场");
        }
    }
}
