/*
 * Binds the dialog_comment_tips layout: a LinearLayout root with two TextViews and a
 * RoundedImageView from com.makeramen.roundedimageview. inflate creates the views and passes the
 * root to bind. bind requires all three children before it calls the constructor. getRoot() is the
 * view to show, and the fields give direct typed access to the children.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;

public final class DialogCommentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RoundedImageView userCommentHeadImg;

  @NonNull
  public final TextView userNameCommentTv;

  private DialogCommentTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull RoundedImageView userCommentHeadImg, @NonNull TextView userNameCommentTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.userCommentHeadImg = userCommentHeadImg;
    this.userNameCommentTv = userNameCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the result is the layout root, not parent. parent, when given, only
    // supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_comment_tips, parent, false);
    // parent must be non-null for this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is confirmBtn, userCommentHeadImg, userNameCommentTv. id is written before each
    // search, so it still names the failed view after the break. For example, a layout lacking
    // userCommentHeadImg stops there and never searches for userNameCommentTv.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.userCommentHeadImg;
      RoundedImageView userCommentHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userCommentHeadImg == null) {
        break missingId;
      }

      id = R.id.userNameCommentTv;
      TextView userNameCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameCommentTv == null) {
        break missingId;
      }

      // All three children exist. The root must be a LinearLayout for the cast to succeed.
      return new DialogCommentTipsBinding((LinearLayout) rootView, confirmBtn, userCommentHeadImg,
          userNameCommentTv);
    }
    // The resource name of the failed id is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
