package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pictures in the phone's album: the public Pictures directory, saved as JPEG and read back by name.
 */
public class AppFileUtils {

    /** Keeps generated names apart when several pictures are saved within one millisecond. */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private static File albumDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Saves bitmap as fileName (a generated name when null) in the album, then reports onSuccess, or
     * onError for a null bitmap or a failed write; callback may be null. A saved file is handed to
     * the media scanner so the gallery shows it. Runs on the calling thread.
     */
    public static void saveBitmapToAlbum(Activity activity, Bitmap bitmap, String fileName,
                                         MyResultCallback callback) {
        if (bitmap == null) {
            if (callback != null) callback.onError();
            return;
        }
        String name = fileName != null ? fileName
                : "IMG_" + System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + ".jpg";
        File dir = albumDir();
        File file = new File(dir, name);
        boolean written;
        try {
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            written = false;
        }
        if (!written) {
            if (callback != null) callback.onError();
            return;
        }
        if (callback != null) callback.onSuccess();
        if (activity != null) {
            MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
    }

    /**
     * Saves bitmap in the album under a generated name (saveBitmapToAlbum) and toasts whether it
     * worked; the media scanner is told when context is an Activity.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        saveBitmapToAlbum(activity, bitmap, null, new MyResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.toast(context.getString(com.lannetia.quwa.R.string.upgrade_operater_saved));
            }

            @Override
            public void onError() {
                ToastUtils.toast(context.getString(com.lannetia.quwa.R.string.vip_save_failed));
            }
        });
    }

    /** The album picture saved as fileName, or null when there is none or it cannot be decoded. */
    public static Bitmap getBitmapFromAlbum(Context context, String fileName) {
        if (fileName == null) return null;
        File file = new File(albumDir(), fileName);
        if (!file.isFile()) return null;
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
