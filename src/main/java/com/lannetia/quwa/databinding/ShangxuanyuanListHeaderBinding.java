/*
 * Holds typed references to the views of the shangxuanyuan_list_header layout, under a
 * RelativeLayout root. The three views are a CardView, a Banner widget and a RecyclerView. inflate
 * inflates the layout and passes its root to bind, which looks up cdv_banner, kt_banner and
 * kt_horizontal_list in that order. bind throws NullPointerException naming the first of these
 * that is not found.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;
import com.youth.banner.Banner;

public final class ShangxuanyuanListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdvBanner;

  /**
   * The Banner type comes from the com.youth.banner library; this binding only stores the
   * reference and does not configure it.
   */
  @NonNull
  public final Banner ktBanner;

  @NonNull
  public final RecyclerView ktHorizontalList;

  private ShangxuanyuanListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdvBanner, @NonNull Banner ktBanner,
      @NonNull RecyclerView ktHorizontalList) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.ktBanner = ktBanner;
    this.ktHorizontalList = ktHorizontalList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangxuanyuanListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the RelativeLayout root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangxuanyuanListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the header root and not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shangxuanyuan_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangxuanyuanListHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cdv_banner;
      CardView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.kt_banner;
      // Each lookup searches beneath rootView by id; it does not check whether kt_banner sits
      // inside cdv_banner.
      Banner ktBanner = ViewBindings.findChildViewById(rootView, id);
      if (ktBanner == null) {
        break missingId;
      }

      id = R.id.kt_horizontal_list;
      RecyclerView ktHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (ktHorizontalList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ShangxuanyuanListHeaderBinding((RelativeLayout) rootView, cdvBanner, ktBanner,
          ktHorizontalList);
    }
    // id is the value whose lookup failed; getResourceName converts it to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
