/*
 * Shows a bitmap in a screen-sized dialog that closes on a tap, and can save the picture on long
 * press. show passes straight to init, which stores the new dialog in the static field, wires the
 * listeners, sizes the window and shows it. The long press goes through onSavePicDialog and
 * requestPermission to BitmapUtils. showSettingDialog and setPermission build an explanation
 * dialog and a trip to the system settings through AndPermission.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.evvivo.wcbjdcoupon.utils.BitmapUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class FullScreenDialog {
    /**
     * Replaced on every show call.
     */
    public static Dialog dialog;
    private boolean isSave;

    public static void show(Context mContext, Bitmap bitmap, boolean isSave) {
        init(mContext, bitmap, isSave);
    }

    private static void init(Context mContext, Bitmap bitmap, boolean isSave) {
        dialog = new Dialog(mContext, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_photolook2);

        ImageView photoView = dialog.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_START);
        photoView.setImageBitmap(bitmap);
        if (isSave) {
            // Returning false leaves the long press unconsumed, so on release the photo's tap
            // listener can still fire and dismiss the dialog.
            photoView.setOnLongClickListener(v -> {
                onSavePicDialog(bitmap, mContext);
                return false;
            });
        }

        photoView.setOnClickListener(v -> dialog.dismiss());

        // A tap on rootViewBg closes the dialog too, the same as a tap on the image.
        dialog.findViewById(R.id.rootViewBg).setOnClickListener(v -> {
            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are set to the full screen size in pixels as reported by ScreenUtils.
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();

        window.setAttributes(params);
        dialog.show();
    }

    private static void onSavePicDialog(Bitmap resource, Context context) {
        // The context must be an Activity or the cast throws ClassCastException; a finishing
        // activity gets no save.
        if (((Activity) context).isFinishing()) return;
        FullScreenDialog.requestPermission(Permission.Group.STORAGE, resource, context);
    }

    /**
     * 保存图片到SD卡
     */
    private static void requestPermission(String[] perm, Bitmap resource, Context context) {
        // Saves straight away and shows the success toast only when saveBitmapToSdCard returns
        // true; nothing is shown on false.
        if (BitmapUtils.saveBitmapToSdCard(context, resource, null)) {
            ToastUtils.toast(context.getString(R.string.save_success));
        }
    }

    private static void showSettingDialog(Context context, final List<String> permissions, Context mContext) {
        // Joins the readable permission names one per line and inserts them into the failure
        // message.
        final String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button sends the user to settings through setPermission;
                        // the negative one only closes the dialog.
                        setPermission(permissions, mContext);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /**
     * Set permission.
     */
    private static void setPermission(final List<String> permissions, Context mContext) {
        // onComeback runs when the user returns from the settings screen, and a failure toast
        // appears if hasPermissions reports the permissions still not granted.
        AndPermission.with(mContext).runtime().setting().onComeback(new Setting.Action() {
            @Override
            public void onAction() {
                // 用户从设置回来了。

                if (!AndPermission.hasPermissions(mContext, permissions.toArray(new String[0]))) {
                    ToastUtils.toast(mContext.getResources().getString(R.string.failure));
                }
            }
        }).start();
    }
}
