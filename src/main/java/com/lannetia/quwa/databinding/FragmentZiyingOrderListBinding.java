package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview;
import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_ziying_order_list}.
 */
public final class FragmentZiyingOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Xrecyclview xrcyOrderList;

  private FragmentZiyingOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull Xrecyclview xrcyOrderList) {
    this.rootView = rootView;
    this.xrcyOrderList = xrcyOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiyingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZiyingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ziying_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZiyingOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.xrcy_order_list;
      Xrecyclview xrcyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (xrcyOrderList == null) {
        break missingId;
      }

      return new FragmentZiyingOrderListBinding((LinearLayout) rootView, xrcyOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
