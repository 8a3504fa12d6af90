package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;

/** A tap on a dialog's button; the dialog is handed over so the caller decides whether to dismiss it. */
public interface ClickCallback {
    void onClick(Dialog dialog);
}
