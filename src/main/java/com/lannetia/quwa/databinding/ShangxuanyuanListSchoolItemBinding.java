/*
 * Holds typed references to the image and text of one shangxuanyuan_list_school_item entry, under
 * a LinearLayout root. inflate inflates the layout and hands its root to bind. bind finds
 * iv_school_img and then tv_school_txt, and builds the binding only when both are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class ShangxuanyuanListSchoolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSchoolImg;

  @NonNull
  public final TextView tvSchoolTxt;

  private ShangxuanyuanListSchoolItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSchoolImg, @NonNull TextView tvSchoolTxt) {
    this.rootView = rootView;
    this.ivSchoolImg = ivSchoolImg;
    this.tvSchoolTxt = tvSchoolTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangxuanyuanListSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangxuanyuanListSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shangxuanyuan_list_school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangxuanyuanListSchoolItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_school_img;
      ImageView ivSchoolImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolImg == null) {
        break missingId;
      }

      id = R.id.tv_school_txt;
      TextView tvSchoolTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ShangxuanyuanListSchoolItemBinding((LinearLayout) rootView, ivSchoolImg,
          tvSchoolTxt);
    }
    // id still holds the value whose lookup returned null; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
