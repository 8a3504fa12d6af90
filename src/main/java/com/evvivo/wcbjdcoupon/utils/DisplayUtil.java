package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.DialogCommonOkCancelBinding;

import java.util.List;

/**
 * Ready-made dialogs: the two-button dialog on the app's common OK/cancel layout
 * (DialogCommonOkCancelBinding), the others as plain AlertDialogs (title, message, up to two
 * buttons) on an Activity with an AppCompat theme. A Context that is not an Activity (and does not
 * wrap one) is replaced by the top Activity; if there is none, or it is finishing, nothing is
 * shown. A button click closes the dialog and then calls its listener with the button's view.
 */
public class DisplayUtil {

    /**
     * Shows a two-button dialog on the common OK/cancel layout, 80% of the screen wide.
     * leftText/leftListener make its left (cancel) button and rightText/rightListener its right
     * (OK) one. A null or empty button text leaves that button out; a null listener makes the
     * button only close the dialog. An empty title shows no title. content may be styled text
     * (e.g. a SpannableString, whose links can be tapped).
     */
    public static void showSimpleDialog(Context context, CharSequence title, CharSequence content,
                                        CharSequence leftText, CharSequence rightText,
                                        View.OnClickListener leftListener,
                                        View.OnClickListener rightListener) {
        Context dialogContext = dialogContext(context);
        if (dialogContext == null) {
            return;
        }
        Dialog dialog = new Dialog(dialogContext, R.style.custom_dialog);
        DialogCommonOkCancelBinding binding = DialogCommonOkCancelBinding.inflate(LayoutInflater.from(dialogContext));
        binding.dialogAllbuttonDialogTitle.setText(title);
        binding.dialogAllbuttonDialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.dialogAllbuttonDialogContent.setText(content);
        binding.dialogAllbuttonDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        button(dialog, binding.dialogAllbuttonDialogCancle, leftText, leftListener);
        button(dialog, binding.dialogAllbuttonDialogOk, rightText, rightListener);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ScreenUtils.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A button of showSimpleDialog: text, or gone without; a tap closes the dialog, then runs listener. */
    private static void button(Dialog dialog, TextView view, CharSequence text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Shows a note (e.g. shipping help) from the bottom at full width: title, content and
     * "我知道了", which only closes it. An empty title shows no title.
     */
    public static void showBottomRemindDialog(Context context, CharSequence title, CharSequence content) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.setMessage(content)
                .setPositiveButton("我知道了", null)
                .show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Asks the user to authorize the given platform (a GoodsUtils.Platform index). "去授权" runs
     * onClickListener; "取消" only closes the dialog.
     */
    public static void showOauthDialog(Context context, int platform, View.OnClickListener onClickListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return;
        }
        String name = platformName(platform);
        builder.setTitle("授权提示")
                .setMessage("使用" + name + "相关功能前，需要先完成" + name + "授权")
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", forward(onClickListener))
                .show();
    }

    /**
     * Tells the user that authorizing the given platform (a GoodsUtils.Platform index) failed,
     * with msg as the reason. "重新授权" runs retryListener and "关闭" runs closeListener.
     */
    public static void showOauthErrorDialog(Context context, String msg, int platform,
                                            View.OnClickListener retryListener,
                                            View.OnClickListener closeListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return;
        }
        builder.setTitle(platformName(platform) + "授权失败")
                .setMessage(TextUtils.isEmpty(msg) ? "授权失败，请重试" : msg)
                .setNegativeButton("关闭", forward(closeListener))
                .setPositiveButton("重新授权", forward(retryListener))
                .show();
    }

    /**
     * Shows view in a dialog at gravity (e.g. Gravity.CENTER), width pixels wide, and returns it;
     * the caller's buttons dismiss it. Null when no dialog can be shown.
     */
    public static android.app.Dialog showDialog(Context context, View view, int gravity, int width) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return null;
        }
        AlertDialog dialog = builder.setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Returns a builder for context, or null when no dialog can be shown. A Context that is not
     * an Activity (e.g. the application context) falls back to the top Activity.
     */
    private static AlertDialog.Builder builder(Context context) {
        Context dialogContext = dialogContext(context);
        return dialogContext == null ? null : new AlertDialog.Builder(dialogContext);
    }

    /** The context to show a dialog on (see builder), or null when no dialog can be shown. */
    private static Context dialogContext(Context context) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        Context dialogContext = context;
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
            dialogContext = activity;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return dialogContext;
    }

    /** Wraps a View listener as a dialog button listener that gets the clicked button. */
    private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : null;
                listener.onClick(button);
            }
        };
    }

    private static String platformName(int platform) {
        for (GoodsUtils.Platform p : GoodsUtils.Platform.values()) {
            if (p.index == platform) {
                return p.name;
            }
        }
        return "";
    }


    /** Opens the system album to pick up to max images; the picks come back to onActivityResult. */
    public static void openAlbum(Activity activity, int max, List<LocalMedia> selected, int requestCode) {
        openGallery(activity, PictureMimeType.ofImage(), max, selected, requestCode);
    }

    /** As openAlbum, for videos. */
    public static void openAlbumVideo(Activity activity, int max, List<LocalMedia> selected, int requestCode) {
        openGallery(activity, PictureMimeType.ofVideo(), max, selected, requestCode);
    }

    private static void openGallery(Activity activity, int mimeType, int max, List<LocalMedia> selected, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(com.evvivo.wcbjdcoupon.utils.gilde.GlideEngine.getInstance())
                .maxSelectNum(max)
                .selectionData(selected)
                .forResult(requestCode);
    }
}
