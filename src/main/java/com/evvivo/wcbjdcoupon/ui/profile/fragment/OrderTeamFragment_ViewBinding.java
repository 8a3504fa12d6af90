/*
 * Connects an OrderTeamFragment to its inflated layout: the constructor finds the tab strip and
 * view pager by id and stores them in the fragment's fields, and unbind nulls those fields again.
 */
package com.evvivo.wcbjdcoupon.ui.profile.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivo.wcbjdcoupon.widget.PagerSlidingTabStrip;
import com.lannetia.quwa.R;

public class OrderTeamFragment_ViewBinding implements Unbinder {
  private OrderTeamFragment target;

  public OrderTeamFragment_ViewBinding(OrderTeamFragment target, View source) {
    this.target = target;

    target.atySecondsKillTabs1 = Utils.findRequiredViewAsType(source, R.id.aty_seconds_kill_tabs1, "field 'atySecondsKillTabs1'", PagerSlidingTabStrip.class);
    target.atySecondsKillViewPager = Utils.findRequiredViewAsType(source, R.id.aty_seconds_kill_viewPager, "field 'atySecondsKillViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderTeamFragment target = this.target;
    // A second unbind call, or one made after target was cleared, fails fast here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atySecondsKillTabs1 = null;
    target.atySecondsKillViewPager = null;
  }
}
