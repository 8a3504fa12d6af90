/*
 * Binds BangdanFragment's three view fields (the top tab row, the platform tab strip and the
 * pager) to views found by id in the fragment's layout, and clears them again on unbind.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.lannetia.quwa.R;

public class BangdanFragment_ViewBinding implements Unbinder {
  private BangdanFragment target;

  public BangdanFragment_ViewBinding(BangdanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and names
    // the field in the message.
    target.top_title_tab_layout = Utils.findRequiredViewAsType(source, R.id.top_title_tab_layout, "field 'top_title_tab_layout'", CommonTabLayout.class);
    target.platform_tab_layout = Utils.findRequiredViewAsType(source, R.id.platform_tab_layout, "field 'platform_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BangdanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title_tab_layout = null;
    target.platform_tab_layout = null;
    target.viewpager = null;
  }
}
