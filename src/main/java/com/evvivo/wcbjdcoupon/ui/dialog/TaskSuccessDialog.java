package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evvivo.wcbjdcoupon.bean.wode.TaskBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/** The reward shown after a task is claimed (signIn's answer): title, amount and unit, tip and picture. */
public class TaskSuccessDialog {

    /**
     * Shows drawTitle, draw + drawUnit, desc and drawTip of data, and drawImg when there is one.
     * The button and the back key close it.
     */
    public Dialog tipDialogOK(Activity activity, TaskBean.DataDTO data) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_task_success);
        TextView titleTv = dialog.findViewById(R.id.taskSuccessTitleTv);
        TextView drawTv = dialog.findViewById(R.id.taskSuccessDrawTv);
        TextView unitTv = dialog.findViewById(R.id.taskSuccessUnitTv);
        TextView descTv = dialog.findViewById(R.id.taskSuccessDescTv);
        TextView tipTv = dialog.findViewById(R.id.taskSuccessTipTv);
        ImageView img = dialog.findViewById(R.id.taskSuccessImg);
        TextView okTv = dialog.findViewById(R.id.taskSuccessOkTv);
        if (data != null) {
            titleTv.setText(TextUtils.isEmpty(data.getDrawTitle())
                    ? activity.getString(R.string.task_success_title) : data.getDrawTitle());
            drawTv.setText(MyUtils.getString(data.getDraw()));
            unitTv.setText(MyUtils.getString(data.getDrawUnit()));
            descTv.setText(MyUtils.getString(data.getDesc()));
            descTv.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);
            tipTv.setText(MyUtils.getString(data.getDrawTip()));
            tipTv.setVisibility(TextUtils.isEmpty(data.getDrawTip()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(data.getDrawImg())) {
                img.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadNoPlace(activity, img, data.getDrawImg());
            }
        } else {
            titleTv.setText(R.string.task_success_title);
        }
        okTv.setOnClickListener(v -> dialog.dismiss());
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
