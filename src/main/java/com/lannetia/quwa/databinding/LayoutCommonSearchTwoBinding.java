/*
 * Gives typed access to the views of an inflated layout holding an auto-complete text field, two
 * image views and four layout containers, so callers never repeat ID lookups. Both inflate
 * overloads end in bind, which looks up every required child once in a fixed order. If one is
 * absent, bind stops and throws with that view's resource name; otherwise it passes the views to
 * the private constructor. An instance keeps only these view references.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_common_search_two}.
 */
public final class LayoutCommonSearchTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it is given to RelativeLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView atySearchEt;

  @NonNull
  public final RelativeLayout atySearchIvDel;

  @NonNull
  public final RelativeLayout atySearchLlBack;

  @NonNull
  public final LinearLayout atySearchLlSearch;

  @NonNull
  public final LinearLayout atySearchRlCenter;

  @NonNull
  public final ImageView commonTitleIvBack;

  @NonNull
  public final ImageView recordSearchImg;

  /**
   * Private so instances come only from bind, after all seven lookups returned non-null views;
   * every field is final and set once here.
   */
  private LayoutCommonSearchTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView atySearchEt, @NonNull RelativeLayout atySearchIvDel,
      @NonNull RelativeLayout atySearchLlBack, @NonNull LinearLayout atySearchLlSearch,
      @NonNull LinearLayout atySearchRlCenter, @NonNull ImageView commonTitleIvBack,
      @NonNull ImageView recordSearchImg) {
    this.rootView = rootView;
    this.atySearchEt = atySearchEt;
    this.atySearchIvDel = atySearchIvDel;
    this.atySearchLlBack = atySearchLlBack;
    this.atySearchLlSearch = atySearchLlSearch;
    this.atySearchRlCenter = atySearchRlCenter;
    this.commonTitleIvBack = commonTitleIvBack;
    this.recordSearchImg = recordSearchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // keeps only what the layout itself defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // but still return the layout's own root instead of parent, which bind needs as its starting
    // view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_common_search_two, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that was not
    // found: if the text field and aty_search_iv_del exist but aty_search_ll_back does not, the
    // third check breaks with id holding that ID and the later lookups never run.
    missingId: {
      id = R.id.aty_search_et;
      AutoCompleteTextView atySearchEt = ViewBindings.findChildViewById(rootView, id);
      if (atySearchEt == null) {
        break missingId;
      }

      id = R.id.aty_search_iv_del;
      RelativeLayout atySearchIvDel = ViewBindings.findChildViewById(rootView, id);
      if (atySearchIvDel == null) {
        break missingId;
      }

      id = R.id.aty_search_ll_back;
      RelativeLayout atySearchLlBack = ViewBindings.findChildViewById(rootView, id);
      if (atySearchLlBack == null) {
        break missingId;
      }

      id = R.id.aty_search_ll_search;
      LinearLayout atySearchLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (atySearchLlSearch == null) {
        break missingId;
      }

      id = R.id.aty_search_rl_center;
      LinearLayout atySearchRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (atySearchRlCenter == null) {
        break missingId;
      }

      id = R.id.common_title_iv_back;
      ImageView commonTitleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleIvBack == null) {
        break missingId;
      }

      id = R.id.recordSearchImg;
      ImageView recordSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (recordSearchImg == null) {
        break missingId;
      }

      return new LayoutCommonSearchTwoBinding((RelativeLayout) rootView, atySearchEt,
          atySearchIvDel, atySearchLlBack, atySearchLlSearch, atySearchRlCenter, commonTitleIvBack,
          recordSearchImg);
    }
    // getResourceName turns the integer ID into its package:id/name form so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
