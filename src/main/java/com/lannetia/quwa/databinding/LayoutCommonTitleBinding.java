/*
 * Exposes the views of an inflated layout with a LinearLayout root, two image views, two text
 * views and a RelativeLayout as typed fields. inflate creates the layout and hands its root to
 * bind, which searches the five descendants in order and fails on the first absent one with a
 * NullPointerException naming its resource. The root is stored both as rootView and as
 * commonTitleLayout, so getRoot and that field return the same object.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_common_title}.
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; a root that is not a LinearLayout fails the cast there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonRightImg;

  @NonNull
  public final ImageView commonTitleIvBack;

  /**
   * The root itself, not a descendant; bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout commonTitleLayout;

  @NonNull
  public final RelativeLayout commonTitleLlBack;

  @NonNull
  public final TextView commonTitleTvCenter;

  @NonNull
  public final TextView commonTitleTvRight;

  private LayoutCommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonRightImg, @NonNull ImageView commonTitleIvBack,
      @NonNull LinearLayout commonTitleLayout, @NonNull RelativeLayout commonTitleLlBack,
      @NonNull TextView commonTitleTvCenter, @NonNull TextView commonTitleTvRight) {
    this.rootView = rootView;
    this.commonRightImg = commonRightImg;
    this.commonTitleIvBack = commonTitleIvBack;
    this.commonTitleLayout = commonTitleLayout;
    this.commonTitleLlBack = commonTitleLlBack;
    this.commonTitleTvCenter = commonTitleTvCenter;
    this.commonTitleTvRight = commonTitleTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the call returns the layout root rather than parent, which
    // bind needs; parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so a break reports exactly the absent view: if
    // commonRightImg and common_title_iv_back exist but common_title_ll_back does not, id holds
    // that ID when the block is left.
    missingId: {
      id = R.id.commonRightImg;
      ImageView commonRightImg = ViewBindings.findChildViewById(rootView, id);
      if (commonRightImg == null) {
        break missingId;
      }

      id = R.id.common_title_iv_back;
      ImageView commonTitleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleIvBack == null) {
        break missingId;
      }

      // Taken between lookups without changing id, so the error path below still names only IDs
      // that were actually searched for.
      LinearLayout commonTitleLayout = (LinearLayout) rootView;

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

      id = R.id.common_title_tv_right;
      TextView commonTitleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTvRight == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((LinearLayout) rootView, commonRightImg, commonTitleIvBack,
          commonTitleLayout, commonTitleLlBack, commonTitleTvCenter, commonTitleTvRight);
    }
    // getResourceName converts the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
