package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A plain indeterminate "加载中..." dialog, at most one per Context. displayLoading on a Context
 * that already shows one does nothing; hideLoading closes the one for that Context (the same
 * object must be passed to both). The back key closes it too, so a caller that forgets
 * hideLoading does not lock the screen; touching outside does not. Nothing is shown for a
 * Context that is not an Activity (or wraps one) or whose Activity is finishing. Calls from other
 * threads are moved to the main thread.
 */
public class DialogLoading {

    /** Values are weak too, because the dialog holds its Context, which is the map key. */
    private static final Map<Context, WeakReference<ProgressDialog>> DIALOGS = new WeakHashMap<>();

    /**
     * Shows the loading dialog for context, unless one is already showing.
     */
    public static void displayLoading(final Context context) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getActivityByContext(context);
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ProgressDialog current = dialogFor(context);
                if (current != null && current.isShowing()) {
                    return;
                }
                final ProgressDialog dialog = new ProgressDialog(context);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setIndeterminate(true);
                dialog.setMessage("加载中...");
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        if (dialogFor(context) == dialog) {
                            DIALOGS.remove(context);
                        }
                    }
                });
                DIALOGS.put(context, new WeakReference<>(dialog));
                dialog.show();
            }
        });
    }

    /**
     * Closes the loading dialog shown for context, if any.
     */
    public static void hideLoading(final Context context) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog dialog = dialogFor(context);
                DIALOGS.remove(context);
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                Activity activity = ActivityUtils.getActivityByContext(context);
                if (activity != null && activity.isDestroyed()) {
                    // Its window is already gone; dismissing would throw.
                    return;
                }
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The window was detached in the meantime.
                }
            }
        });
    }

    private static ProgressDialog dialogFor(Context context) {
        if (context == null) {
            return null;
        }
        WeakReference<ProgressDialog> ref = DIALOGS.get(context);
        return ref == null ? null : ref.get();
    }
}
