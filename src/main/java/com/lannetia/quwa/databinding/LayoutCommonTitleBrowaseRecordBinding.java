/*
 * Gives typed references to the views of an inflated layout with a RelativeLayout root: two image
 * views, an UnderLineTextView, a TextView and two nested RelativeLayout containers. Both inflate
 * overloads finish in bind, which searches the root's descendants for six IDs in order. A missing
 * one stops the search and raises a NullPointerException carrying its resource name; otherwise the
 * private constructor stores all six views. The instance holds no state beyond these final
 * references.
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

import com.evvivo.wcbjdcoupon.widget.UnderLineTextView;
import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_common_title_browase_record}.
 */
public final class LayoutCommonTitleBrowaseRecordBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind; a root that is not a RelativeLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonTitleBrowaseRecordCalendar;

  @NonNull
  public final UnderLineTextView commonTitleBrowaseRecordClear;

  @NonNull
  public final ImageView commonTitleIvBack;

  @NonNull
  public final RelativeLayout commonTitleLlBack;

  @NonNull
  public final RelativeLayout commonTitleLlReload;

  @NonNull
  public final TextView commonTitleTvCenter;

  /**
   * Private, so every instance passes through bind and holds six non-null views plus the root.
   */
  private LayoutCommonTitleBrowaseRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTitleBrowaseRecordCalendar,
      @NonNull UnderLineTextView commonTitleBrowaseRecordClear,
      @NonNull ImageView commonTitleIvBack, @NonNull RelativeLayout commonTitleLlBack,
      @NonNull RelativeLayout commonTitleLlReload, @NonNull TextView commonTitleTvCenter) {
    this.rootView = rootView;
    this.commonTitleBrowaseRecordCalendar = commonTitleBrowaseRecordCalendar;
    this.commonTitleBrowaseRecordClear = commonTitleBrowaseRecordClear;
    this.commonTitleIvBack = commonTitleIvBack;
    this.commonTitleLlBack = commonTitleLlBack;
    this.commonTitleLlReload = commonTitleLlReload;
    this.commonTitleTvCenter = commonTitleTvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBrowaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBrowaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the call still
    // returns the layout root, which bind must receive instead of parent.
    View root = inflater.inflate(R.layout.layout_common_title_browase_record, parent, false);
    // A true flag paired with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBrowaseRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves the missing ID in id: if the
    // calendar image and the UnderLineTextView are found but common_title_iv_back is not, the
    // third check breaks with that ID and the three later lookups never run.
    missingId: {
      id = R.id.common_title_browase_record_calendar;
      ImageView commonTitleBrowaseRecordCalendar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBrowaseRecordCalendar == null) {
        break missingId;
      }

      id = R.id.common_title_browase_record_clear;
      UnderLineTextView commonTitleBrowaseRecordClear = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBrowaseRecordClear == null) {
        break missingId;
      }

      // A wrong view type under a searched ID is not reported through the missing-view path; the
      // generic assignment from findChildViewById fails with ClassCastException.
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

      id = R.id.common_title_ll_reload;
      RelativeLayout commonTitleLlReload = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLlReload == null) {
        break missingId;
      }

      id = R.id.common_title_tv_center;
      TextView commonTitleTvCenter = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTvCenter == null) {
        break missingId;
      }

      return new LayoutCommonTitleBrowaseRecordBinding((RelativeLayout) rootView,
          commonTitleBrowaseRecordCalendar, commonTitleBrowaseRecordClear, commonTitleIvBack,
          commonTitleLlBack, commonTitleLlReload, commonTitleTvCenter);
    }
    // getResourceName gives the package:id/name text, so the message names the absent view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
