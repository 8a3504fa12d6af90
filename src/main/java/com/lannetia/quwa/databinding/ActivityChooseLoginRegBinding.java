/*
 * Turns the R.layout.activity_choose_login_reg layout into an object with one typed, final
 * reference per required view, so callers use fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the new root to bind, and bind can also be called alone
 * on a tree inflated elsewhere. bind looks up seven child ids in a fixed order and stops at the
 * first one that is absent, so an instance exists only when every public field is non-null.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.AgreementCheckBox;
import com.lannetia.quwa.R;

/**
 * Instances never change after creation: all references are set once in the private constructor,
 * which only bind calls.
 */
public final class ActivityChooseLoginRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atyChooseLoginRegPhoneloginLl;

  @NonNull
  public final RelativeLayout atyChooseLoginRegRegBt1;

  @NonNull
  public final ImageView atyChooseLoginRegTitleDelIv;

  @NonNull
  public final RelativeLayout atyChooseLoginRegTitleDelRl;

  @NonNull
  public final LinearLayout atyChooseLoginRegWxloginLl;

  @NonNull
  public final ImageView chooseLogo;

  /**
   * The view under R.id.ckb_agreement must be of this class or a subclass, or the lookup in bind
   * fails.
   */
  @NonNull
  public final AgreementCheckBox ckbAgreement;

  private ActivityChooseLoginRegBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout atyChooseLoginRegPhoneloginLl,
      @NonNull RelativeLayout atyChooseLoginRegRegBt1, @NonNull ImageView atyChooseLoginRegTitleDelIv,
      @NonNull RelativeLayout atyChooseLoginRegTitleDelRl,
      @NonNull LinearLayout atyChooseLoginRegWxloginLl, @NonNull ImageView chooseLogo,
      @NonNull AgreementCheckBox ckbAgreement) {
    this.rootView = rootView;
    this.atyChooseLoginRegPhoneloginLl = atyChooseLoginRegPhoneloginLl;
    this.atyChooseLoginRegRegBt1 = atyChooseLoginRegRegBt1;
    this.atyChooseLoginRegTitleDelIv = atyChooseLoginRegTitleDelIv;
    this.atyChooseLoginRegTitleDelRl = atyChooseLoginRegTitleDelRl;
    this.atyChooseLoginRegWxloginLl = atyChooseLoginRegWxloginLl;
    this.chooseLogo = chooseLogo;
    this.ckbAgreement = ckbAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLoginRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoginRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root, not parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_choose_login_reg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoginRegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the exception below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.aty_choose_login_reg_phonelogin_ll;
      LinearLayout atyChooseLoginRegPhoneloginLl = ViewBindings.findChildViewById(rootView, id);
      if (atyChooseLoginRegPhoneloginLl == null) {
        break missingId;
      }

      id = R.id.aty_choose_login_reg_reg_bt1;
      RelativeLayout atyChooseLoginRegRegBt1 = ViewBindings.findChildViewById(rootView, id);
      if (atyChooseLoginRegRegBt1 == null) {
        break missingId;
      }

      id = R.id.aty_choose_login_reg_title_del_iv;
      ImageView atyChooseLoginRegTitleDelIv = ViewBindings.findChildViewById(rootView, id);
      if (atyChooseLoginRegTitleDelIv == null) {
        break missingId;
      }

      id = R.id.aty_choose_login_reg_title_del_rl;
      RelativeLayout atyChooseLoginRegTitleDelRl = ViewBindings.findChildViewById(rootView, id);
      if (atyChooseLoginRegTitleDelRl == null) {
        break missingId;
      }

      id = R.id.aty_choose_login_reg_wxlogin_ll;
      LinearLayout atyChooseLoginRegWxloginLl = ViewBindings.findChildViewById(rootView, id);
      if (atyChooseLoginRegWxloginLl == null) {
        break missingId;
      }

      id = R.id.choose_logo;
      ImageView chooseLogo = ViewBindings.findChildViewById(rootView, id);
      if (chooseLogo == null) {
        break missingId;
      }

      id = R.id.ckb_agreement;
      AgreementCheckBox ckbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckbAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new ActivityChooseLoginRegBinding((LinearLayout) rootView,
          atyChooseLoginRegPhoneloginLl, atyChooseLoginRegRegBt1, atyChooseLoginRegTitleDelIv,
          atyChooseLoginRegTitleDelRl, atyChooseLoginRegWxloginLl, chooseLogo, ckbAgreement);
    }
    // Example: if the first six lookups succeed and R.id.ckb_agreement is absent, id holds that id
    // here and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
