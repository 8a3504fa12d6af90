/*
 * Holds typed references to the three TextViews of the share_bottom_layout layout, under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind looks up
 * tv_copy_password, tv_save_pic and tv_share in that order. It throws NullPointerException with
 * the resource name of the first one that is absent. Click handling for the three texts is not set
 * here; callers attach it through the fields.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class ShareBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopyPassword;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvShare;

  private ShareBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopyPassword, @NonNull TextView tvSavePic, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvCopyPassword = tvCopyPassword;
    this.tvSavePic = tvSavePic;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ConstraintLayout root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns this layout's root and not the parent.
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.share_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_copy_password;
      // Lookup order decides which name is reported; if tv_save_pic and tv_share are both missing,
      // the message names tv_save_pic.
      TextView tvCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPassword == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ShareBottomLayoutBinding((ConstraintLayout) rootView, tvCopyPassword, tvSavePic,
          tvShare);
    }
    // id is the value whose lookup failed; getResourceName converts it into its package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
