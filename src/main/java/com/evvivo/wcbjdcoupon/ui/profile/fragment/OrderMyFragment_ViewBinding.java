/*
 * Assigns OrderMyFragment's tab strip and pager from the given root view, throwing an exception if
 * either id is missing or has another type. unbind clears both fields, and a second unbind throws
 * because target is already null.
 */
package com.evvivo.wcbjdcoupon.ui.profile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivo.wcbjdcoupon.widget.PagerSlidingTabStripTwo;
import com.lannetia.quwa.R;

public class OrderMyFragment_ViewBinding implements Unbinder {
  private OrderMyFragment target;

  @UiThread
  public OrderMyFragment_ViewBinding(OrderMyFragment target, View source) {
    this.target = target;

    target.atySecondsKillTabs1 = Utils.findRequiredViewAsType(source, R.id.aty_seconds_kill_tabs1, "field 'atySecondsKillTabs1'", PagerSlidingTabStripTwo.class);
    target.atySecondsKillViewPager = Utils.findRequiredViewAsType(source, R.id.aty_seconds_kill_viewPager, "field 'atySecondsKillViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atySecondsKillTabs1 = null;
    target.atySecondsKillViewPager = null;
  }
}
