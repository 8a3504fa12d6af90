package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evvivo.wcbjdcoupon.bean.ProfileBaseInfo;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/**
 * Popups of the "mine" page: the system message popups that DialogHelper queues, and the prompt
 * to fill in the operator details. Each method builds, sizes and shows its own Dialog.
 */
public class ProfileTipDialog {

    /**
     * A system message (popArr entry): its picture, text and one button. The button only calls
     * listener, which decides whether to close. A verify popup (isVerify) has no close icon and
     * ignores back and outside taps, so the button is its only way out.
     */
    public static Dialog showSystemMsgDialogArray(Context context, boolean isVerify,
                                                  ProfileBaseInfo.DataEntity.PopArrBean popArrBean,
                                                  View.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(!isVerify);
        dialog.setCancelable(!isVerify);
        dialog.setContentView(R.layout.dialog_profile_systemmsg);
        ImageView systemMsgImg = dialog.findViewById(R.id.systemMsgImg);
        TextView systemMsgTv = dialog.findViewById(R.id.systemMsgTv);
        TextView systemMsgBtn = dialog.findViewById(R.id.systemMsgBtn);
        View closeImg = dialog.findViewById(R.id.closeImg);

        // img is the popup's own picture; picUrl stands in when it is absent.
        String picture = MyUtils.isEmpty(popArrBean.getImg()) ? popArrBean.getPicUrl() : popArrBean.getImg();
        if (MyUtils.isEmpty(picture)) {
            systemMsgImg.setVisibility(View.GONE);
        } else {
            GlideUtil.load(context, systemMsgImg, picture);
        }
        if (MyUtils.isEmpty(popArrBean.getTxt())) {
            systemMsgTv.setVisibility(View.GONE);
        } else {
            systemMsgTv.setText(popArrBean.getTxt());
        }
        if (!MyUtils.isEmpty(popArrBean.getButtonTxt())) {
            systemMsgBtn.setText(popArrBean.getButtonTxt());
        }
        systemMsgBtn.setOnClickListener(listener);
        closeImg.setVisibility(isVerify ? View.GONE : View.VISIBLE);
        closeImg.setOnClickListener((v) -> dialog.dismiss());

        sizeAndShow(dialog);
        return dialog;
    }

    /**
     * A contact card: the name, the text and the picture at getWxAlias() (a QR code to save).
     * closeListener is called by the close icon, saveListener by the save button; neither closes
     * the dialog by itself.
     */
    public static Dialog showRegisteSystemMsgDialogArray(Context context, DialogBeanInterface dialogBean,
                                                         View.OnClickListener closeListener,
                                                         View.OnClickListener saveListener) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_profile_registe_systemmsg);
        TextView usernameTv = dialog.findViewById(R.id.usernameTv);
        TextView systemMsgTv = dialog.findViewById(R.id.systemMsgTv);
        ImageView qrCodeImg = dialog.findViewById(R.id.qrCodeImg);

        usernameTv.setText(MyUtils.getString(dialogBean.getUsername()));
        systemMsgTv.setText(MyUtils.getString(dialogBean.getTxt()));
        GlideUtil.load(context, qrCodeImg, dialogBean.getWxAlias());
        dialog.findViewById(R.id.closeImg).setOnClickListener(closeListener);
        dialog.findViewById(R.id.savePicBtn).setOnClickListener(saveListener);

        sizeAndShow(dialog);
        return dialog;
    }

    /**
     * Asks a shop manager to fill in the operator details. type "1" (the only one callers pass) is
     * the upgrade to operator. Confirm closes the dialog and then calls listener; cancel only
     * closes it.
     */
    public static void tipDialogIdentityOperaterByDialog(Context context, String type, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_tips);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        titleTv.setText(context.getString(R.string.profile_operater_title));
        contentTv.setText(context.getString(R.string.profile_operater_content));
        confirmBtn.setText(context.getString(R.string.profile_operater_confirm));
        cancelBtn.setOnClickListener((v) -> dialog.dismiss());
        confirmBtn.setOnClickListener((v) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        sizeAndShow(dialog);
    }

    /**
     * Five sixths of the screen wide, like the centred dialogs in DialogHelper.
     */
    private static void sizeAndShow(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
