/*
 * Binds FaQuanFragment's tab strip and pager fields by id, and sends clicks on the view with id
 * iv_search to the fragment's onBack method. unbind clears the fields and removes that click
 * listener.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannetia.quwa.R;

public class FaQuanFragment_ViewBinding implements Unbinder {
  private FaQuanFragment target;

  /**
   * Kept so that unbind can detach the listener it set on that view.
   */
  private View view7f090631;

  public FaQuanFragment_ViewBinding(final FaQuanFragment target, View source) {
    this.target = target;

    target.top_title_tab_layout = Utils.findRequiredViewAsType(source, R.id.top_title_tab_layout, "field 'top_title_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onBack'");
    view7f090631 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has run the reset it
    // posts, so a fast double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaQuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title_tab_layout = null;
    target.viewpager = null;

    view7f090631.setOnClickListener(null);
    view7f090631 = null;
  }
}
