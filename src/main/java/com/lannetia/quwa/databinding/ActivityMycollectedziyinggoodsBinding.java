/*
 * Binds the collected goods layout: a LinearLayout root holding a RecyclerView, a
 * NestedScrollView, a SmartRefreshLayout and two included layouts, each wrapped in its own binding
 * class. Both inflate overloads end in bind. bind resolves the five ids in order and throws for
 * the first missing one; only when all are found does it build the instance.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public final class ActivityMycollectedziyinggoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  /**
   * Nested binding for the included emptyLayout. Its views are reached through that binding's
   * fields, not through this class.
   */
  @NonNull
  public final LayoutEmptyFeedbackBinding emptyLayout;

  @NonNull
  public final RecyclerView mycollectedGoodsRV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private ActivityMycollectedziyinggoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding commonTitleLayout,
      @NonNull LayoutEmptyFeedbackBinding emptyLayout,
      @NonNull RecyclerView mycollectedGoodsRV, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.emptyLayout = emptyLayout;
    this.mycollectedGoodsRV = mycollectedGoodsRV;
    this.nestedScrollView = nestedScrollView;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectedziyinggoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectedziyinggoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params. attachToParent true with a null parent fails on
    // the addView below.
    View root = inflater.inflate(R.layout.activity_mycollectedziyinggoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectedziyinggoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The title's nested binding is created right after its view is found, ahead of the
      // emptyLayout lookup.
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Same pattern for emptyLayout: the outer view is found here and its inner views are
      // resolved by LayoutEmptyFeedbackBinding.bind.
      LayoutEmptyFeedbackBinding binding_emptyLayout = LayoutEmptyFeedbackBinding.bind(emptyLayout);

      id = R.id.mycollectedGoodsRV;
      RecyclerView mycollectedGoodsRV = ViewBindings.findChildViewById(rootView, id);
      if (mycollectedGoodsRV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Reached only when all five ids resolved; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityMycollectedziyinggoodsBinding((LinearLayout) rootView,
          binding_commonTitleLayout, binding_emptyLayout, mycollectedGoodsRV, nestedScrollView,
          smartrefresh);
    }
    // Example: with commonTitleLayout present but emptyLayout absent, id is R.id.emptyLayout here
    // and the three later ids were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
