package com.evvivo.wcbjdcoupon.common.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.utils.AppFileUtils;
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;

/** Bottom share sheet for a poster or QR-code picture: WeChat chat, Moments, save to the album. */
public class ShareDialog {

    /** Image share, the kind the tasks tab's poster uses. */
    public static final int TYPE_IMAGE = 2;

    /**
     * Shows bitmap with the share choices. A non-empty text is copied to the clipboard when a
     * WeChat choice is tapped, so it can be pasted with the picture. type is the share kind
     * (TYPE_IMAGE: the bitmap itself is sent).
     */
    public static Dialog showBottomByQrCode(Context context, Bitmap bitmap, String text, int type) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_share_qrcode);
        ImageView posterImg = dialog.findViewById(R.id.shareQrcodeImg);
        TextView wxTv = dialog.findViewById(R.id.shareQrcodeWxTv);
        TextView pyqTv = dialog.findViewById(R.id.shareQrcodePyqTv);
        TextView saveTv = dialog.findViewById(R.id.shareQrcodeSaveTv);
        TextView cancelTv = dialog.findViewById(R.id.shareQrcodeCancelTv);
        posterImg.setImageBitmap(bitmap);
        wxTv.setOnClickListener(v -> {
            share(context, bitmap, text, 0);
            dialog.dismiss();
        });
        pyqTv.setOnClickListener(v -> {
            share(context, bitmap, text, 1);
            dialog.dismiss();
        });
        saveTv.setOnClickListener(v -> {
            AppFileUtils.saveBitmapToGallery(context, bitmap);
            dialog.dismiss();
        });
        cancelTv.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /** scene 0 is a WeChat chat, 1 Moments; a failed hand-over to WeChat is toasted. */
    private static void share(Context context, Bitmap bitmap, String text, int scene) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardUtils.copyText(text, context);
        }
        if (!WxShareUtils.shareImageByCoupons(context, bitmap, scene)) {
            ToastUtils.toast(context.getString(R.string.share_wx_failed));
        }
    }
}
