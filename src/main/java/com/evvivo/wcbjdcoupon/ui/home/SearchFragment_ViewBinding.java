/*
 * Binds a SearchFragment's history and hot-tag flow layouts and its no-result panel, and wires the
 * history delete control to onDelSqlite; unbind reverses this once.
 */
package com.evvivo.wcbjdcoupon.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetia.quwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept only so unbind can remove the listener attached to aty_search_history_del.
   */
  private View historyDelView;

  /**
   * Unlike the activity binding there is no window fallback, so source must be the fragment's own
   * inflated root; any missing id throws an IllegalStateException.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.atySearchHistoryFlowlayout = Utils.findRequiredViewAsType(source, R.id.aty_search_history_flowlayout, "field 'atySearchHistoryFlowlayout'", TagFlowLayout.class);
    target.atySearchNoResultTip = Utils.findRequiredViewAsType(source, R.id.aty_search_no_result_tip, "field 'atySearchNoResultTip'", RelativeLayout.class);
    target.atySearchHotFlowlayout = Utils.findRequiredViewAsType(source, R.id.aty_search_hot_flowlayout, "field 'atySearchHotFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.aty_search_history_del, "method 'onDelSqlite'");
    historyDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelSqlite(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Without this guard, a repeat call would dereference the already-nulled historyDelView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atySearchHistoryFlowlayout = null;
    target.atySearchNoResultTip = null;
    target.atySearchHotFlowlayout = null;

    historyDelView.setOnClickListener(null);
    historyDelView = null;
  }
}
