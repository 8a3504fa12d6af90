/*
 * Binds a ThemeActivity's title bar, refresh layout, list and background views to its fields, and
 * sends clicks on the title's back control to onBack, using the same Butter Knife pattern. The
 * constructor does required lookups that throw on a missing or mistyped view. One unbind call
 * nulls the fields and detaches the listener.
 */
package com.evvivo.wcbjdcoupon.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivo.wcbjdcoupon.widget.BgRecycleView;
import com.lannetia.quwa.R;

public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  /**
   * The only view that gets a listener here, kept so unbind can detach it.
   */
  private View commonTitleLlBackClick;

  /**
   * Uses the window's decor view as the search root, so the content layout must be set before this
   * runs.
   */
  public ThemeActivity_ViewBinding(ThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
    View view;
    // Fetched once as a View so the same instance can be cast into the field, stored, and given
    // the debounced onBack listener.
    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onBack'");
    target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
    commonTitleLlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
    target.fgMessageNoResultTip = Utils.findRequiredViewAsType(source, R.id.fg_message_no_result_tip, "field 'fgMessageNoResultTip'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.themeRV, "field 'mRecyclerView'", BgRecycleView.class);
    target.atyThemeLl = Utils.findRequiredViewAsType(source, R.id.aty_theme_ll, "field 'atyThemeLl'", LinearLayout.class);
    target.commonTitleLlRoot = Utils.findRequiredViewAsType(source, R.id.common_title_ll_root, "field 'commonTitleLlRoot'", LinearLayout.class);
    // This id comes from cj.mobile.R rather than the app's own R class, so the inflated layout
    // must contain a view with that id or the lookup throws.
    target.ivBg = Utils.findRequiredViewAsType(source, cj.mobile.R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Bound as an untyped View, so its layout element may be of any class.
    target.flBgLayout = Utils.findRequiredView(source, R.id.fl_bg_layout, "field 'flBgLayout'");
  }

  /**
   * Nulls the eleven view fields, then detaches the back listener. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.commonTitleIvBack = null;
    target.commonTitleLlBack = null;
    target.commonTitleTvCenter = null;
    target.commonTitleTvRight = null;
    target.fgMessageNoResultTip = null;
    target.mRecyclerView = null;
    target.atyThemeLl = null;
    target.commonTitleLlRoot = null;
    target.ivBg = null;
    target.flBgLayout = null;

    commonTitleLlBackClick.setOnClickListener(null);
    commonTitleLlBackClick = null;
  }
}
