package com.evvivo.wcbjdcoupon.widget.multiimageshare;

import android.content.Context;
import android.content.pm.PackageManager;

/** Share helpers. */
public class ShareTools {

    /** True when the app with this package name is installed. */
    public static boolean isAppAvilible(Context context, String packageName) {
        if (context == null || packageName == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
