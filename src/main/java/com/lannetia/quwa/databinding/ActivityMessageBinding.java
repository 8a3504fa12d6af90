/*
 * Binds the message activity layout, whose root is a LinearLayout, to a ListView, a no-result
 * RelativeLayout, a SmartRefreshLayout and a nested title binding. Both inflate overloads reach
 * bind, which resolves the ids in order and throws for the first one absent. The title view is
 * wrapped in its own binding before the remaining lookups run.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView atyMessageListLv;

  /**
   * Holds a nested binding rather than a View, so the title's inner views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final RelativeLayout fgMessageNoResultTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView atyMessageListLv, @NonNull LayoutCommonTitleBinding commonTitleLayout,
      @NonNull RelativeLayout fgMessageNoResultTip, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.atyMessageListLv = atyMessageListLv;
    this.commonTitleLayout = commonTitleLayout;
    this.fgMessageNoResultTip = fgMessageNoResultTip;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the main layout, parent only shapes the root's layout params here. Attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aty_message_list_lv;
      ListView atyMessageListLv = ViewBindings.findChildViewById(rootView, id);
      if (atyMessageListLv == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      // Fetched as a plain View because its children are bound by LayoutCommonTitleBinding.bind.
      // That call runs before the no-result tip and refresh layout are looked up.
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.fg_message_no_result_tip;
      RelativeLayout fgMessageNoResultTip = ViewBindings.findChildViewById(rootView, id);
      if (fgMessageNoResultTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and runs only once all four lookups have succeeded.
      return new ActivityMessageBinding((LinearLayout) rootView, atyMessageListLv,
          binding_commonTitleLayout, fgMessageNoResultTip, refreshLayout);
    }
    // id still holds the last id tried, so the message names that view. For example, if only the
    // refresh layout were absent, id is R.id.refreshLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
