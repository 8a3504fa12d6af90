/*
 * Provides typed fields for the views of an inflated layout with a RelativeLayout root: two
 * ImageView views, a TextView and a nested RelativeLayout. Both inflate overloads create the
 * layout and pass its root to bind, which searches for the four IDs in a set order. If one is
 * absent, bind throws a NullPointerException naming it; otherwise it builds the binding.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_common_title_right_iv}.
 */
public final class LayoutCommonTitleRightIvBinding implements ViewBinding {
  /**
   * Comes from the view handed to bind; any root that is not a RelativeLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonTitleIvBack;

  @NonNull
  public final ImageView commonTitleIvRight;

  @NonNull
  public final RelativeLayout commonTitleLlBack;

  @NonNull
  public final TextView commonTitleTvCenter;

  /**
   * Private so every instance comes from bind with four found views; the fields are final and
   * never reassigned.
   */
  private LayoutCommonTitleRightIvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTitleIvBack, @NonNull ImageView commonTitleIvRight,
      @NonNull RelativeLayout commonTitleLlBack, @NonNull TextView commonTitleTvCenter) {
    this.rootView = rootView;
    this.commonTitleIvBack = commonTitleIvBack;
    this.commonTitleIvRight = commonTitleIvRight;
    this.commonTitleLlBack = commonTitleLlBack;
    this.commonTitleTvCenter = commonTitleTvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleRightIvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleRightIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, as bind
    // requires; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_common_title_right_iv, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleRightIvBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is written before each search, so after a break it names the missing view: if both image
    // views are found but common_title_ll_back is not, the third check breaks with that ID.
    missingId: {
      id = R.id.common_title_iv_back;
      ImageView commonTitleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleIvBack == null) {
        break missingId;
      }

      id = R.id.common_title_iv_right;
      ImageView commonTitleIvRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleIvRight == null) {
        break missingId;
      }

      id = R.id.common_title_ll_back;
      RelativeLayout commonTitleLlBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLlBack == null) {
        break missingId;
      }

      id = R.id.common_title_tv_center;
      TextView commonTitleTvCenter = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTvCenter == null) {
        break missingId;
      }

      return new LayoutCommonTitleRightIvBinding((RelativeLayout) rootView, commonTitleIvBack,
          commonTitleIvRight, commonTitleLlBack, commonTitleTvCenter);
    }
    // getResourceName converts the ID into package:id/name form so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
