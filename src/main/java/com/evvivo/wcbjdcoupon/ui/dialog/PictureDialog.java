package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lannetia.quwa.R;

/** A picture with a button picture under it (e.g. the tasks tab's invite tip). */
public class PictureDialog {

    /**
     * Shows drawable pictureRes with drawable buttonRes below it. The button calls callback, which
     * must dismiss the dialog itself; without a callback the button dismisses it.
     */
    public static Dialog tipDialogOK(Context context, int pictureRes, int buttonRes, ClickCallback callback) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_picture_tip);
        ImageView pictureImg = dialog.findViewById(R.id.pictureTipImg);
        ImageView buttonImg = dialog.findViewById(R.id.pictureTipBtnImg);
        pictureImg.setImageResource(pictureRes);
        buttonImg.setImageResource(buttonRes);
        buttonImg.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        });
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
