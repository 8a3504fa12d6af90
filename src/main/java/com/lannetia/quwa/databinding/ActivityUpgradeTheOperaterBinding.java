package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * Binds activity_upgrade_the_operater, whose root is a LinearLayout. The fields are the camelCase
 * forms of the layout's ids.
 */
public final class ActivityUpgradeTheOperaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityUpgradeTheOperaterSubmit;

  @NonNull
  public final LinearLayout activityUpgradeTheOperaterSucces;

  @NonNull
  public final TextView atyUpgradeTheOperaterDownloadConcract;

  @NonNull
  public final TextView atyUpgradeTheOperaterTip1;

  @NonNull
  public final TextView atyUpgradeTheOperaterTip2;

  @NonNull
  public final TextView atyUpgradeTheOperaterTip3;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout commonTitleLlBack;

  @NonNull
  public final TextView commonTitleTvCenter;

  @NonNull
  public final TextView patyUpgradeTheOperaterSubmit;

  private ActivityUpgradeTheOperaterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUpgradeTheOperaterSubmit,
      @NonNull LinearLayout activityUpgradeTheOperaterSucces,
      @NonNull TextView atyUpgradeTheOperaterDownloadConcract,
      @NonNull TextView atyUpgradeTheOperaterTip1,
      @NonNull TextView atyUpgradeTheOperaterTip2,
      @NonNull TextView atyUpgradeTheOperaterTip3,
      @NonNull CheckBox checkBox,
      @NonNull RelativeLayout commonTitleLlBack,
      @NonNull TextView commonTitleTvCenter,
      @NonNull TextView patyUpgradeTheOperaterSubmit) {
    this.rootView = rootView;
    this.activityUpgradeTheOperaterSubmit = activityUpgradeTheOperaterSubmit;
    this.activityUpgradeTheOperaterSucces = activityUpgradeTheOperaterSucces;
    this.atyUpgradeTheOperaterDownloadConcract = atyUpgradeTheOperaterDownloadConcract;
    this.atyUpgradeTheOperaterTip1 = atyUpgradeTheOperaterTip1;
    this.atyUpgradeTheOperaterTip2 = atyUpgradeTheOperaterTip2;
    this.atyUpgradeTheOperaterTip3 = atyUpgradeTheOperaterTip3;
    this.checkBox = checkBox;
    this.commonTitleLlBack = commonTitleLlBack;
    this.commonTitleTvCenter = commonTitleTvCenter;
    this.patyUpgradeTheOperaterSubmit = patyUpgradeTheOperaterSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeTheOperaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityUpgradeTheOperaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade_the_operater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeTheOperaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left at the first null lookup, with id still set to that view.
    missingId: {
      id = R.id.activity_upgrade_the_operater_submit;
      LinearLayout activityUpgradeTheOperaterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityUpgradeTheOperaterSubmit == null) {
        break missingId;
      }

      id = R.id.activity_upgrade_the_operater_succes;
      LinearLayout activityUpgradeTheOperaterSucces = ViewBindings.findChildViewById(rootView, id);
      if (activityUpgradeTheOperaterSucces == null) {
        break missingId;
      }

      id = R.id.aty_upgrade_the_operater_download_concract;
      TextView atyUpgradeTheOperaterDownloadConcract = ViewBindings.findChildViewById(rootView, id);
      if (atyUpgradeTheOperaterDownloadConcract == null) {
        break missingId;
      }

      id = R.id.aty_upgrade_the_operater_tip1;
      TextView atyUpgradeTheOperaterTip1 = ViewBindings.findChildViewById(rootView, id);
      if (atyUpgradeTheOperaterTip1 == null) {
        break missingId;
      }

      id = R.id.aty_upgrade_the_operater_tip2;
      TextView atyUpgradeTheOperaterTip2 = ViewBindings.findChildViewById(rootView, id);
      if (atyUpgradeTheOperaterTip2 == null) {
        break missingId;
      }

      id = R.id.aty_upgrade_the_operater_tip3;
      TextView atyUpgradeTheOperaterTip3 = ViewBindings.findChildViewById(rootView, id);
      if (atyUpgradeTheOperaterTip3 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.paty_upgrade_the_operater_submit;
      TextView patyUpgradeTheOperaterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (patyUpgradeTheOperaterSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUpgradeTheOperaterBinding((LinearLayout) rootView,
          activityUpgradeTheOperaterSubmit, activityUpgradeTheOperaterSucces,
          atyUpgradeTheOperaterDownloadConcract, atyUpgradeTheOperaterTip1, atyUpgradeTheOperaterTip2,
          atyUpgradeTheOperaterTip3, checkBox, commonTitleLlBack, commonTitleTvCenter,
          patyUpgradeTheOperaterSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
