/*
 * Looks up the settings screen's views under a root view, stores them in the activity's fields,
 * and routes clicks on sixteen views to the activity's single onClickedView handler. The
 * constructor does every lookup in one pass and stops with an exception at the first view that is
 * missing or of the wrong type. unbind undoes the work by nulling the activity's fields and
 * detaching each listener. The private View fields exist only so unbind can reach the clicked
 * views, including ten that have no field on the activity. unbind must run at most once, after a
 * successful construction.
 */
package com.evvivo.wcbjdcoupon.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivo.wcbjdcoupon.widget.CircleImageView;
import com.evvivo.wcbjdcoupon.widget.SwitchButton;
import com.lannetia.quwa.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is nulled by unbind, which is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each private View field keeps a view that was given a click listener, so unbind can remove
   * that listener. The constructor sets them and unbind nulls them.
   */
  private View commonTitleLlBackView;

  private View profileSettingHeadIvView;

  private View profileHomeSettingRlOperaterView;

  private View profileHomeSettingRlOperaterBackgroundView;

  private View profileHomeSettingRlPrivacyView;

  private View tuiguangguifanItemView;

  private View profileSettingHeadTvTipView;

  private View profileHomeSettingRlNicknameView;

  private View profileHomeSettingRlMobileView;

  private View profileHomeSettingRlCheckView;

  private View profileHomeSettingRlLoginoutView;

  private View profileHomeSettingRlAboutView;

  private View profileHomeSettingRlClearCacheView;

  private View profileHomeSettingAgreement1View;

  private View profileHomeSettingAgreement2View;

  private View accountSafeLayoutView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set;
   * otherwise the required lookups find nothing and throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates with the decor view as source, so both constructors bind the same way.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and each required lookup throws IllegalStateException when
   * the id is absent under source, quoting the description string in its message. A throw partway
   * through leaves the fields assigned before it already set on target.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup with a cast to the given class, so a layout that
    // declares this id as a different widget fails here rather than at first use.
    target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
    // Reused for every view that gets a click handler, with or without an activity field.
    View view;
    // Views that need a listener are fetched first as a plain View. The same reference is then
    // cast into the activity field, kept in the private field for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onClickedView'");
    target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
    commonTitleLlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClickedView once. Every listener in this class passes the clicked view,
    // so the handler has to tell the sources apart from p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
    target.registTimeTv = Utils.findRequiredViewAsType(source, R.id.registTimeTv, "field 'registTimeTv'", TextView.class);
    // Typed as ViewGroup, so any layout container at this id passes the cast.
    target.registTimeLayout = Utils.findRequiredViewAsType(source, R.id.registTimeLayout, "field 'registTimeLayout'", ViewGroup.class);
    target.profileHomeSettingTvWeixin = Utils.findRequiredViewAsType(source, R.id.profile_home_setting_tv_weixin, "field 'profileHomeSettingTvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_setting_head_iv, "field 'profileSettingHeadIv' and method 'onClickedView'");
    target.profileSettingHeadIv = Utils.castView(view, R.id.profile_setting_head_iv, "field 'profileSettingHeadIv'", CircleImageView.class);
    profileSettingHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_operater, "field 'profileHomeSettingRlOperater' and method 'onClickedView'");
    // Assigned without castView, so the field receives the view as found, with no type check.
    target.profileHomeSettingRlOperater = view;
    profileHomeSettingRlOperaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_operater_background, "field 'profileHomeSettingRlOperaterBackground' and method 'onClickedView'");
    target.profileHomeSettingRlOperaterBackground = Utils.castView(view, R.id.profile_home_setting_rl_operater_background, "field 'profileHomeSettingRlOperaterBackground'", RelativeLayout.class);
    profileHomeSettingRlOperaterBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // This and the next lines are lookup-only: these views get a field but no listener, so unbind
    // only nulls them.
    target.profileHomeSettingRlMsgPushSwitchButton = Utils.findRequiredViewAsType(source, R.id.profile_home_setting_rl_msg_push_SwitchButton, "field 'profileHomeSettingRlMsgPushSwitchButton'", SwitchButton.class);
    target.profileVersionName = Utils.findRequiredViewAsType(source, R.id.profile_home_setting_rl_check_tv_versionname, "field 'profileVersionName'", TextView.class);
    target.profileHomeSettingRlPrivacyhSwitchButton = Utils.findRequiredViewAsType(source, R.id.profile_home_setting_rl_privacy_SwitchButton, "field 'profileHomeSettingRlPrivacyhSwitchButton'", SwitchButton.class);
    target.profileCacheTv = Utils.findRequiredViewAsType(source, R.id.profile_home_setting_rl_clear_cache_tv, "field 'profileCacheTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.beianNumTv = Utils.findRequiredViewAsType(source, R.id.beianNumTv, "field 'beianNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_privacy, "field 'profile_home_setting_rl_privacy' and method 'onClickedView'");
    // The description string uses the field's underscore name as it is written on the activity;
    // that string only affects the error message.
    target.profile_home_setting_rl_privacy = Utils.castView(view, R.id.profile_home_setting_rl_privacy, "field 'profile_home_setting_rl_privacy'", ViewGroup.class);
    profileHomeSettingRlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.profile_home_setting_rl_msg_push = Utils.findRequiredViewAsType(source, R.id.profile_home_setting_rl_msg_push, "field 'profile_home_setting_rl_msg_push'", ViewGroup.class);
    target.phoneTitleTv = Utils.findRequiredViewAsType(source, R.id.phoneTitleTv, "field 'phoneTitleTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_tuiguangguifan, "field 'tuiguangguifan' and method 'onClickedView'");
    target.tuiguangguifan = Utils.castView(view, R.id.profile_home_setting_rl_tuiguangguifan, "field 'tuiguangguifan'", ViewGroup.class);
    tuiguangguifanItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Bound like the other switches, without a listener, so any reaction to toggling it has to be
    // wired by the activity itself.
    target.SwitchButtonInfoPrivacy = Utils.findRequiredViewAsType(source, R.id.SwitchButtonInfoPrivacy, "field 'SwitchButtonInfoPrivacy'", SwitchButton.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    // From here on, views are bound only for their click. The activity keeps no field for them, so
    // the private View field is the only reference this binding holds.
    view = Utils.findRequiredView(source, R.id.profile_setting_head_tv_tip, "method 'onClickedView'");
    profileSettingHeadTvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_nickname, "method 'onClickedView'");
    profileHomeSettingRlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_mobile, "method 'onClickedView'");
    profileHomeSettingRlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_check, "method 'onClickedView'");
    profileHomeSettingRlCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_loginout, "method 'onClickedView'");
    profileHomeSettingRlLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_about, "method 'onClickedView'");
    profileHomeSettingRlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_rl_clear_cache, "method 'onClickedView'");
    profileHomeSettingRlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_agreement1, "method 'onClickedView'");
    profileHomeSettingAgreement1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_home_setting_agreement2, "method 'onClickedView'");
    profileHomeSettingAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The last clicked view. It too has no activity field, and it is released at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.accountSafeLayout, "method 'onClickedView'");
    accountSafeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target null and throws, so each successful construction pairs with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so after this call the binding no longer references the activity.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. Activity code
    // that reads them after unbind sees null.
    target.commonTitleIvBack = null;
    target.commonTitleLlBack = null;
    target.commonTitleTvCenter = null;
    target.commonTitleTvRight = null;
    target.registTimeTv = null;
    target.registTimeLayout = null;
    target.profileHomeSettingTvWeixin = null;
    target.profileSettingHeadIv = null;
    target.profileHomeSettingRlOperater = null;
    target.profileHomeSettingRlOperaterBackground = null;
    target.profileHomeSettingRlMsgPushSwitchButton = null;
    target.profileVersionName = null;
    target.profileHomeSettingRlPrivacyhSwitchButton = null;
    target.profileCacheTv = null;
    target.companyNameTv = null;
    target.beianNumTv = null;
    target.profile_home_setting_rl_privacy = null;
    target.profile_home_setting_rl_msg_push = null;
    target.phoneTitleTv = null;
    target.phoneTv = null;
    target.tuiguangguifan = null;
    target.SwitchButtonInfoPrivacy = null;
    target.userNameTv = null;

    // Each listener captures the final target from the constructor. Removing it from the view
    // drops the path from the view back to the activity, and nulling the field means the binding
    // keeps no view either.
    commonTitleLlBackView.setOnClickListener(null);
    commonTitleLlBackView = null;
    profileSettingHeadIvView.setOnClickListener(null);
    profileSettingHeadIvView = null;
    profileHomeSettingRlOperaterView.setOnClickListener(null);
    profileHomeSettingRlOperaterView = null;
    profileHomeSettingRlOperaterBackgroundView.setOnClickListener(null);
    profileHomeSettingRlOperaterBackgroundView = null;
    profileHomeSettingRlPrivacyView.setOnClickListener(null);
    profileHomeSettingRlPrivacyView = null;
    tuiguangguifanItemView.setOnClickListener(null);
    tuiguangguifanItemView = null;
    profileSettingHeadTvTipView.setOnClickListener(null);
    profileSettingHeadTvTipView = null;
    profileHomeSettingRlNicknameView.setOnClickListener(null);
    profileHomeSettingRlNicknameView = null;
    profileHomeSettingRlMobileView.setOnClickListener(null);
    profileHomeSettingRlMobileView = null;
    profileHomeSettingRlCheckView.setOnClickListener(null);
    profileHomeSettingRlCheckView = null;
    profileHomeSettingRlLoginoutView.setOnClickListener(null);
    profileHomeSettingRlLoginoutView = null;
    profileHomeSettingRlAboutView.setOnClickListener(null);
    profileHomeSettingRlAboutView = null;
    profileHomeSettingRlClearCacheView.setOnClickListener(null);
    profileHomeSettingRlClearCacheView = null;
    profileHomeSettingAgreement1View.setOnClickListener(null);
    profileHomeSettingAgreement1View = null;
    profileHomeSettingAgreement2View.setOnClickListener(null);
    profileHomeSettingAgreement2View = null;
    accountSafeLayoutView.setOnClickListener(null);
    accountSafeLayoutView = null;
  }
}
