/*
 * Binds a horizontally scrolling layout with four SwitchButton views and four LinearLayout
 * containers to typed fields, so callers reach them without their own ID lookups. Both inflate
 * overloads build the layout and delegate to bind, which resolves the eight child views in a fixed
 * order. At the first child it cannot find, bind stops and reports that child's resource name in a
 * NullPointerException. The root is exposed twice, through getRoot and through
 * atyCommonSwitchbutton, and both refer to the same HorizontalScrollView.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.SwitchButton;
import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_common_switchbutton}.
 */
public final class LayoutCommonSwitchbuttonBinding implements ViewBinding {
  /**
   * Comes from the view handed to bind; a root that is not a HorizontalScrollView fails the cast
   * in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final SwitchButton atyCategoryCouponSwitchButton;

  @NonNull
  public final LinearLayout atyCategoryJdCoupon;

  @NonNull
  public final LinearLayout atyCategoryJdSelfJd;

  @NonNull
  public final SwitchButton atyCategoryJdSwitchButton;

  @NonNull
  public final LinearLayout atyCategoryJingxi;

  @NonNull
  public final SwitchButton atyCategoryJingxiSwitchButton;

  @NonNull
  public final LinearLayout atyCategoryTianmao;

  @NonNull
  public final SwitchButton atyCategoryTianmaoSwitchButton;

  /**
   * Same object as rootView; bind takes it straight from the root instead of searching, because
   * the child lookups in bind examine only descendants of the root.
   */
  @NonNull
  public final HorizontalScrollView atyCommonSwitchbutton;

  /**
   * Reached only from bind once every lookup succeeded, so no argument is null when the fields are
   * set.
   */
  private LayoutCommonSwitchbuttonBinding(@NonNull HorizontalScrollView rootView,
      @NonNull SwitchButton atyCategoryCouponSwitchButton,
      @NonNull LinearLayout atyCategoryJdCoupon, @NonNull LinearLayout atyCategoryJdSelfJd,
      @NonNull SwitchButton atyCategoryJdSwitchButton, @NonNull LinearLayout atyCategoryJingxi,
      @NonNull SwitchButton atyCategoryJingxiSwitchButton, @NonNull LinearLayout atyCategoryTianmao,
      @NonNull SwitchButton atyCategoryTianmaoSwitchButton,
      @NonNull HorizontalScrollView atyCommonSwitchbutton) {
    this.rootView = rootView;
    this.atyCategoryCouponSwitchButton = atyCategoryCouponSwitchButton;
    this.atyCategoryJdCoupon = atyCategoryJdCoupon;
    this.atyCategoryJdSelfJd = atyCategoryJdSelfJd;
    this.atyCategoryJdSwitchButton = atyCategoryJdSwitchButton;
    this.atyCategoryJingxi = atyCategoryJingxi;
    this.atyCategoryJingxiSwitchButton = atyCategoryJingxiSwitchButton;
    this.atyCategoryTianmao = atyCategoryTianmao;
    this.atyCategoryTianmaoSwitchButton = atyCategoryTianmaoSwitchButton;
    this.atyCommonSwitchbutton = atyCommonSwitchbutton;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSwitchbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is available to supply layout params for the scroll view
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSwitchbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false gives layout params from parent while
    // returning the layout's root, not parent, so bind starts from the right view.
    View root = inflater.inflate(R.layout.layout_common_switchbutton, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSwitchbuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because each lookup first stores its ID in id, a break leaves the missing one there: if the
    // first three lookups succeed but aty_category_jd_SwitchButton is absent, the fourth check
    // breaks with id set to that ID and the four later lookups are skipped.
    missingId: {
      id = R.id.aty_category_coupon_SwitchButton;
      SwitchButton atyCategoryCouponSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryCouponSwitchButton == null) {
        break missingId;
      }

      id = R.id.aty_category_jd_coupon;
      LinearLayout atyCategoryJdCoupon = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryJdCoupon == null) {
        break missingId;
      }

      id = R.id.aty_category_jd_self_jd;
      LinearLayout atyCategoryJdSelfJd = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryJdSelfJd == null) {
        break missingId;
      }

      id = R.id.aty_category_jd_SwitchButton;
      SwitchButton atyCategoryJdSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryJdSwitchButton == null) {
        break missingId;
      }

      id = R.id.aty_category_jingxi;
      LinearLayout atyCategoryJingxi = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryJingxi == null) {
        break missingId;
      }

      id = R.id.aty_category_jingxi_SwitchButton;
      SwitchButton atyCategoryJingxiSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryJingxiSwitchButton == null) {
        break missingId;
      }

      id = R.id.aty_category_tianmao;
      LinearLayout atyCategoryTianmao = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryTianmao == null) {
        break missingId;
      }

      id = R.id.aty_category_tianmao_SwitchButton;
      SwitchButton atyCategoryTianmaoSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryTianmaoSwitchButton == null) {
        break missingId;
      }

      // No lookup and no change to id here, since the root itself carries this reference; a wrong
      // root type throws ClassCastException instead of reaching the error path.
      HorizontalScrollView atyCommonSwitchbutton = (HorizontalScrollView) rootView;

      return new LayoutCommonSwitchbuttonBinding((HorizontalScrollView) rootView,
          atyCategoryCouponSwitchButton, atyCategoryJdCoupon, atyCategoryJdSelfJd,
          atyCategoryJdSwitchButton, atyCategoryJingxi, atyCategoryJingxiSwitchButton,
          atyCategoryTianmao, atyCategoryTianmaoSwitchButton, atyCommonSwitchbutton);
    }
    // getResourceName expands the ID into package:id/name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
