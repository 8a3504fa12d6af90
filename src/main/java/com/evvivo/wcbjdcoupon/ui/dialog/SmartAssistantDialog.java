package com.evvivo.wcbjdcoupon.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewUpLoadActivity;
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;

/**
 * The smart assistant's notice dialogs (SmartAssistantListAdapter): a title over the notice's two
 * texts, with OK, with "copy WeChat id", or with "bind again" for the group.
 */
public class SmartAssistantDialog {

    /** Title, the two texts, and OK. */
    public static void tipDialogOK(Context context, String title, String text, String text1) {
        builder(context, title, text, text1)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** As tipDialogOK, plus a button that copies wxNumber to the clipboard. */
    public static void tipDialogGoWx(Context context, String title, String text, String text1,
                                     String wxNumber) {
        AlertDialog.Builder builder = builder(context, title, text, text1)
                .setNegativeButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(wxNumber)) {
            builder.setPositiveButton(R.string.smart_assistant_copy_wx, (dialog, which) -> {
                ClipboardUtils.copyText(wxNumber, context);
                ToastUtils.toast(context.getString(R.string.smart_assistant_wx_copied));
            });
        }
        builder.show();
    }

    /** As tipDialogOK, plus "bind again", which opens the upload screen for group groupNameId. */
    public static void tipDialogOKAndRest(Context context, String title, String text, String text1,
                                          String groupNameId) {
        builder(context, title, text, text1)
                .setNegativeButton(android.R.string.ok, null)
                .setPositiveButton(R.string.smart_assistant_rebind, (dialog, which) ->
                        context.startActivity(new Intent(context, SmartAssistantNewUpLoadActivity.class)
                                .putExtra(SmartAssistantNewUpLoadActivity.GroupID, groupNameId)))
                .show();
    }

    private static AlertDialog.Builder builder(Context context, String title, String text, String text1) {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(text)) message.append(text);
        if (!TextUtils.isEmpty(text1)) {
            if (message.length() > 0) message.append('\n');
            message.append(text1);
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true);
    }
}
