package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/** Bitmap helpers over the phone's album (AppFileUtils). */
public class BitmapUtils {

    /**
     * Saves bitmap in the album as fileName (a generated name when null); true when it was
     * written. The media scanner is told when context is an Activity. Runs on the calling thread.
     */
    public static boolean saveBitmapToSdCard(Context context, Bitmap bitmap, String fileName) {
        final boolean[] saved = {false};
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AppFileUtils.saveBitmapToAlbum(activity, bitmap, fileName, new MyResultCallback() {
            @Override
            public void onSuccess() {
                saved[0] = true;
            }
        });
        return saved[0];
    }
}
