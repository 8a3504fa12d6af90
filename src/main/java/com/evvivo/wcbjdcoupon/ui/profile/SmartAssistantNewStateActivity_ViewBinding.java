/*
 * Binds SmartAssistantNewStateActivity's title bar, tip, title, list, refresh layout, add button
 * and eight numbered explain and des text views from a root view into its fields. Two views get
 * debounced click listeners: the back area calls onBack and the add button calls onAdd, each
 * passing the clicked view. Those two views are kept in private fields so unbind can detach their
 * listeners after nulling every activity field. A missing or mistyped id throws during
 * construction, and unbind may run only once.
 */
package com.evvivo.wcbjdcoupon.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public class SmartAssistantNewStateActivity_ViewBinding implements Unbinder {
  private SmartAssistantNewStateActivity target;

  /**
   * The two clicked views are held here only so unbind can remove their listeners.
   */
  private View commonTitleLlBackView;

  private View atySmartAssistantNewStateAddView;

  public SmartAssistantNewStateActivity_ViewBinding(SmartAssistantNewStateActivity target) {
    // Binds under the window's decor view, which requires the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. An exception partway through leaves the earlier fields
   * already assigned on target.
   */
  public SmartAssistantNewStateActivity_ViewBinding(final SmartAssistantNewStateActivity target,
      View source) {
    this.target = target;

    // Reused for the back area and the add button, the only views that need both a field and a
    // listener.
    View view;
    target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
    // Fetched as a plain View first so one reference can be cast into the field, stored for
    // unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onBack'");
    target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
    commonTitleLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
    target.atySmartAssistantNewStateTip = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_tip, "field 'atySmartAssistantNewStateTip'", TextView.class);
    // The add button gets its own handler, onAdd, separate from the back area's onBack.
    view = Utils.findRequiredView(source, R.id.aty_smart_assistant_new_state_add, "field 'atySmartAssistantNewStateAdd' and method 'onAdd'");
    target.atySmartAssistantNewStateAdd = Utils.castView(view, R.id.aty_smart_assistant_new_state_add, "field 'atySmartAssistantNewStateAdd'", Button.class);
    atySmartAssistantNewStateAddView = view;
    // Debounced like the back listener, so a rapid double tap calls onAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd(p0);
      }
    });
    // Must be a ListView in the layout, or the cast inside the lookup throws.
    target.atySmartAssistantNewStateListLv = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_list_lv, "field 'atySmartAssistantNewStateListLv'", ListView.class);
    target.atySmartAssistantNewStateExplain1 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_explain1, "field 'atySmartAssistantNewStateExplain1'", TextView.class);
    target.atySmartAssistantNewStateExplain2 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_explain2, "field 'atySmartAssistantNewStateExplain2'", TextView.class);
    target.atySmartAssistantNewStateExplain3 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_explain3, "field 'atySmartAssistantNewStateExplain3'", TextView.class);
    target.atySmartAssistantNewStateExplain4 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_explain4, "field 'atySmartAssistantNewStateExplain4'", TextView.class);
    target.atySmartAssistantNewStateDes1 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_des1, "field 'atySmartAssistantNewStateDes1'", TextView.class);
    target.atySmartAssistantNewStateDes2 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_des2, "field 'atySmartAssistantNewStateDes2'", TextView.class);
    target.atySmartAssistantNewStateDes3 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_des3, "field 'atySmartAssistantNewStateDes3'", TextView.class);
    target.atySmartAssistantNewStateDes4 = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_des4, "field 'atySmartAssistantNewStateDes4'", TextView.class);
    // Typed as SmartRefreshLayout from the SmartRefresh library, so the layout has to use that
    // class at this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.atySmartAssistantNewStateTitle = Utils.findRequiredViewAsType(source, R.id.aty_smart_assistant_new_state_title, "field 'atySmartAssistantNewStateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartAssistantNewStateActivity target = this.target;
    // A second call sees target already nulled and throws, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so activity code that reads them after unbind sees
    // null.
    target.commonTitleIvBack = null;
    target.commonTitleLlBack = null;
    target.commonTitleTvCenter = null;
    target.commonTitleTvRight = null;
    target.atySmartAssistantNewStateTip = null;
    target.atySmartAssistantNewStateAdd = null;
    target.atySmartAssistantNewStateListLv = null;
    target.atySmartAssistantNewStateExplain1 = null;
    target.atySmartAssistantNewStateExplain2 = null;
    target.atySmartAssistantNewStateExplain3 = null;
    target.atySmartAssistantNewStateExplain4 = null;
    target.atySmartAssistantNewStateDes1 = null;
    target.atySmartAssistantNewStateDes2 = null;
    target.atySmartAssistantNewStateDes3 = null;
    target.atySmartAssistantNewStateDes4 = null;
    target.refreshLayout = null;
    target.atySmartAssistantNewStateTitle = null;

    // Both listeners capture target. Clearing them drops the views' references back to the
    // activity before the fields are nulled.
    commonTitleLlBackView.setOnClickListener(null);
    commonTitleLlBackView = null;
    atySmartAssistantNewStateAddView.setOnClickListener(null);
    atySmartAssistantNewStateAddView = null;
  }
}
