/*
 * Binds an inflated layout with a RelativeLayout root to typed fields for a CheckBox, an
 * ImageView, a TextView and a nested RelativeLayout. inflate creates the layout and delegates to
 * bind, which looks up the four descendants in a fixed order. The first one it cannot find stops
 * bind with a NullPointerException naming its resource; otherwise the private constructor keeps
 * the references.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_common_title_right_check}.
 */
public final class LayoutCommonTitleRightCheckBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to RelativeLayout and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox commonTitleCb;

  @NonNull
  public final ImageView commonTitleIvBack;

  @NonNull
  public final RelativeLayout commonTitleLlBack;

  @NonNull
  public final TextView commonTitleTvCenter;

  /**
   * Only bind calls this, after all four lookups returned views, so none of the final fields is
   * null.
   */
  private LayoutCommonTitleRightCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox commonTitleCb, @NonNull ImageView commonTitleIvBack,
      @NonNull RelativeLayout commonTitleLlBack, @NonNull TextView commonTitleTvCenter) {
    this.rootView = rootView;
    this.commonTitleCb = commonTitleCb;
    this.commonTitleIvBack = commonTitleIvBack;
    this.commonTitleLlBack = commonTitleLlBack;
    this.commonTitleTvCenter = commonTitleTvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleRightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleRightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent, for bind;
    // parent still provides layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_common_title_right_check, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleRightCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Since id is written before each lookup, a break leaves the absent ID in it: with
    // common_title_cb present but common_title_iv_back missing, the second check breaks and id
    // names that view.
    missingId: {
      id = R.id.common_title_cb;
      CheckBox commonTitleCb = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleCb == null) {
        break missingId;
      }

      id = R.id.common_title_iv_back;
      ImageView commonTitleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleIvBack == null) {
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

      return new LayoutCommonTitleRightCheckBinding((RelativeLayout) rootView, commonTitleCb,
          commonTitleIvBack, commonTitleLlBack, commonTitleTvCenter);
    }
    // getResourceName turns the number into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
