package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_shouyimingxi}.
 */
public final class LayoutShouyimingxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wenhaoMonthLayout;

  @NonNull
  public final LinearLayout wenhaoTodayLayout;

  @NonNull
  public final LinearLayout wenhaoYesterdayLayout;

  @NonNull
  public final TextView xiaoshoueMonthTv;

  @NonNull
  public final TextView xiaoshoueToayTv;

  @NonNull
  public final TextView xiaoshoueYesterdayTv;

  @NonNull
  public final TextView yuguyongjinMonthTv;

  @NonNull
  public final TextView yuguyongjinToayTv;

  @NonNull
  public final TextView yuguyongjinYesterdayTv;

  private LayoutShouyimingxiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wenhaoMonthLayout,
      @NonNull LinearLayout wenhaoTodayLayout,
      @NonNull LinearLayout wenhaoYesterdayLayout,
      @NonNull TextView xiaoshoueMonthTv,
      @NonNull TextView xiaoshoueToayTv,
      @NonNull TextView xiaoshoueYesterdayTv,
      @NonNull TextView yuguyongjinMonthTv,
      @NonNull TextView yuguyongjinToayTv,
      @NonNull TextView yuguyongjinYesterdayTv) {
    this.rootView = rootView;
    this.wenhaoMonthLayout = wenhaoMonthLayout;
    this.wenhaoTodayLayout = wenhaoTodayLayout;
    this.wenhaoYesterdayLayout = wenhaoYesterdayLayout;
    this.xiaoshoueMonthTv = xiaoshoueMonthTv;
    this.xiaoshoueToayTv = xiaoshoueToayTv;
    this.xiaoshoueYesterdayTv = xiaoshoueYesterdayTv;
    this.yuguyongjinMonthTv = yuguyongjinMonthTv;
    this.yuguyongjinToayTv = yuguyongjinToayTv;
    this.yuguyongjinYesterdayTv = yuguyongjinYesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShouyimingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShouyimingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shouyimingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShouyimingxiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wenhaoMonthLayout;
      LinearLayout wenhaoMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenhaoMonthLayout == null) {
        break missingId;
      }

      id = R.id.wenhaoTodayLayout;
      LinearLayout wenhaoTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenhaoTodayLayout == null) {
        break missingId;
      }

      id = R.id.wenhaoYesterdayLayout;
      LinearLayout wenhaoYesterdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenhaoYesterdayLayout == null) {
        break missingId;
      }

      id = R.id.xiaoshoueMonthTv;
      TextView xiaoshoueMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoshoueMonthTv == null) {
        break missingId;
      }

      id = R.id.xiaoshoueToayTv;
      TextView xiaoshoueToayTv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoshoueToayTv == null) {
        break missingId;
      }

      id = R.id.xiaoshoueYesterdayTv;
      TextView xiaoshoueYesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoshoueYesterdayTv == null) {
        break missingId;
      }

      id = R.id.yuguyongjinMonthTv;
      TextView yuguyongjinMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (yuguyongjinMonthTv == null) {
        break missingId;
      }

      id = R.id.yuguyongjinToayTv;
      TextView yuguyongjinToayTv = ViewBindings.findChildViewById(rootView, id);
      if (yuguyongjinToayTv == null) {
        break missingId;
      }

      id = R.id.yuguyongjinYesterdayTv;
      TextView yuguyongjinYesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (yuguyongjinYesterdayTv == null) {
        break missingId;
      }

      return new LayoutShouyimingxiBinding((LinearLayout) rootView, wenhaoMonthLayout, wenhaoTodayLayout, wenhaoYesterdayLayout, xiaoshoueMonthTv, xiaoshoueToayTv, xiaoshoueYesterdayTv, yuguyongjinMonthTv, yuguyongjinToayTv, yuguyongjinYesterdayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
