/*
 * Holds typed references to the image and name text of one shangxuanyuan_list_class_item entry,
 * under a LinearLayout root. inflate inflates the layout and hands its root to bind. bind finds
 * iv_class_img and then tv_class_name, and throws NullPointerException naming the first one
 * absent. When used for list rows, the three-argument inflate with attachToParent false lets the
 * container attach the row itself.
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

public final class ShangxuanyuanListClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final TextView tvClassName;

  private ShangxuanyuanListClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassImg, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivClassImg = ivClassImg;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangxuanyuanListClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangxuanyuanListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root. Passing the parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.shangxuanyuan_list_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangxuanyuanListClassItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_class_img;
      ImageView ivClassImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ShangxuanyuanListClassItemBinding((LinearLayout) rootView, ivClassImg,
          tvClassName);
    }
    // If neither view exists, id is R.id.iv_class_img, because the first failed lookup leaves the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
