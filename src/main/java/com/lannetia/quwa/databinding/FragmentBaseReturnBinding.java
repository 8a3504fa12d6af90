package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_base_return}.
 */
public final class FragmentBaseReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReturnChild;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llReturnPrice;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvReturnPrice;

  private FragmentBaseReturnBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReturnChild, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llReturnPrice, @NonNull Button tvConfirm,
      @NonNull TextView tvReturnPrice) {
    this.rootView = rootView;
    this.flReturnChild = flReturnChild;
    this.llBottomLayout = llBottomLayout;
    this.llReturnPrice = llReturnPrice;
    this.tvConfirm = tvConfirm;
    this.tvReturnPrice = tvReturnPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_return_child;
      FrameLayout flReturnChild = ViewBindings.findChildViewById(rootView, id);
      if (flReturnChild == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_return_price;
      LinearLayout llReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (llReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_return_price;
      TextView tvReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      return new FragmentBaseReturnBinding((LinearLayout) rootView, flReturnChild, llBottomLayout, llReturnPrice, tvConfirm, tvReturnPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
