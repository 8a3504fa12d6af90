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

import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview;
import com.flyco.tablayout.CommonTabLayout;
import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_business_order}.
 */
public final class FragmentBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atyOrderEndTime;

  @NonNull
  public final ImageView atyOrderSearchIv;

  @NonNull
  public final TextView atyOrderStartTime;

  @NonNull
  public final LinearLayout filled;

  @NonNull
  public final Xrecyclview recyclerview;

  @NonNull
  public final CommonTabLayout typeTabLayout;

  private FragmentBusinessOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atyOrderEndTime, @NonNull ImageView atyOrderSearchIv,
      @NonNull TextView atyOrderStartTime, @NonNull LinearLayout filled,
      @NonNull Xrecyclview recyclerview, @NonNull CommonTabLayout typeTabLayout) {
    this.rootView = rootView;
    this.atyOrderEndTime = atyOrderEndTime;
    this.atyOrderSearchIv = atyOrderSearchIv;
    this.atyOrderStartTime = atyOrderStartTime;
    this.filled = filled;
    this.recyclerview = recyclerview;
    this.typeTabLayout = typeTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aty_order_end_time;
      TextView atyOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (atyOrderEndTime == null) {
        break missingId;
      }

      id = R.id.aty_order_search_iv;
      ImageView atyOrderSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (atyOrderSearchIv == null) {
        break missingId;
      }

      id = R.id.aty_order_start_time;
      TextView atyOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (atyOrderStartTime == null) {
        break missingId;
      }

      id = R.id.filled;
      LinearLayout filled = ViewBindings.findChildViewById(rootView, id);
      if (filled == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      Xrecyclview recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.type_tab_layout;
      CommonTabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      return new FragmentBusinessOrderBinding((LinearLayout) rootView, atyOrderEndTime,
          atyOrderSearchIv, atyOrderStartTime, filled, recyclerview, typeTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
