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

/**
 * A view binding class for the layout {@code wode_guke_layout}.
 */
public final class WodeGukeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWdgk20;

  @NonNull
  public final TextView tvWdgkAll;

  @NonNull
  public final TextView tvWdgkOrder;

  private WodeGukeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWdgk20,
      @NonNull TextView tvWdgkAll,
      @NonNull TextView tvWdgkOrder) {
    this.rootView = rootView;
    this.tvWdgk20 = tvWdgk20;
    this.tvWdgkAll = tvWdgkAll;
    this.tvWdgkOrder = tvWdgkOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WodeGukeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WodeGukeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wode_guke_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WodeGukeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_wdgk_20;
      TextView tvWdgk20 = ViewBindings.findChildViewById(rootView, id);
      if (tvWdgk20 == null) {
        break missingId;
      }

      id = R.id.tv_wdgk_all;
      TextView tvWdgkAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWdgkAll == null) {
        break missingId;
      }

      id = R.id.tv_wdgk_order;
      TextView tvWdgkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWdgkOrder == null) {
        break missingId;
      }

      return new WodeGukeLayoutBinding((LinearLayout) rootView, tvWdgk20, tvWdgkAll, tvWdgkOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
