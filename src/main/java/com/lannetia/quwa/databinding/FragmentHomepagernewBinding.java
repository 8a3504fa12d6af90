package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivo.wcbjdcoupon.utils.view.AutoPollRecyclerView;
import com.evvivo.wcbjdcoupon.utils.view.MyCircleIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smarteist.autoimageslider.SliderView;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout {@code fragment_homepagernew}.
 */
public final class FragmentHomepagernewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bankuaiRv;

  @NonNull
  public final Banner brandBanner;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final AutoPollRecyclerView haohuoAutoReclerView;

  @NonNull
  public final ImageView haohuoBg;

  @NonNull
  public final FrameLayout haohuoLayout;

  @NonNull
  public final TextView haohuoSubTitleTv;

  @NonNull
  public final TextView haohuoTitleTv;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout moreHaohuoLayout;

  @NonNull
  public final TextView moreHaohuoTv;

  @NonNull
  public final TextView moreTexuanTv;

  @NonNull
  public final LinearLayout moretexuanLayout;

  @NonNull
  public final LinearLayout moreyanhuoLayout;

  @NonNull
  public final TextView moreyanhuoTv;

  @NonNull
  public final FrameLayout msgLayout;

  @NonNull
  public final View msgRedView;

  @NonNull
  public final RecyclerView ntuosizhuanquRv;

  @NonNull
  public final ImageView scrollTopHomeImg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ImageView tab1Arrow;

  @NonNull
  public final LinearLayout tab1Layout;

  @NonNull
  public final TextView tab1LookTv;

  @NonNull
  public final TextView tab1SubTitleTv;

  @NonNull
  public final TextView tab1TitleTv;

  @NonNull
  public final ImageView tab2Arrow;

  @NonNull
  public final LinearLayout tab2Layout;

  @NonNull
  public final TextView tab2LookTv;

  @NonNull
  public final TextView tab2SubTitleTv;

  @NonNull
  public final TextView tab2TitleTv;

  @NonNull
  public final ImageView tab3Arrow;

  @NonNull
  public final LinearLayout tab3Layout;

  @NonNull
  public final TextView tab3LookTv;

  @NonNull
  public final TextView tab3SubTitleTv;

  @NonNull
  public final TextView tab3TitleTv;

  @NonNull
  public final ImageView tab4Arrow;

  @NonNull
  public final LinearLayout tab4Layout;

  @NonNull
  public final TextView tab4LookTv;

  @NonNull
  public final TextView tab4SubTitleTv;

  @NonNull
  public final TextView tab4TitleTv;

  @NonNull
  public final LinearLayout tabRootLayout;

  @NonNull
  public final AutoPollRecyclerView texuanAutoReclerView;

  @NonNull
  public final ImageView texuanBg;

  @NonNull
  public final FrameLayout texuanLayout;

  @NonNull
  public final TextView texuanSubTitleTv;

  @NonNull
  public final TextView texuanTitleTv;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final View topBg;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final AutoPollRecyclerView yanhuoAutoReclerView;

  @NonNull
  public final ImageView yanhuoBg;

  @NonNull
  public final FrameLayout yanhuoLayout;

  @NonNull
  public final TextView yanhuoSubTitleTv;

  @NonNull
  public final TextView yanhuoTitleTv;

  @NonNull
  public final ViewPager2 zhiboBanner;

  @NonNull
  public final MyCircleIndicator zhiboIndicator;

  @NonNull
  public final RecyclerView zhuanchangRv;

  @NonNull
  public final SliderView zhutuiBanner;

  private FragmentHomepagernewBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bankuaiRv,
      @NonNull Banner brandBanner,
      @NonNull RecyclerView categoryRv,
      @NonNull AutoPollRecyclerView haohuoAutoReclerView,
      @NonNull ImageView haohuoBg,
      @NonNull FrameLayout haohuoLayout,
      @NonNull TextView haohuoSubTitleTv,
      @NonNull TextView haohuoTitleTv,
      @NonNull LinearLayout headLayout,
      @NonNull LinearLayout moreHaohuoLayout,
      @NonNull TextView moreHaohuoTv,
      @NonNull TextView moreTexuanTv,
      @NonNull LinearLayout moretexuanLayout,
      @NonNull LinearLayout moreyanhuoLayout,
      @NonNull TextView moreyanhuoTv,
      @NonNull FrameLayout msgLayout,
      @NonNull View msgRedView,
      @NonNull RecyclerView ntuosizhuanquRv,
      @NonNull ImageView scrollTopHomeImg,
      @NonNull LinearLayout searchLayout,
      @NonNull SmartRefreshLayout smartrefresh,
      @NonNull ImageView storeImg,
      @NonNull TextView storeNameTv,
      @NonNull ImageView tab1Arrow,
      @NonNull LinearLayout tab1Layout,
      @NonNull TextView tab1LookTv,
      @NonNull TextView tab1SubTitleTv,
      @NonNull TextView tab1TitleTv,
      @NonNull ImageView tab2Arrow,
      @NonNull LinearLayout tab2Layout,
      @NonNull TextView tab2LookTv,
      @NonNull TextView tab2SubTitleTv,
      @NonNull TextView tab2TitleTv,
      @NonNull ImageView tab3Arrow,
      @NonNull LinearLayout tab3Layout,
      @NonNull TextView tab3LookTv,
      @NonNull TextView tab3SubTitleTv,
      @NonNull TextView tab3TitleTv,
      @NonNull ImageView tab4Arrow,
      @NonNull LinearLayout tab4Layout,
      @NonNull TextView tab4LookTv,
      @NonNull TextView tab4SubTitleTv,
      @NonNull TextView tab4TitleTv,
      @NonNull LinearLayout tabRootLayout,
      @NonNull AutoPollRecyclerView texuanAutoReclerView,
      @NonNull ImageView texuanBg,
      @NonNull FrameLayout texuanLayout,
      @NonNull TextView texuanSubTitleTv,
      @NonNull TextView texuanTitleTv,
      @NonNull Banner topBanner,
      @NonNull View topBg,
      @NonNull LinearLayout topLayout,
      @NonNull ViewPager viewpager,
      @NonNull AutoPollRecyclerView yanhuoAutoReclerView,
      @NonNull ImageView yanhuoBg,
      @NonNull FrameLayout yanhuoLayout,
      @NonNull TextView yanhuoSubTitleTv,
      @NonNull TextView yanhuoTitleTv,
      @NonNull ViewPager2 zhiboBanner,
      @NonNull MyCircleIndicator zhiboIndicator,
      @NonNull RecyclerView zhuanchangRv,
      @NonNull SliderView zhutuiBanner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bankuaiRv = bankuaiRv;
    this.brandBanner = brandBanner;
    this.categoryRv = categoryRv;
    this.haohuoAutoReclerView = haohuoAutoReclerView;
    this.haohuoBg = haohuoBg;
    this.haohuoLayout = haohuoLayout;
    this.haohuoSubTitleTv = haohuoSubTitleTv;
    this.haohuoTitleTv = haohuoTitleTv;
    this.headLayout = headLayout;
    this.moreHaohuoLayout = moreHaohuoLayout;
    this.moreHaohuoTv = moreHaohuoTv;
    this.moreTexuanTv = moreTexuanTv;
    this.moretexuanLayout = moretexuanLayout;
    this.moreyanhuoLayout = moreyanhuoLayout;
    this.moreyanhuoTv = moreyanhuoTv;
    this.msgLayout = msgLayout;
    this.msgRedView = msgRedView;
    this.ntuosizhuanquRv = ntuosizhuanquRv;
    this.scrollTopHomeImg = scrollTopHomeImg;
    this.searchLayout = searchLayout;
    this.smartrefresh = smartrefresh;
    this.storeImg = storeImg;
    this.storeNameTv = storeNameTv;
    this.tab1Arrow = tab1Arrow;
    this.tab1Layout = tab1Layout;
    this.tab1LookTv = tab1LookTv;
    this.tab1SubTitleTv = tab1SubTitleTv;
    this.tab1TitleTv = tab1TitleTv;
    this.tab2Arrow = tab2Arrow;
    this.tab2Layout = tab2Layout;
    this.tab2LookTv = tab2LookTv;
    this.tab2SubTitleTv = tab2SubTitleTv;
    this.tab2TitleTv = tab2TitleTv;
    this.tab3Arrow = tab3Arrow;
    this.tab3Layout = tab3Layout;
    this.tab3LookTv = tab3LookTv;
    this.tab3SubTitleTv = tab3SubTitleTv;
    this.tab3TitleTv = tab3TitleTv;
    this.tab4Arrow = tab4Arrow;
    this.tab4Layout = tab4Layout;
    this.tab4LookTv = tab4LookTv;
    this.tab4SubTitleTv = tab4SubTitleTv;
    this.tab4TitleTv = tab4TitleTv;
    this.tabRootLayout = tabRootLayout;
    this.texuanAutoReclerView = texuanAutoReclerView;
    this.texuanBg = texuanBg;
    this.texuanLayout = texuanLayout;
    this.texuanSubTitleTv = texuanSubTitleTv;
    this.texuanTitleTv = texuanTitleTv;
    this.topBanner = topBanner;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
    this.yanhuoAutoReclerView = yanhuoAutoReclerView;
    this.yanhuoBg = yanhuoBg;
    this.yanhuoLayout = yanhuoLayout;
    this.yanhuoSubTitleTv = yanhuoSubTitleTv;
    this.yanhuoTitleTv = yanhuoTitleTv;
    this.zhiboBanner = zhiboBanner;
    this.zhiboIndicator = zhiboIndicator;
    this.zhuanchangRv = zhuanchangRv;
    this.zhutuiBanner = zhutuiBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepagernewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepagernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homepagernew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepagernewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bankuaiRv;
      RecyclerView bankuaiRv = ViewBindings.findChildViewById(rootView, id);
      if (bankuaiRv == null) {
        break missingId;
      }

      id = R.id.brandBanner;
      Banner brandBanner = ViewBindings.findChildViewById(rootView, id);
      if (brandBanner == null) {
        break missingId;
      }

      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.haohuoAutoReclerView;
      AutoPollRecyclerView haohuoAutoReclerView = ViewBindings.findChildViewById(rootView, id);
      if (haohuoAutoReclerView == null) {
        break missingId;
      }

      id = R.id.haohuoBg;
      ImageView haohuoBg = ViewBindings.findChildViewById(rootView, id);
      if (haohuoBg == null) {
        break missingId;
      }

      id = R.id.haohuoLayout;
      FrameLayout haohuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (haohuoLayout == null) {
        break missingId;
      }

      id = R.id.haohuoSubTitleTv;
      TextView haohuoSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (haohuoSubTitleTv == null) {
        break missingId;
      }

      id = R.id.haohuoTitleTv;
      TextView haohuoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (haohuoTitleTv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.moreHaohuoLayout;
      LinearLayout moreHaohuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreHaohuoLayout == null) {
        break missingId;
      }

      id = R.id.moreHaohuoTv;
      TextView moreHaohuoTv = ViewBindings.findChildViewById(rootView, id);
      if (moreHaohuoTv == null) {
        break missingId;
      }

      id = R.id.moreTexuanTv;
      TextView moreTexuanTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTexuanTv == null) {
        break missingId;
      }

      id = R.id.moretexuanLayout;
      LinearLayout moretexuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (moretexuanLayout == null) {
        break missingId;
      }

      id = R.id.moreyanhuoLayout;
      LinearLayout moreyanhuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreyanhuoLayout == null) {
        break missingId;
      }

      id = R.id.moreyanhuoTv;
      TextView moreyanhuoTv = ViewBindings.findChildViewById(rootView, id);
      if (moreyanhuoTv == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      FrameLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgRedView;
      View msgRedView = ViewBindings.findChildViewById(rootView, id);
      if (msgRedView == null) {
        break missingId;
      }

      id = R.id.ntuosizhuanquRv;
      RecyclerView ntuosizhuanquRv = ViewBindings.findChildViewById(rootView, id);
      if (ntuosizhuanquRv == null) {
        break missingId;
      }

      id = R.id.scrollTopHomeImg;
      ImageView scrollTopHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopHomeImg == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.storeImg;
      ImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tab1Arrow;
      ImageView tab1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (tab1Arrow == null) {
        break missingId;
      }

      id = R.id.tab1Layout;
      LinearLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab1LookTv;
      TextView tab1LookTv = ViewBindings.findChildViewById(rootView, id);
      if (tab1LookTv == null) {
        break missingId;
      }

      id = R.id.tab1SubTitleTv;
      TextView tab1SubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab1SubTitleTv == null) {
        break missingId;
      }

      id = R.id.tab1TitleTv;
      TextView tab1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab1TitleTv == null) {
        break missingId;
      }

      id = R.id.tab2Arrow;
      ImageView tab2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (tab2Arrow == null) {
        break missingId;
      }

      id = R.id.tab2Layout;
      LinearLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tab2LookTv;
      TextView tab2LookTv = ViewBindings.findChildViewById(rootView, id);
      if (tab2LookTv == null) {
        break missingId;
      }

      id = R.id.tab2SubTitleTv;
      TextView tab2SubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab2SubTitleTv == null) {
        break missingId;
      }

      id = R.id.tab2TitleTv;
      TextView tab2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab2TitleTv == null) {
        break missingId;
      }

      id = R.id.tab3Arrow;
      ImageView tab3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (tab3Arrow == null) {
        break missingId;
      }

      id = R.id.tab3Layout;
      LinearLayout tab3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab3Layout == null) {
        break missingId;
      }

      id = R.id.tab3LookTv;
      TextView tab3LookTv = ViewBindings.findChildViewById(rootView, id);
      if (tab3LookTv == null) {
        break missingId;
      }

      id = R.id.tab3SubTitleTv;
      TextView tab3SubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab3SubTitleTv == null) {
        break missingId;
      }

      id = R.id.tab3TitleTv;
      TextView tab3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab3TitleTv == null) {
        break missingId;
      }

      id = R.id.tab4Arrow;
      ImageView tab4Arrow = ViewBindings.findChildViewById(rootView, id);
      if (tab4Arrow == null) {
        break missingId;
      }

      id = R.id.tab4Layout;
      LinearLayout tab4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab4Layout == null) {
        break missingId;
      }

      id = R.id.tab4LookTv;
      TextView tab4LookTv = ViewBindings.findChildViewById(rootView, id);
      if (tab4LookTv == null) {
        break missingId;
      }

      id = R.id.tab4SubTitleTv;
      TextView tab4SubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab4SubTitleTv == null) {
        break missingId;
      }

      id = R.id.tab4TitleTv;
      TextView tab4TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tab4TitleTv == null) {
        break missingId;
      }

      id = R.id.tabRootLayout;
      LinearLayout tabRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRootLayout == null) {
        break missingId;
      }

      id = R.id.texuanAutoReclerView;
      AutoPollRecyclerView texuanAutoReclerView = ViewBindings.findChildViewById(rootView, id);
      if (texuanAutoReclerView == null) {
        break missingId;
      }

      id = R.id.texuanBg;
      ImageView texuanBg = ViewBindings.findChildViewById(rootView, id);
      if (texuanBg == null) {
        break missingId;
      }

      id = R.id.texuanLayout;
      FrameLayout texuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (texuanLayout == null) {
        break missingId;
      }

      id = R.id.texuanSubTitleTv;
      TextView texuanSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (texuanSubTitleTv == null) {
        break missingId;
      }

      id = R.id.texuanTitleTv;
      TextView texuanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (texuanTitleTv == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.yanhuoAutoReclerView;
      AutoPollRecyclerView yanhuoAutoReclerView = ViewBindings.findChildViewById(rootView, id);
      if (yanhuoAutoReclerView == null) {
        break missingId;
      }

      id = R.id.yanhuoBg;
      ImageView yanhuoBg = ViewBindings.findChildViewById(rootView, id);
      if (yanhuoBg == null) {
        break missingId;
      }

      id = R.id.yanhuoLayout;
      FrameLayout yanhuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yanhuoLayout == null) {
        break missingId;
      }

      id = R.id.yanhuoSubTitleTv;
      TextView yanhuoSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yanhuoSubTitleTv == null) {
        break missingId;
      }

      id = R.id.yanhuoTitleTv;
      TextView yanhuoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yanhuoTitleTv == null) {
        break missingId;
      }

      id = R.id.zhiboBanner;
      ViewPager2 zhiboBanner = ViewBindings.findChildViewById(rootView, id);
      if (zhiboBanner == null) {
        break missingId;
      }

      id = R.id.zhiboIndicator;
      MyCircleIndicator zhiboIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zhiboIndicator == null) {
        break missingId;
      }

      id = R.id.zhuanchangRv;
      RecyclerView zhuanchangRv = ViewBindings.findChildViewById(rootView, id);
      if (zhuanchangRv == null) {
        break missingId;
      }

      id = R.id.zhutuiBanner;
      SliderView zhutuiBanner = ViewBindings.findChildViewById(rootView, id);
      if (zhutuiBanner == null) {
        break missingId;
      }

      return new FragmentHomepagernewBinding((FrameLayout) rootView, appBar, bankuaiRv, brandBanner, categoryRv, haohuoAutoReclerView, haohuoBg, haohuoLayout, haohuoSubTitleTv, haohuoTitleTv, headLayout, moreHaohuoLayout, moreHaohuoTv, moreTexuanTv, moretexuanLayout, moreyanhuoLayout, moreyanhuoTv, msgLayout, msgRedView, ntuosizhuanquRv, scrollTopHomeImg, searchLayout, smartrefresh, storeImg, storeNameTv, tab1Arrow, tab1Layout, tab1LookTv, tab1SubTitleTv, tab1TitleTv, tab2Arrow, tab2Layout, tab2LookTv, tab2SubTitleTv, tab2TitleTv, tab3Arrow, tab3Layout, tab3LookTv, tab3SubTitleTv, tab3TitleTv, tab4Arrow, tab4Layout, tab4LookTv, tab4SubTitleTv, tab4TitleTv, tabRootLayout, texuanAutoReclerView, texuanBg, texuanLayout, texuanSubTitleTv, texuanTitleTv, topBanner, topBg, topLayout, viewpager, yanhuoAutoReclerView, yanhuoBg, yanhuoLayout, yanhuoSubTitleTv, yanhuoTitleTv, zhiboBanner, zhiboIndicator, zhuanchangRv, zhutuiBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
