/*
 * Downloads an APK through the system DownloadManager and then starts the system installer for it.
 * If the target package is already installed, downloadApk launches that app instead. If the file
 * is already on disk, it installs the file at once. Otherwise it enqueues the download and records
 * the id-to-path entry in downloadMap. It then registers one completion receiver and starts a
 * polling thread that reports progress every second. The receiver reads the final status, notifies
 * the listener and installs the file. downloadMap and listener are shared by downloadApk, the
 * receiver and the polling threads, and release should be called when the owner is finished.
 */
package com.garvevel.sdk.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * APK下载安装管理器
 * 封装系统DownloadManager，提供简单的下载和自动安装功能
 * <p>
 * 使用示例：
 * DownloadInstallManager manager = new DownloadInstallManager(context, packageName);
 * manager.downloadApk(url, "xxx.apk", new DownloadListener() {...});
 */
public class DownloadInstallManager {

    private static final String TAG = "DownloadInstallManager";

    /**
     * Used for system services, the receiver registration, toasts and starting activities.
     */
    private Context mContext;
    private DownloadManager downloadManager;
    /**
     * Created lazily on the first enqueued download and reused for every later one; null means it
     * is not registered.
     */
    private DownloadCompleteReceiver receiver;
    /**
     * The package checked before downloading; downloadApk launches it instead of downloading when
     * it is already installed.
     */
    private String packageName;

    // 下载ID与文件路径的映射，用于下载完成后定位文件
    private Map<Long, String> downloadMap;

    // 回调监听器
    private DownloadListener listener;

    /**
     * 下载状态监听器接口
     */
    public interface DownloadListener {
        /**
         * 下载开始回调
         *
         * @param downloadId 下载任务ID
         */
        void onDownloadStart(long downloadId);

        /**
         * 下载进度回调
         *
         * @param downloadId 下载任务ID
         * @param progress   下载进度 0-100
         */
        void onDownloadProgress(long downloadId, int progress);

        /**
         * 下载完成回调
         *
         * @param downloadId 下载任务ID
         * @param filePath   下载的文件路径
         */
        void onDownloadComplete(long downloadId, String filePath);

        /**
         * 下载失败回调
         *
         * @param downloadId 下载任务ID
         * @param reason     失败原因
         */
        void onDownloadFailed(long downloadId, String reason);
    }

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param packageName 目标应用包名
     */
    public DownloadInstallManager(Context context, String packageName) {
        // Only the system DownloadManager is obtained here; the receiver is not registered until a
        // download is enqueued.
        this.mContext = context;
        this.packageName = packageName;
        // getSystemService can return null; downloadApk checks for that before doing anything
        // else.
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.downloadMap = new HashMap<>();
    }

    /**
     * 下载APK文件
     *
     * @param url      APK下载地址
     * @param fileName APK文件名（含扩展名，如：app.apk）
     * @param listener 下载状态监听器
     * @return 下载任务ID，如果下载失败则返回-1
     */
    public long downloadApk(String url, String fileName, DownloadListener listener) {
        // There is only one listener field, so each call replaces it. The receiver and polling
        // threads for earlier downloads then report to the most recent listener.
        this.listener = listener;

        // -1 is the failure and no-download sentinel; the failure callback also receives -1 as its
        // id.
        if (downloadManager == null) {
            if (listener != null) {
                listener.onDownloadFailed(-1, "DownloadManager is null");
            }
            return -1;
        }

        try {
            // 1. 创建下载请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // 2. 设置下载存储路径
            File downloadDir;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用getExternalFilesDir，无需存储权限
                downloadDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            } else {
                // 旧版本
                downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            }

            // getExternalFilesDir returns null when external storage is unavailable, so the file
            // falls back to the app's internal files directory.
            if (downloadDir == null) {
                downloadDir = mContext.getFilesDir();
            }

            // The result of mkdirs is not checked; if the directory still cannot be used, the
            // later calls throw and the catch reports a failure.
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }

            File apkFile = new File(downloadDir, fileName);

            Log.e(TAG, "下载路径：" + apkFile.getPath());

            // 3. 判断是否安装
            if (InstallUtils.isAppInstalled(mContext, packageName)) {
                // 如果已安装，启动应用
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity; nothing is started then, but -1 is still returned.
                // FLAG_ACTIVITY_NEW_TASK lets this start work from a non-Activity context.
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    mContext.startActivity(intent);
                }

                // This -1 means the app was opened, not that the call failed, and no listener
                // callback fires on this path.
                return -1;
            } else {
                // 如果文件已存在，直接安装
                if (apkFile.exists()) {
                    // An existing file with the same name skips the download entirely and goes
                    // straight to installation, again returning -1 without callbacks.
                    autoInstallApk(apkFile.getAbsolutePath());
                    return -1;
                } else {
                    // The destination is set only on the path that actually downloads, so the
                    // enqueued file lands at apkFile and matches the path recorded in downloadMap.
                    request.setDestinationUri(Uri.fromFile(apkFile));
                }
            }

            // 4. 设置通知栏显示
            request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("应用下载");
            request.setDescription(fileName + " 正在下载");

            // 5. 设置允许的网络类型（WiFi和移动网络）
            request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            // 6. 设置在漫游网络下不下载
            request.setAllowedOverRoaming(false);

            // 7. 开始下载
            long downloadId = downloadManager.enqueue(request);
            Log.e(TAG, "开始下载：" + downloadId);

            // 8. 记录下载任务
            downloadMap.put(downloadId, apkFile.getAbsolutePath());

            // 9. 注册广播接收器
            registerReceiver();

            // 10. 回调开始
            if (listener != null) {
                listener.onDownloadStart(downloadId);
            }

            // 11. 启动进度查询
            startProgressQuery(downloadId);

            return downloadId;

        } catch (Exception e) {
            // Any exception, for example the Request constructor rejecting a URI that is not http
            // or https, ends here with a failure callback and -1.
            Log.e(TAG, "downloadApk error", e);
            if (listener != null) {
                listener.onDownloadFailed(-1, e.getMessage());
            }
            return -1;
        }
    }

    /**
     * 注册下载完成广播接收器
     */
    private void registerReceiver() {
        // The null check makes registration happen once; the single receiver tells downloads apart
        // through downloadMap.
        if (receiver == null) {
            receiver = new DownloadCompleteReceiver();
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Sent by the download provider, which is another app.
                mContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * 取消注册广播接收器
     * 建议在Activity的onDestroy中调用
     */
    public void unregisterReceiver() {
        // receiver is cleared only after a successful unregister, so a later download can register
        // a fresh one.
        if (receiver != null) {
            try {
                mContext.unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {
                Log.e(TAG, "unregisterReceiver error", e);
            }
        }
    }

    /**
     * 下载完成广播接收器
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        /**
         * The broadcast is sent for every completed download in the system, not just this
         * manager's, so the id must be checked first.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                // Skips broadcasts with no id and downloads this manager did not enqueue or has
                // already handled or released.
                if (downloadId == -1 || !downloadMap.containsKey(downloadId)) {
                    return;
                }

                String filePath = downloadMap.get(downloadId);

                // 查询下载状态
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);

                try {
                    // If the row no longer exists, for instance because the download was removed,
                    // no callback fires, but the map entry is still removed below.
                    if (cursor != null && cursor.moveToFirst()) {
                        int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(statusIndex);

                        // The listener hears about completion before installation starts, so it
                        // runs even when the install later fails or needs permission.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // 下载成功，触发自动安装
                            if (listener != null) {
                                Log.e("TAG", "广播下载完成downloadId：" + downloadId);
                                listener.onDownloadComplete(downloadId, filePath);
                            }
                            // Runs even when no listener is set.
                            autoInstallApk(filePath);
                        } else {
                            // 下载失败
                            int reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                            int reason = cursor.getInt(reasonIndex);

                            if (listener != null) {
                                listener.onDownloadFailed(downloadId, "下载失败，错误码: " + reason);
                            }
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // 移除下载任务记录
                downloadMap.remove(downloadId);
            }
        }
    }

    /**
     * 启动下载进度查询
     * 定期查询下载进度并通过回调通知
     */
    private void startProgressQuery(long downloadId) {
        // Starts one thread per download. It loops until the status is successful or failed, the
        // row disappears, a query throws, or the thread is interrupted. Listener callbacks from
        // here run on this background thread, not the main thread.
        new Thread(() -> {
            boolean isDownloading = true;
            while (isDownloading) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);

                try (Cursor cursor = downloadManager.query(query)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(statusIndex);

                        // Pending and paused statuses match no branch, so the loop keeps polling
                        // without a callback.
                        if (status == DownloadManager.STATUS_RUNNING) {
                            // 计算下载进度
                            int bytesDownloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                            int bytesTotalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);

                            int bytesDownloaded = cursor.getInt(bytesDownloadedIndex);
                            int bytesTotal = cursor.getInt(bytesTotalIndex);

                            // The total size is not positive until it is known, so no progress is
                            // reported before then. Multiplying by 100L keeps the product in long.
                            // For example, 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                            // 10,000,000 = 25.
                            if (bytesTotal > 0) {
                                int progress = (int) ((bytesDownloaded * 100L) / bytesTotal);
                                if (listener != null) {
                                    listener.onDownloadProgress(downloadId, progress);
                                }
                            }
                        } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // Success only stops polling; the completion callback and the install
                            // come from the receiver.
                            isDownloading = false;
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            if (listener != null) {
                                int reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                                int reason = cursor.getInt(reasonIndex);
                                listener.onDownloadFailed(downloadId, "下载失败，错误码: " + reason);
                            }
                            isDownloading = false;
                        }
                    } else {
                        // 下载任务已不存在（如被取消），停止查询
                        isDownloading = false;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "query progress error", e);
                    isDownloading = false;
                }

                // The one-second sleep also follows the final query, so the thread ends up to a
                // second after the last status change.
                try {
                    Thread.sleep(1000); // 每秒查询一次进度
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    isDownloading = false;
                }
            }
        }).start();
    }

    /**
     * 自动安装APK文件
     * 封装InstallUtils的安装方法，实现下载完成后自动触发安装
     *
     * @param filePath APK文件路径
     */
    private void autoInstallApk(String filePath) {
        // Both the direct-install path and the receiver come here; an empty path, a missing file
        // or a name that is not an APK only ends in a toast or a silent return.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            Toast.makeText(mContext, "安装文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // 验证是否为APK文件
        if (!filePath.toLowerCase().endsWith(".apk")) {
            Toast.makeText(mContext, "不是有效的APK文件", Toast.LENGTH_SHORT).show();
            return;
        }

        // 使用InstallUtils安装APK（带权限检查）
        boolean result = InstallUtils.installApkWithPermission(mContext, filePath, 100000);
        if (!result) {
            // 无法发起安装时显示提示
            Toast.makeText(mContext, "安装失败，请手动安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取下载文件路径
     *
     * @param downloadId 下载任务ID
     * @return 文件路径，如果不存在则返回null
     */
    public String getDownloadFilePath(long downloadId) {
        // Returns null once the receiver has handled the download, or after release, because both
        // remove the entry.
        return downloadMap.get(downloadId);
    }

    /**
     * 释放资源
     * 建议在Activity的onDestroy中调用
     */
    public void release() {
        // Unregisters the receiver and forgets all tracked downloads. Completion broadcasts for
        // downloads still running are then ignored, while their polling threads keep running until
        // the downloads finish.
        unregisterReceiver();
        downloadMap.clear();
    }
}
