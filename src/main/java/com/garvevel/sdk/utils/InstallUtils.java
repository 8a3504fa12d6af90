/*
 * Static helpers around PackageManager and the system package installer. They check whether a
 * package is installed, read the version code of an installed app or of an APK file, and compare
 * the two. installApkWithPermission is the gate used before installing. It validates the file,
 * then on Android 8 and later checks the unknown-sources grant and opens its settings page when
 * the grant is missing. Only after that does installApk send a FileProvider content URI to the
 * installer.
 */
package com.garvevel.sdk.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class InstallUtils {
    private static final String TAG = "InstallUtils";

    /**
     * 判断是否已安装该App（包名）
     * @param context 上下文
     * @param packageName App包名
     * @return 是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // An empty name returns false without a query; an unknown package makes getPackageInfo
        // throw NameNotFoundException, which is also reported as false.
        if (TextUtils.isEmpty(packageName)) return false;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取已安装App的版本号
     * @param context 上下文
     * @param packageName App包名
     * @return 版本号，-1表示未安装
     */
    public static int getInstalledVersionCode(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            // getLongVersionCode carries versionCodeMajor in its high 32 bits, so the int cast
            // keeps only the low versionCode part.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();
            } else {
                return info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // -1 is below any version code of 0 or more, so compareVersion treats an app that is
            // not installed as older than any parsed APK.
            return -1;
        }
    }

    /**
     * 解析APK文件获取包名和版本号
     * @param context 上下文
     * @param apkPath APK文件路径
     * @return APK的PackageInfo，失败返回null
     */
    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo returns null when the file cannot be parsed; GET_ACTIVITIES
            // also fills in the activity list.
            return pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断APK版本是否高于已安装App
     * @param context 上下文
     * @param apkPath APK文件路径
     * @return true=APK版本更高（或未安装），false=无需更新或解析失败
     */
    public static boolean compareVersion(Context context, String apkPath) {
        PackageInfo apkInfo = getApkPackageInfo(context, apkPath);
        if (apkInfo == null) return false;
        String packageName = apkInfo.packageName;
        int installedVersion = getInstalledVersionCode(context, packageName);
        int apkVersion;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            apkVersion = (int) apkInfo.getLongVersionCode();
        } else {
            apkVersion = apkInfo.versionCode;
        }
        // The comparison is strict. An APK at 12 against an installed 12 gives false, while an APK
        // at 12 with nothing installed gives 12 > -1, which is true.
        return apkVersion > installedVersion;
    }

    /**
     * 安装APK（通过FileProvider提供文件）
     * @param context 上下文
     * @param apkPath APK文件路径（必须是FileProvider可访问的路径）
     * @return 是否成功发起安装
     */
    public static boolean installApk(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            Log.e(TAG, "installApk: context or apkPath is null");
            return false;
        }

        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            Log.e(TAG, "installApk: apk file not exists: " + apkPath);
            return false;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because the context may be an application or service context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The authority must match a provider declared as the app's package name plus
            // ".fileprovider", and the file must lie under one of its configured paths. Otherwise
            // getUriForFile throws IllegalArgumentException, which the general catch turns into
            // false.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            Log.e(TAG, "installApk: ActivityNotFoundException", e);
            return false;
        } catch (Exception e) {
            Log.e(TAG, "installApk: Exception", e);
            return false;
        }
    }

    /**
     * 安装APK，并对Android 8.0+未知来源安装权限做兼容处理
     * @param context 上下文
     * @param apkPath APK文件路径
     * @param requestCode 请求码
     * @return 是否成功发起安装，false表示文件无效、需要跳设置页授权或安装失败
     */
    public static boolean installApkWithPermission(Context context, String apkPath, int requestCode) {
        if (context == null || TextUtils.isEmpty(apkPath)) return false;
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) return false;

        // On Android 8 and later, installing from this app needs the per-app unknown-sources
        // grant. Without it, the settings page is opened and false is returned, and the caller
        // must try again after the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                openInstallPermissionSetting(context, requestCode);
                return false;
            }
        }
        return installApk(context, apkPath);
    }

    /**
     * 跳转到Android 8.0+未知来源安装权限设置页
     * @param context 上下文
     * @param requestCode 请求码
     */
    public static void openInstallPermissionSetting(Context context, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package URI opens the settings page for this app directly; below Android 8 the
            // method does nothing.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }

}
