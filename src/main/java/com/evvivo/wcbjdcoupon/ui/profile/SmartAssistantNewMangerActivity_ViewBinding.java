/*
 * Binds SmartAssistantNewMangerActivity's title bar, radio button, radio group and pager views
 * from a root view into its fields, and wires the back area's click to onBack. Only that one view
 * gets a listener, so it is the only view kept in a private field. Construction throws at the
 * first missing or mistyped id. unbind nulls the fields, detaches the listener, and may run only
 * once.
 */
package com.evvivo.wcbjdcoupon.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivo.wcbjdcoupon.widget.NoScrollViewPager;
import com.lannetia.quwa.R;

public class SmartAssistantNewMangerActivity_ViewBinding implements Unbinder {
  private SmartAssistantNewMangerActivity target;

  /**
   * Kept only so unbind can clear the listener set on it.
   */
  private View commonTitleLlBackView;

  public SmartAssistantNewMangerActivity_ViewBinding(SmartAssistantNewMangerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SmartAssistantNewMangerActivity_ViewBinding(final SmartAssistantNewMangerActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onBack, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onBack'");
    target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
    commonTitleLlBackView = view;
    // The debouncing listener drops taps that arrive before it re-enables, so quick repeats reach
    // onBack once. The clicked view is passed through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
    target.communityRadioButtonHotgoods = Utils.findRequiredViewAsType(source, R.id.community_radio_button_hotgoods, "field 'communityRadioButtonHotgoods'", RadioButton.class);
    target.communityRadioButtonMaterial = Utils.findRequiredViewAsType(source, R.id.community_radio_button_material, "field 'communityRadioButtonMaterial'", RadioButton.class);
    target.communityRadioGroupButton = Utils.findRequiredViewAsType(source, R.id.community_radio_group_button, "field 'communityRadioGroupButton'", RadioGroup.class);
    target.communityLineHotgoods = Utils.findRequiredViewAsType(source, R.id.community_line_hotgoods, "field 'communityLineHotgoods'", RelativeLayout.class);
    target.communityLineMaterial = Utils.findRequiredViewAsType(source, R.id.community_line_material, "field 'communityLineMaterial'", RelativeLayout.class);
    target.communityRadioButtonRl = Utils.findRequiredViewAsType(source, R.id.community_radio_button_rl, "field 'communityRadioButtonRl'", FrameLayout.class);
    // The field is typed NoScrollViewPager, so the layout must declare that class or a subclass at
    // this id, or the lookup throws.
    target.vpHomePager = Utils.findRequiredViewAsType(source, R.id.community_vp_home_pager, "field 'vpHomePager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SmartAssistantNewMangerActivity target = this.target;
    // Throws on a second call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleLlBack = null;
    target.commonTitleTvCenter = null;
    target.commonTitleTvRight = null;
    target.communityRadioButtonHotgoods = null;
    target.communityRadioButtonMaterial = null;
    target.communityRadioGroupButton = null;
    target.communityLineHotgoods = null;
    target.communityLineMaterial = null;
    target.communityRadioButtonRl = null;
    target.vpHomePager = null;

    // The listener captures target, so removing it releases the activity from the back view.
    commonTitleLlBackView.setOnClickListener(null);
    commonTitleLlBackView = null;
  }
}
