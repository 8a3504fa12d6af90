/*
 * Downloads a video over HTTP into a cache file, copies it into the shared DCIM video collection
 * through MediaStore, and reports the outcome to an optional callback. OkHttp runs the request
 * asynchronously, so onResult and onError are called on OkHttp's background thread, not the main
 * thread. The cache file is removed after the MediaStore step, or when the download itself fails.
 * The RELATIVE_PATH and IS_PENDING columns it writes exist from Android 10 on.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloader {

    // 下载视频并保存
    public static void downloadAndSaveVideo(String videoUrl, Context context,MyResultCallback resultCallback) {
        // A new client is built for each call. enqueue returns at once, and every outcome comes
        // back through the Callback below.
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(videoUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理下载失败的情况
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-success status, the response is closed to release the connection and
                // onError is reported before any file is created.
                if (!response.isSuccessful()) {
                    response.close();
                    // 处理请求失败的情况
                    if (resultCallback != null) {
                        resultCallback.onError();
                    }
                    return;
                }

                // 创建临时文件
                File tempVideoFile = new File(context.getCacheDir(), "video"+System.currentTimeMillis()+".mp4");
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream outputStream = new FileOutputStream(tempVideoFile)) {

                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    // Copying in 4096-byte chunks means the whole video is never held in memory.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    inputStream.close();
                    outputStream.close();
                } catch (IOException e) {
                    // A partly written file is deleted, and the flow stops before MediaStore is
                    // touched.
                    tempVideoFile.delete();
                    if (resultCallback != null) {
                        resultCallback.onError();
                    }
                    return;
                }

                // 调用 MediaStore API 将视频保存到相册
                saveVideoToMediaStore(context, tempVideoFile, resultCallback);
                tempVideoFile.delete();
            }
        });
    }

    private static void saveVideoToMediaStore(Context context,  File videoFile,MyResultCallback resultCallback) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "downloaded_video.mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        // IS_PENDING true hides the new entry from other apps while its bytes are written.
        values.put(MediaStore.Video.Media.IS_PENDING, true);

        ContentResolver resolver = context.getContentResolver();
        Uri videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        if (videoUri != null) {
            try (ParcelFileDescriptor fileDescriptor = resolver.openFileDescriptor(videoUri, "w");
                 FileOutputStream outputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                 FileInputStream fileInputStream = new FileInputStream(videoFile)) {

                byte[] buffer = new byte[4096];
                int bytesRead;

                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                // values is cleared so the update sets only IS_PENDING to false, which publishes
                // the video before onResult is reported.
                values.clear();
                values.put(MediaStore.Video.Media.IS_PENDING, false);
                resolver.update(videoUri, values, null, null);

                // 下载完成后调用回调方法
                if (resultCallback != null) {
                    resultCallback.onResult();
                }
                fileInputStream.close();
            } catch (IOException e) {
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            }
        }else{
            // A null Uri from insert means nothing was written, so only onError is reported.
            if (resultCallback != null) {
                resultCallback.onError();
            }
        }
    }
}
