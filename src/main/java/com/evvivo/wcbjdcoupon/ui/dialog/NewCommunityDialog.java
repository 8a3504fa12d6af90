/*
 * Shows a fixed confirm dialog in which confirming closes it and finishes the given activity,
 * while cancelling only closes it.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lannetia.quwa.R;

public class NewCommunityDialog {

    /**
     * context builds the dialog and activity is what OK finishes; the two may be the same object.
     */
    public static void tipDialogOK(Context context, Activity activity) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are ignored, so one of the two buttons must be used.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_new_community_dialog);
        TextView tvContent = dialog.findViewById(R.id.dialog_allbutton_dialog_content);
        TextView btOk = dialog.findViewById(R.id.dialog_allbutton_dialog_ok);
        TextView btCancle = dialog.findViewById(R.id.dialog_allbutton_dialog_cancle);
        TextView tvTitle = dialog.findViewById(R.id.dialog_allbutton_dialog_title);

        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                dialog.dismiss();
            }
        });
        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is five sixths of the screen, multiplied before the integer division: a 1080-pixel
        // screen gives 1080*5/6 = 900.
        params.width = ScreenUtils.getScreenWidth() * 5 / 6;
        window.setAttributes(params);
        dialog.show();
    }


}
