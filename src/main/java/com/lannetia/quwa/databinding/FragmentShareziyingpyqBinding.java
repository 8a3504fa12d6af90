package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * Binding for fragment_shareziyingpyq, whose root must be a LinearLayout: the head picture, the
 * caption, the picture list and the two buttons.
 */
public final class FragmentShareziyingpyqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView onkeySaveTv;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView userHeadImg;

  private FragmentShareziyingpyqBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView onkeySaveTv, @NonNull RecyclerView shareRv, @NonNull TextView shareTv,
      @NonNull ImageView userHeadImg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.onkeySaveTv = onkeySaveTv;
    this.shareRv = shareRv;
    this.shareTv = shareTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareziyingpyqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareziyingpyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shareziyingpyq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareziyingpyqBinding bind(@NonNull View rootView) {
    // The ids are looked up in field order; the first one missing is the one the exception names.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.onkeySaveTv;
      TextView onkeySaveTv = ViewBindings.findChildViewById(rootView, id);
      if (onkeySaveTv == null) {
        break missingId;
      }

      id = R.id.shareRv;
      RecyclerView shareRv = ViewBindings.findChildViewById(rootView, id);
      if (shareRv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      return new FragmentShareziyingpyqBinding((LinearLayout) rootView, contentTv, onkeySaveTv,
          shareRv, shareTv, userHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
