package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/** A picture from a url with a close button under it (e.g. the VIP points-deduction pop-up). */
public class PictureUrlDialog {

    /**
     * Shows the picture at url (placeholder drawable until it loads; 0 = none). Tapping the picture
     * closes the dialog and calls callback.onCancel (the host opens the picture's page); the close
     * button only closes it.
     */
    public static Dialog tipDialogOK(Context context, String url, int placeholder, MyResultCallback callback) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_picture_url);
        ImageView pictureImg = dialog.findViewById(R.id.pictureUrlImg);
        if (placeholder != 0) {
            GlideUtil.loadPlaceHolderImage(context, pictureImg, url, placeholder);
        } else {
            GlideUtil.load(context, pictureImg, url);
        }
        pictureImg.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancel(dialog);
            }
        });
        dialog.findViewById(R.id.pictureUrlCloseTv).setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
