/*
 * Binds the dialog_common_tip layout: a LinearLayout root with two TextViews. inflate builds the
 * tree and passes its root to bind, which requires both TextViews before calling the constructor.
 * The result exposes getRoot() for display and the two children as final public fields.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAllbuttonDialogContent;

  @NonNull
  public final TextView dialogAllbuttonDialogOk;

  private DialogCommonTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAllbuttonDialogContent, @NonNull TextView dialogAllbuttonDialogOk) {
    this.rootView = rootView;
    this.dialogAllbuttonDialogContent = dialogAllbuttonDialogContent;
    this.dialogAllbuttonDialogOk = dialogAllbuttonDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the call return the layout root itself. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dialog_allbutton_dialog_content is checked before dialog_allbutton_dialog_ok. id is assigned
    // ahead of each lookup, so after a break it names the first TextView that was not found.
    missingId: {
      id = R.id.dialog_allbutton_dialog_content;
      TextView dialogAllbuttonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllbuttonDialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_allbutton_dialog_ok;
      TextView dialogAllbuttonDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllbuttonDialogOk == null) {
        break missingId;
      }

      // Both TextViews exist. The root must be a LinearLayout for the cast to succeed.
      return new DialogCommonTipBinding((LinearLayout) rootView, dialogAllbuttonDialogContent,
          dialogAllbuttonDialogOk);
    }
    // For example, a missing ok view yields a resource name ending in
    // id/dialog_allbutton_dialog_ok, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
