/*
 * Binds the views of a search screen's layout into fields of a SearchActivity and wires five click
 * handlers to its methods, following ButterKnife's generated-binding pattern. The constructor
 * finds each view by resource id under a source view, casts it to the field's type and assigns it
 * to the activity. The views that get listeners are also kept in this object's own fields. unbind
 * may run once; it nulls every bound field on the activity and removes each listener, so no view
 * keeps a reference back to the activity.
 */
package com.evvivo.wcbjdcoupon.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evvivo.wcbjdcoupon.utils.view.VoiceWaveView;
import com.lannetia.quwa.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks that the bindings have
   * already been released.
   */
  private SearchActivity target;

  /**
   * Holds the back control found at aty_search_ll_back, kept only so unbind can detach its
   * listener.
   */
  private View search_view;

  private View title_back_view;

  private View view_search_view;

  private View aty_search_del_view;

  private View search_record_view;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window hierarchy; calling this before the content view is set makes the first
   * lookup throw.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the quoted field or method
    // when the id is missing, or when the typed variants find a view of the wrong class.
    target.atySearchEt = Utils.findRequiredViewAsType(source, R.id.aty_search_et, "field 'atySearchEt'", AutoCompleteTextView.class);
    // One lookup serves both the atySearchIvDel field and the onSearchDel listener, so the view is
    // fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.aty_search_iv_del, "field 'atySearchIvDel' and method 'onSearchDel'");
    target.atySearchIvDel = Utils.castView(view, R.id.aty_search_iv_del, "field 'atySearchIvDel'", RelativeLayout.class);
    aty_search_del_view = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onSearchDel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchDel(v);
      }
    });

    target.business_tab_layout = Utils.findRequiredViewAsType(source, R.id.business_tab_layout, "field 'business_tab_layout'", SlidingTabLayout.class);
    target.vp_search_view = Utils.findRequiredViewAsType(source, R.id.vp_search_view, "field 'vp_search_view'", ViewPager.class);
    target.common_title_tv_center = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'common_title_tv_center'", TextView.class);

    target.recordImg = Utils.findRequiredViewAsType(source, R.id.recordImg, "field 'recordImg'", ImageView.class);
    target.recordActionLayout = Utils.findRequiredViewAsType(source, R.id.recordActionLayout, "field 'recordActionLayout'", ViewGroup.class);
    target.closeRecordImg = Utils.findRequiredViewAsType(source, R.id.closeRecordImg, "field 'closeRecordImg'", ImageView.class);
    target.recordActionUpTipsTV = Utils.findRequiredViewAsType(source, R.id.recordActionUpTipsTV, "field 'recordActionUpTipsTV'", TextView.class);
    target.recordActionUpTV = Utils.findRequiredViewAsType(source, R.id.recordActionUpTV, "field 'recordActionUpTV'", TextView.class);
    target.recordResultLayout = Utils.findRequiredViewAsType(source, R.id.recordResultLayout, "field 'recordResultLayout'", ViewGroup.class);
    target.recordResultTv = Utils.findRequiredViewAsType(source, R.id.recordResultTv, "field 'recordResultTv'", TextView.class);
    target.recordFailTv = Utils.findRequiredViewAsType(source, R.id.recordFailTv, "field 'recordFailTv'", TextView.class);
    target.recordTipsLayout = Utils.findRequiredViewAsType(source, R.id.recordTipsLayout, "field 'recordTipsLayout'", ViewGroup.class);
    target.recordTimeSmallLayout = Utils.findRequiredViewAsType(source, R.id.recordTimeSmallLayout, "field 'recordTimeSmallLayout'", ViewGroup.class);
    target.jiantouRecordImg = Utils.findRequiredViewAsType(source, R.id.jiantouRecordImg, "field 'jiantouRecordImg'", ImageView.class);
    target.recordRootLayout = Utils.findRequiredViewAsType(source, R.id.recordRootLayout, "field 'recordRootLayout'", ViewGroup.class);
    target.recordVoiceWave = Utils.findRequiredViewAsType(source, R.id.recordVoiceWave, "field 'recordVoiceWave'", VoiceWaveView.class);

    // Both aty_search_ll_back and common_title_ll_back call onBack, so either back control runs
    // the same handler with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.aty_search_ll_back, "method 'onBack'");
    search_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "method 'onBack'");
    title_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aty_search_ll_search, "method 'onSearch'");
    view_search_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordSearchImg, "method 'startRecordSearch'");
    search_record_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startRecordSearch(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target already null and throws here, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeat call is rejected even if a later step in this
    // method throws.
    this.target = null;

    target.atySearchEt = null;
    target.atySearchIvDel = null;

    target.business_tab_layout = null;
    target.vp_search_view = null;
    target.common_title_tv_center = null;

    target.recordImg = null;
    target.recordActionLayout = null;
    target.closeRecordImg = null;
    target.recordActionUpTipsTV = null;
    target.recordActionUpTV = null;
    target.recordResultLayout = null;
    target.recordResultTv = null;
    target.recordFailTv = null;
    target.recordTipsLayout = null;
    target.recordTimeSmallLayout = null;
    target.jiantouRecordImg = null;
    target.recordRootLayout = null;
    target.recordVoiceWave = null;

    // Each anonymous listener captures the activity, so leaving them attached would keep it
    // reachable for as long as these views are.
    aty_search_del_view.setOnClickListener(null);
    aty_search_del_view = null;
    search_view.setOnClickListener(null);
    search_view = null;
    title_back_view.setOnClickListener(null);
    title_back_view = null;
    view_search_view.setOnClickListener(null);
    view_search_view = null;
    search_record_view.setOnClickListener(null);
    search_record_view = null;
  }
}
