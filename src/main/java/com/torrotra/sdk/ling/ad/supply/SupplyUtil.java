/*
 * Handles a click on a promotion Bean. openClick checks whether the target package is installed,
 * then opens a link, launches the app, or downloads an APK into the app's external "file"
 * directory and hands it to the system installer through a FileProvider. The static isDown map,
 * keyed by download URL, makes repeat clicks return while a download is running. resolveApkFile
 * confines every APK path to that directory. Download callbacks run on OkHttp's worker thread,
 * except the path-rejection error, which fires on the caller's thread.
 */
package com.torrotra.sdk.ling.ad.supply;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.torrotra.sdk.ling.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SupplyUtil {
    /**
     * Maps a download URL to true while a download from it runs; openClick checks and sets it, and
     * both listener outcomes remove the entry so a failed download can be retried.
     */
    public static Map<String, Boolean> isDown = new HashMap<>();


    /**
     * A null or empty name gives false at once; an unknown package throws NameNotFoundException,
     * which is printed and leaves packageInfo null, also giving false.
     */
    public static boolean checkAppInstalled(Context context, String AppPackageName) {
        if (AppPackageName == null || "".equals(AppPackageName))
            return false;
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(AppPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Puts content on the clipboard as plain text with no label; openClick copies t_url here just
     * before launching the target app.
     */
    public static void copy(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));

    }

    /**
     * Returns dir/fileName.apk only when its canonical path stays under dir: a name like "../x"
     * resolves outside and yields null, and the trailing separator on base stops a sibling such as
     * "file2" from passing the prefix test. An IOException while resolving also yields null.
     */
    private static File resolveApkFile(File dir, String fileName) {
        File file = new File(dir, fileName + ".apk");
        try {
            String base = dir.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(base)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves url asynchronously as <external files>/file/<fileName>.apk. installAPK and
     * isDownFinish derive the same path from fileName, so callers must pass the identical name to
     * all three.
     */
    public static void downloadFile(Context context, String url, String fileName, DownListener downListener) {
        String path = context.getExternalFilesDir("file").getPath();
        File file1 = new File(path);
        if (!file1.exists()) {
            file1.mkdir();
        }
        File file = resolveApkFile(file1, fileName);
        // A name that escapes the directory is rejected before any request is made.
        if (file == null) {
            downListener.onError();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Connection", "close")
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downListener.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileOutputStream os = null;
                InputStream is = null;
                byte[] buff = new byte[2048];
                // A non-2xx response is closed to release the connection and reported as an error
                // without touching any existing file.
                if (!response.isSuccessful()) {
                    response.close();
                    downListener.onError();
                    return;
                }
                // an existing file of the same length counts as already downloaded
                if (file.exists()) {
                    // contentLength() is -1 when the server sends no length, so in that case an
                    // existing file never matches and is always replaced.
                    if (file.length() == response.body().contentLength()) {
                        response.close();
                        downListener.onSuccess();
                        return;
                    } else {
                        // A size mismatch means a partial or different file, so it is removed and
                        // fetched again from the first byte.
                        file.delete();
                    }
                }
                try {
                    long total = 0;
                    is = response.body().byteStream();
                    long l = response.body().contentLength();
                    os = new FileOutputStream(file);
                    int len;
                    while ((len = is.read(buff)) != -1) {
                        os.write(buff, 0, len);
                        total += len;
                        // Bytes so far over the declared length: with l = 10000 and total = 2048
                        // this is (int) 20.48 = 20. With l = -1 the result is negative.
                        int progress = (int) (total * 1.0f / l * 100);
                        downListener.onProgress(progress);
                    }
                    os.flush();
                    // onSuccess is reported before the finally block closes both streams.
                    downListener.onSuccess();
                } catch (Exception e) {
                    // Any read or write failure, including one thrown from a listener callback,
                    // reports onError; the partial file stays until a later attempt finds its
                    // length differs.
                    downListener.onError();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the Content-Length of a 200 response, 0 for any other status, and -1 when a 200
     * carries no length header. Asking for identity encoding keeps the server from compressing, so
     * the length matches the bytes written to disk.
     */
    public static long getFileLenght(String url) throws IOException {
        long file_size = 0;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Only connecting is bounded, at 5000 ms.
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestProperty("Referer", url);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.connect();
            if (conn.getResponseCode() == 200) {
                file_size = conn.getContentLength();
            }
        } finally {
            // Runs even when connect or getResponseCode throws; that IOException still reaches the
            // caller.
            conn.disconnect();
        }
        return file_size;
    }


    /**
     * Finds <external files>/file/<s>.apk through the same confinement check and returns silently
     * for an escaping name. The file is expected to exist already, as after downloadFile reports
     * success.
     */
    public static void installAPK(Context context, String s) {
        File apkFile = resolveApkFile(context.getExternalFilesDir("file"), s);
        if (apkFile == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets it
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared as <package>.cjAdFileProvider whose
        // paths cover the external "file" directory, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".cjAdFileProvider", apkFile);

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * True only when the APK exists and its size equals the server's reported length; a mismatch
     * or failed lookup deletes the local file so the next download starts clean. getFileLenght
     * blocks on the network, so this must not run on the main thread.
     */
    public static boolean isDownFinish(Context context, String fileName, String url) {
        String path = context.getExternalFilesDir("file").getPath();
        File file = resolveApkFile(new File(path), fileName);
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            try {
                // A non-200 reply makes getFileLenght return 0, which deletes any non-empty local
                // file.
                if (file.length() == getFileLenght(url)) {
                    return true;
                } else {
                    file.delete();
                    return false;
                }
            } catch (IOException e) {
                file.delete();
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Glide fetches url in the background and binds the request to context's lifecycle.
     */
    public static void setImage(Context context, ImageView img, String url) {
        Glide.with(context)
                .load(url)
                .into(img);
    }

    /**
     * True for 0 through 3 inclusive: 2 gives true, 4 and -1 give false. openClick itself acts
     * only on 0, 1 and 2.
     */
    public static boolean canClick(int type) {
        return type >= 0 && type <= 3;
    }

    // 打开推广链接
    public static void openClick(Context context, Bean bean) {
        // A null bean or a tp outside 0 to 2 does nothing.
        if (bean != null) {
            if (bean.getTp() == 0) { // url 链接
                // WebActivity gets t_url as its "url" extra; no NEW_TASK flag is added, so context
                // normally has to be an Activity.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", bean.getT_url());
                context.startActivity(intent);
            } else if (bean.getTp() == 1) { // 已安装则打开链接，否则下载
                // ap holds the package name; when it is installed, t_url goes out as ACTION_VIEW
                // to whatever app handles it.
                if (checkAppInstalled(context, bean.getAp())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(bean.getT_url());
                    intent.setData(content_url);
                    context.startActivity(intent);
                } else {
                    // A running download for this d_url swallows the click; both listener outcomes
                    // remove the entry, so clicks work again after success or failure.
                    if (Boolean.TRUE.equals(isDown.get(bean.getD_url())))
                        return;
                    isDown.put(bean.getD_url(), true);
                    // title doubles as the APK file name, so installAPK receives the same title to
                    // find the downloaded file.
                    downloadFile(context, bean.getD_url(), bean.getTitle(), new DownListener() {
                        @Override
                        public void onError() {
                            isDown.remove(bean.getD_url());
                            LogUtils.logV("down-" + bean.getTitle(),"下载失败");
                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onSuccess() {
                            isDown.remove(bean.getD_url());
                            installAPK(context, bean.getTitle());
                        }
                    });
                }
            } else if (bean.getTp() == 2) { // 跳转到APP
                if (checkAppInstalled(context, bean.getAp())) {
                    // t_url is placed on the clipboard first, then the package's launcher activity
                    // is started.
                    copy(context, bean.getT_url());
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage(bean.getAp()));
                } else {
                    // Same download path as tp 1; the clipboard copy happens only when the app is
                    // already installed.
                    if (Boolean.TRUE.equals(isDown.get(bean.getD_url())))
                        return;
                    isDown.put(bean.getD_url(), true);
                    downloadFile(context, bean.getD_url(), bean.getTitle(), new DownListener() {
                        @Override
                        public void onError() {
                            isDown.remove(bean.getD_url());
                            LogUtils.logV("down-" + bean.getTitle(),"下载失败");
                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onSuccess() {
                            isDown.remove(bean.getD_url());
                            installAPK(context, bean.getTitle());
                        }
                    });
                }
            }
        }
    }
}
