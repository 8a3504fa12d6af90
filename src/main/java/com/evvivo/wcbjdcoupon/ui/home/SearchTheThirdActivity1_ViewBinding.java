/*
 * Connects a search screen's views to the fields of a SearchTheThirdActivity1 and sends clicks on
 * ten of those views to the activity's handler methods, using the Butter Knife binding pattern.
 * The constructor finds every view by resource id in one pass and assigns each to a field on the
 * target. For each clickable view it also attaches a debouncing click listener and keeps that view
 * in a private field. unbind reverses both halves: it nulls the target's view fields, then
 * detaches and drops the ten listeners. Bind once after the layout exists, and call unbind at most
 * once afterwards.
 */
package com.evvivo.wcbjdcoupon.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivo.wcbjdcoupon.utils.view.VoiceWaveView;
import com.evvivo.wcbjdcoupon.widget.SwitchButton;
import com.evvivo.wcbjdcoupon.widget.nicespinner.NiceSpinner;
import com.lannetia.quwa.R;

/**
 * Implements Unbinder so the owner can keep this object and later release every binding with one
 * unbind call.
 */
public class SearchTheThirdActivity1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value means the binding has already
   * been released.
   */
  private SearchTheThirdActivity1 target;

  /**
   * Each of these ten fields keeps a view that was given a click listener. unbind can then call
   * setOnClickListener(null) on exactly that view without another lookup, since by then the
   * target's own fields are already null.
   */
  private View atySearchLlBackClick;
  private View atySearchIvDelClick;
  private View atySearchLlSearchClick;
  private View commonTitleLlBackClick;
  private View commonFilterAllClick;
  private View commonFilterPriceClick;
  private View commonFilterSalesClick;
  private View commonTitleLlRightRlClick;
  private View commonTitleLlBackByChoosegoodsClick;
  private View commonFilterYongjinClick;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set.
   * Otherwise the first required lookup throws, and the fields bound before it stay assigned.
   */
  public SearchTheThirdActivity1_ViewBinding(SearchTheThirdActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butter Knife's Utils throws IllegalStateException when the id
   * is absent from source, or when the view is not of the requested class. The quoted description
   * string goes into that error message. Lookups run top to bottom, so a failure leaves the fields
   * above it set and those below it untouched.
   */
  public SearchTheThirdActivity1_ViewBinding(final SearchTheThirdActivity1 target, View source) {
    this.target = target;

    // Views that need no click handler are found and cast in a single findRequiredViewAsType call.
    target.jdjxTabLayout = Utils.findRequiredViewAsType(source, R.id.jd_jx_tab_layout, "field 'jdjxTabLayout'", CommonTabLayout.class);
    target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // Fetched as a plain View first because the same instance is used three times: cast into the
    // field, stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.aty_search_ll_back, "field 'atySearchLlBack' and method 'onBack'");
    target.atySearchLlBack = Utils.castView(view, R.id.aty_search_ll_back, "field 'atySearchLlBack'", RelativeLayout.class);
    atySearchLlBackClick = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap calls onBack once. p0 is the view that was clicked,
    // and the anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // The search input must be an AutoCompleteTextView in the layout, otherwise the typed lookup
    // throws.
    target.atySearchEt = Utils.findRequiredViewAsType(source, R.id.aty_search_et, "field 'atySearchEt'", AutoCompleteTextView.class);
    // The delete control is cast to RelativeLayout, so the layout element with this id has to be a
    // RelativeLayout or castView throws.
    view = Utils.findRequiredView(source, R.id.aty_search_iv_del, "field 'atySearchIvDel' and method 'onSearchDel'");
    target.atySearchIvDel = Utils.castView(view, R.id.aty_search_iv_del, "field 'atySearchIvDel'", RelativeLayout.class);
    atySearchIvDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchDel(p0);
      }
    });
    // Bound as a generic ViewGroup, so any container class in the layout satisfies this lookup.
    target.atySearchRlCenter = Utils.findRequiredViewAsType(source, R.id.aty_search_rl_center, "field 'atySearchRlCenter'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.aty_search_ll_search, "field 'atySearchLlSearch' and method 'onSearch'");
    target.atySearchLlSearch = Utils.castView(view, R.id.aty_search_ll_search, "field 'atySearchLlSearch'", LinearLayout.class);
    atySearchLlSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.atySearchNoResultTip = Utils.findRequiredViewAsType(source, R.id.aty_search_no_result_tip, "field 'atySearchNoResultTip'", RelativeLayout.class);
    target.commonFilterNiceSpinner = Utils.findRequiredViewAsType(source, R.id.common_filter_nice_spinner, "field 'commonFilterNiceSpinner'", NiceSpinner.class);
    // A second back control that also calls onBack. Three separate views (aty_search_ll_back, this
    // one, and common_title_ll_back_by_choosegoods) reach onBack, each through its own listener
    // and its own stored view.
    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onBack'");
    target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
    commonTitleLlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.commonFilterAllIv = Utils.findRequiredViewAsType(source, R.id.common_filter_all_iv, "field 'commonFilterAllIv'", ImageView.class);
    // Each filter header (all, price, sales, yongjin) is bound the same way: an icon or text
    // field, plus a clickable container whose click goes to the handler named in the description.
    view = Utils.findRequiredView(source, R.id.common_filter_all, "field 'commonFilterAll' and method 'onAll'");
    target.commonFilterAll = Utils.castView(view, R.id.common_filter_all, "field 'commonFilterAll'", RelativeLayout.class);
    commonFilterAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAll(p0);
      }
    });
    target.commonFilterPriceIv = Utils.findRequiredViewAsType(source, R.id.common_filter_price_iv, "field 'commonFilterPriceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_filter_price, "field 'commonFilterPrice' and method 'onFilterPrice'");
    target.commonFilterPrice = Utils.castView(view, R.id.common_filter_price, "field 'commonFilterPrice'", RelativeLayout.class);
    commonFilterPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterPrice(p0);
      }
    });
    target.commonFilterSalesIv = Utils.findRequiredViewAsType(source, R.id.common_filter_sales_iv, "field 'commonFilterSalesIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_filter_sales, "field 'commonFilterSales' and method 'onFilterSales'");
    target.commonFilterSales = Utils.castView(view, R.id.common_filter_sales, "field 'commonFilterSales'", RelativeLayout.class);
    commonFilterSalesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterSales(p0);
      }
    });
    // The field is filled from the common_filter_iv_right id, so changing that id in the layout
    // means changing this lookup, not the field name.
    target.commonTitleIvRight = Utils.findRequiredViewAsType(source, R.id.common_filter_iv_right, "field 'commonTitleIvRight'", ImageView.class);
    // Clicks on the common_filter_ll_right_rl container go to onSel.
    view = Utils.findRequiredView(source, R.id.common_filter_ll_right_rl, "field 'commonTitleLlRightRl' and method 'onSel'");
    target.commonTitleLlRightRl = Utils.castView(view, R.id.common_filter_ll_right_rl, "field 'commonTitleLlRightRl'", RelativeLayout.class);
    commonTitleLlRightRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSel(p0);
      }
    });
    target.atyCommonFilter = Utils.findRequiredViewAsType(source, R.id.aty_common_filter, "field 'atyCommonFilter'", LinearLayout.class);
    // The list field is read from the searchTheThirdRv id. The field name and the id differ, so
    // renaming either side must keep this mapping.
    target.atyCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchTheThirdRv, "field 'atyCategoryRecyclerView'", RecyclerView.class);
    target.atyCategoryListFab = Utils.findRequiredViewAsType(source, R.id.aty_category_list_fab, "field 'atyCategoryListFab'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.atyJdswitchButton = Utils.findRequiredViewAsType(source, R.id.aty_category_jd_SwitchButton, "field 'atyJdswitchButton'", SwitchButton.class);
    target.atyCouponswitchButton = Utils.findRequiredViewAsType(source, R.id.aty_category_coupon_SwitchButton, "field 'atyCouponswitchButton'", SwitchButton.class);
    target.commonFilterAllTv = Utils.findRequiredViewAsType(source, R.id.common_filter_all_tv, "field 'commonFilterAllTv'", TextView.class);
    target.commonFilterYongjinTv = Utils.findRequiredViewAsType(source, R.id.common_filter_yongjin_tv, "field 'commonFilterYongjinTv'", TextView.class);
    target.commonFilterSalesTv = Utils.findRequiredViewAsType(source, R.id.common_filter_sales_tv, "field 'commonFilterSalesTv'", TextView.class);
    target.commonFilterPriceTv = Utils.findRequiredViewAsType(source, R.id.common_filter_price_tv, "field 'commonFilterPriceTv'", TextView.class);
    target.commonTitleIvBackByChoosegoods = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back_by_choosegoods, "field 'commonTitleIvBackByChoosegoods'", ImageView.class);
    // Last view routed to onBack. Its stored reference is released in unbind with the others.
    view = Utils.findRequiredView(source, R.id.common_title_ll_back_by_choosegoods, "field 'commonTitleLlBackByChoosegoods' and method 'onBack'");
    target.commonTitleLlBackByChoosegoods = Utils.castView(view, R.id.common_title_ll_back_by_choosegoods, "field 'commonTitleLlBackByChoosegoods'", RelativeLayout.class);
    commonTitleLlBackByChoosegoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.commonTitleTvCenterByChoosegoods = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center_by_choosegoods, "field 'commonTitleTvCenterByChoosegoods'", TextView.class);
    target.commonTitleTvRightByChoosegoods = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right_by_choosegoods, "field 'commonTitleTvRightByChoosegoods'", TextView.class);
    target.common_title_tv_center = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'common_title_tv_center'", TextView.class);
    target.atySearchThethirdByChoosegoods = Utils.findRequiredViewAsType(source, R.id.aty_search_thethird_by_choosegoods, "field 'atySearchThethirdByChoosegoods'", LinearLayout.class);
    // The yongjin filter is wired after the text fields, but it follows the same find, cast,
    // store, listen sequence as the other filters.
    view = Utils.findRequiredView(source, R.id.common_filter_yongjin, "field 'commonFilterYongjin' and method 'onFilterYongJin'");
    target.commonFilterYongjin = Utils.castView(view, R.id.common_filter_yongjin, "field 'commonFilterYongjin'", RelativeLayout.class);
    commonFilterYongjinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterYongJin(p0);
      }
    });
    // These three are bound as plain View with no cast, so the layout may use any view class for
    // them.
    target.atyCategoryJdSelfJd = Utils.findRequiredView(source, R.id.aty_category_jd_self_jd, "field 'atyCategoryJdSelfJd'");
    target.atyCategoryJdCoupon = Utils.findRequiredView(source, R.id.aty_category_jd_coupon, "field 'atyCategoryJdCoupon'");
    target.atyCommonSwitchbutton = Utils.findRequiredView(source, R.id.aty_common_switchbutton, "field 'atyCommonSwitchbutton'");
    // Each switch and its surrounding layout are separate lookups, so both ids must exist in the
    // layout even if only one is used.
    target.aty_category_tianmao_SwitchButton = Utils.findRequiredViewAsType(source, R.id.aty_category_tianmao_SwitchButton, "field 'aty_category_tianmao_SwitchButton'", SwitchButton.class);
    target.aty_category_tianmao = Utils.findRequiredViewAsType(source, R.id.aty_category_tianmao, "field 'aty_category_tianmao'", LinearLayout.class);
    target.aty_category_jingxi_SwitchButton = Utils.findRequiredViewAsType(source, R.id.aty_category_jingxi_SwitchButton, "field 'aty_category_jingxi_SwitchButton'", SwitchButton.class);
    target.aty_category_jingxi = Utils.findRequiredViewAsType(source, R.id.aty_category_jingxi, "field 'aty_category_jingxi'", LinearLayout.class);
    // The record views from here to the end of the constructor are all plain bindings. None of
    // them gets a listener, so unbind only nulls them.
    target.recordSearchImg = Utils.findRequiredViewAsType(source, R.id.recordSearchImg, "field 'recordSearchImg'", ImageView.class);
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
  }

  /**
   * Releases in two phases. First the target's view fields are nulled so the activity stops
   * holding them through this binding. Then each of the ten stored clickable views has its
   * listener removed and its reference dropped. Calling this a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SearchTheThirdActivity1 target = this.target;
    // Reached on any repeat call, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so the guard above fires on every later call even if a
    // later step fails.
    this.target = null;

    // Nulls each field the constructor set, including the clickable views, whose references
    // survive only in the private fields below.
    target.jdjxTabLayout = null;
    target.commonTitleIvBack = null;
    target.atySearchLlBack = null;
    target.atySearchEt = null;
    target.atySearchIvDel = null;
    target.atySearchRlCenter = null;
    target.atySearchLlSearch = null;
    target.atySearchNoResultTip = null;
    target.commonFilterNiceSpinner = null;
    target.commonTitleLlBack = null;
    target.commonFilterAllIv = null;
    target.commonFilterAll = null;
    target.commonFilterPriceIv = null;
    target.commonFilterPrice = null;
    target.commonFilterSalesIv = null;
    target.commonFilterSales = null;
    target.commonTitleIvRight = null;
    target.commonTitleLlRightRl = null;
    target.atyCommonFilter = null;
    target.atyCategoryRecyclerView = null;
    target.atyCategoryListFab = null;
    target.refreshLayout = null;
    target.atyJdswitchButton = null;
    target.atyCouponswitchButton = null;
    target.commonFilterAllTv = null;
    target.commonFilterYongjinTv = null;
    target.commonFilterSalesTv = null;
    target.commonFilterPriceTv = null;
    target.commonTitleIvBackByChoosegoods = null;
    target.commonTitleLlBackByChoosegoods = null;
    target.commonTitleTvCenterByChoosegoods = null;
    target.commonTitleTvRightByChoosegoods = null;
    target.common_title_tv_center = null;
    target.atySearchThethirdByChoosegoods = null;
    target.commonFilterYongjin = null;
    target.atyCategoryJdSelfJd = null;
    target.atyCategoryJdCoupon = null;
    target.atyCommonSwitchbutton = null;
    target.aty_category_tianmao_SwitchButton = null;
    target.aty_category_tianmao = null;
    target.aty_category_jingxi_SwitchButton = null;
    target.aty_category_jingxi = null;
    target.recordSearchImg = null;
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

    // The stored views are needed here because the target's fields were just nulled. Removing the
    // anonymous listeners also drops their captured reference to the target.
    atySearchLlBackClick.setOnClickListener(null);
    atySearchLlBackClick = null;
    atySearchIvDelClick.setOnClickListener(null);
    atySearchIvDelClick = null;
    atySearchLlSearchClick.setOnClickListener(null);
    atySearchLlSearchClick = null;
    commonTitleLlBackClick.setOnClickListener(null);
    commonTitleLlBackClick = null;
    commonFilterAllClick.setOnClickListener(null);
    commonFilterAllClick = null;
    commonFilterPriceClick.setOnClickListener(null);
    commonFilterPriceClick = null;
    commonFilterSalesClick.setOnClickListener(null);
    commonFilterSalesClick = null;
    commonTitleLlRightRlClick.setOnClickListener(null);
    commonTitleLlRightRlClick = null;
    commonTitleLlBackByChoosegoodsClick.setOnClickListener(null);
    commonTitleLlBackByChoosegoodsClick = null;
    commonFilterYongjinClick.setOnClickListener(null);
    commonFilterYongjinClick = null;
  }
}
