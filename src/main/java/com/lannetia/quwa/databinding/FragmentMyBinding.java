package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.CircleImageView;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.fragment_my (the mine tab): a LinearLayout root with every id below
 * it required.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTipsTv;

  @NonNull
  public final ImageView btnGuidance;

  @NonNull
  public final TextView btnGuidanceTxt;

  @NonNull
  public final TextView commonSearchMsgTv;

  @NonNull
  public final TextView feedbackMsgTv;

  @NonNull
  public final LinearLayout goShoppingLayout;

  @NonNull
  public final LinearLayout guidanceLayout;

  @NonNull
  public final RelativeLayout huiyuanzhongxinLayout;

  @NonNull
  public final TextView jifenmingxiTv;

  @NonNull
  public final RelativeLayout jifenshangchengLayout;

  @NonNull
  public final TextView lijitixianTv;

  @NonNull
  public final RelativeLayout meiribaokuanLayout;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthMoneyTv;

  @NonNull
  public final CircleImageView myHeadImg;

  @NonNull
  public final ImageView myLevelImg;

  @NonNull
  public final RelativeLayout myMsgTopLayout;

  @NonNull
  public final TextView myNickNameTv;

  @NonNull
  public final RelativeLayout mySettingTopLayout;

  @NonNull
  public final TextView orderJDTv;

  @NonNull
  public final LinearLayout orderMoreLayout;

  @NonNull
  public final TextView orderPDDTv;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView orderTBTv;

  @NonNull
  public final TextView orderZiyingTv;

  @NonNull
  public final View placeKuaisuView;

  @NonNull
  public final View placeUserView;

  @NonNull
  public final TextView profileBalanceNum;

  @NonNull
  public final Banner profileBanner;

  @NonNull
  public final ConstraintLayout profileRootLayout1;

  @NonNull
  public final TextView profileSettingRedTv;

  @NonNull
  public final RelativeLayout quanwangfanliLayout;

  @NonNull
  public final RelativeLayout quzhuanqianLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout shangwuhezuoLayout;

  @NonNull
  public final View shangwuhezuoMsg;

  @NonNull
  public final RelativeLayout shezhiLayout;

  @NonNull
  public final RelativeLayout shouhuodizhiLayout;

  @NonNull
  public final TextView shouyimingxiTv;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView todayMoneyTv;

  @NonNull
  public final RelativeLayout tousujianyiLayout;

  @NonNull
  public final TextView tvUpRight;

  @NonNull
  public final TextView unreadImCountMsgTv;

  @NonNull
  public final ImageView vipLevelImg;

  @NonNull
  public final TextView vipLevelMoney;

  @NonNull
  public final TextView vipLevelTv;

  @NonNull
  public final ImageView vipLevelUpImg;

  @NonNull
  public final TextView vipLevelUpTv;

  @NonNull
  public final TextView vipTextTv;

  @NonNull
  public final SeekBar viplevelProBar;

  @NonNull
  public final RelativeLayout wanzhuanquwaLayout;

  @NonNull
  public final LinearLayout wenhaoMonthLayout;

  @NonNull
  public final LinearLayout wenhaoTodayLayout;

  @NonNull
  public final LinearLayout wenhaoYesterdayLayout;

  @NonNull
  public final RelativeLayout wodegukeLayout;

  @NonNull
  public final RelativeLayout wodehaoyouLayout;

  @NonNull
  public final RelativeLayout wodeshoucangLayout;

  @NonNull
  public final RelativeLayout wodezujiLayout;

  @NonNull
  public final RelativeLayout yaoqinghaoyouLayout;

  @NonNull
  public final LinearLayout yesterdayLayout;

  @NonNull
  public final TextView yesterdayMoneyTv;

  @NonNull
  public final RelativeLayout youhuiquanzhongxinLayout;

  @NonNull
  public final TextView yuemingxiTv;

  @NonNull
  public final RelativeLayout zaixiankefuLayout;

  @NonNull
  public final RecyclerView ziyingRrderRecyclerView;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTipsTv,
      @NonNull ImageView btnGuidance, @NonNull TextView btnGuidanceTxt,
      @NonNull TextView commonSearchMsgTv, @NonNull TextView feedbackMsgTv,
      @NonNull LinearLayout goShoppingLayout, @NonNull LinearLayout guidanceLayout,
      @NonNull RelativeLayout huiyuanzhongxinLayout, @NonNull TextView jifenmingxiTv,
      @NonNull RelativeLayout jifenshangchengLayout, @NonNull TextView lijitixianTv,
      @NonNull RelativeLayout meiribaokuanLayout, @NonNull LinearLayout monthLayout,
      @NonNull TextView monthMoneyTv, @NonNull CircleImageView myHeadImg,
      @NonNull ImageView myLevelImg, @NonNull RelativeLayout myMsgTopLayout,
      @NonNull TextView myNickNameTv, @NonNull RelativeLayout mySettingTopLayout,
      @NonNull TextView orderJDTv, @NonNull LinearLayout orderMoreLayout,
      @NonNull TextView orderPDDTv, @NonNull RecyclerView orderRecyclerView,
      @NonNull TextView orderTBTv, @NonNull TextView orderZiyingTv, @NonNull View placeKuaisuView,
      @NonNull View placeUserView, @NonNull TextView profileBalanceNum,
      @NonNull Banner profileBanner, @NonNull ConstraintLayout profileRootLayout1,
      @NonNull TextView profileSettingRedTv, @NonNull RelativeLayout quanwangfanliLayout,
      @NonNull RelativeLayout quzhuanqianLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout shangwuhezuoLayout, @NonNull View shangwuhezuoMsg,
      @NonNull RelativeLayout shezhiLayout, @NonNull RelativeLayout shouhuodizhiLayout,
      @NonNull TextView shouyimingxiTv, @NonNull LinearLayout todayLayout,
      @NonNull TextView todayMoneyTv, @NonNull RelativeLayout tousujianyiLayout,
      @NonNull TextView tvUpRight, @NonNull TextView unreadImCountMsgTv,
      @NonNull ImageView vipLevelImg, @NonNull TextView vipLevelMoney, @NonNull TextView vipLevelTv,
      @NonNull ImageView vipLevelUpImg, @NonNull TextView vipLevelUpTv, @NonNull TextView vipTextTv,
      @NonNull SeekBar viplevelProBar, @NonNull RelativeLayout wanzhuanquwaLayout,
      @NonNull LinearLayout wenhaoMonthLayout, @NonNull LinearLayout wenhaoTodayLayout,
      @NonNull LinearLayout wenhaoYesterdayLayout, @NonNull RelativeLayout wodegukeLayout,
      @NonNull RelativeLayout wodehaoyouLayout, @NonNull RelativeLayout wodeshoucangLayout,
      @NonNull RelativeLayout wodezujiLayout, @NonNull RelativeLayout yaoqinghaoyouLayout,
      @NonNull LinearLayout yesterdayLayout, @NonNull TextView yesterdayMoneyTv,
      @NonNull RelativeLayout youhuiquanzhongxinLayout, @NonNull TextView yuemingxiTv,
      @NonNull RelativeLayout zaixiankefuLayout, @NonNull RecyclerView ziyingRrderRecyclerView) {
    this.rootView = rootView;
    this.balanceTipsTv = balanceTipsTv;
    this.btnGuidance = btnGuidance;
    this.btnGuidanceTxt = btnGuidanceTxt;
    this.commonSearchMsgTv = commonSearchMsgTv;
    this.feedbackMsgTv = feedbackMsgTv;
    this.goShoppingLayout = goShoppingLayout;
    this.guidanceLayout = guidanceLayout;
    this.huiyuanzhongxinLayout = huiyuanzhongxinLayout;
    this.jifenmingxiTv = jifenmingxiTv;
    this.jifenshangchengLayout = jifenshangchengLayout;
    this.lijitixianTv = lijitixianTv;
    this.meiribaokuanLayout = meiribaokuanLayout;
    this.monthLayout = monthLayout;
    this.monthMoneyTv = monthMoneyTv;
    this.myHeadImg = myHeadImg;
    this.myLevelImg = myLevelImg;
    this.myMsgTopLayout = myMsgTopLayout;
    this.myNickNameTv = myNickNameTv;
    this.mySettingTopLayout = mySettingTopLayout;
    this.orderJDTv = orderJDTv;
    this.orderMoreLayout = orderMoreLayout;
    this.orderPDDTv = orderPDDTv;
    this.orderRecyclerView = orderRecyclerView;
    this.orderTBTv = orderTBTv;
    this.orderZiyingTv = orderZiyingTv;
    this.placeKuaisuView = placeKuaisuView;
    this.placeUserView = placeUserView;
    this.profileBalanceNum = profileBalanceNum;
    this.profileBanner = profileBanner;
    this.profileRootLayout1 = profileRootLayout1;
    this.profileSettingRedTv = profileSettingRedTv;
    this.quanwangfanliLayout = quanwangfanliLayout;
    this.quzhuanqianLayout = quzhuanqianLayout;
    this.refreshLayout = refreshLayout;
    this.shangwuhezuoLayout = shangwuhezuoLayout;
    this.shangwuhezuoMsg = shangwuhezuoMsg;
    this.shezhiLayout = shezhiLayout;
    this.shouhuodizhiLayout = shouhuodizhiLayout;
    this.shouyimingxiTv = shouyimingxiTv;
    this.todayLayout = todayLayout;
    this.todayMoneyTv = todayMoneyTv;
    this.tousujianyiLayout = tousujianyiLayout;
    this.tvUpRight = tvUpRight;
    this.unreadImCountMsgTv = unreadImCountMsgTv;
    this.vipLevelImg = vipLevelImg;
    this.vipLevelMoney = vipLevelMoney;
    this.vipLevelTv = vipLevelTv;
    this.vipLevelUpImg = vipLevelUpImg;
    this.vipLevelUpTv = vipLevelUpTv;
    this.vipTextTv = vipTextTv;
    this.viplevelProBar = viplevelProBar;
    this.wanzhuanquwaLayout = wanzhuanquwaLayout;
    this.wenhaoMonthLayout = wenhaoMonthLayout;
    this.wenhaoTodayLayout = wenhaoTodayLayout;
    this.wenhaoYesterdayLayout = wenhaoYesterdayLayout;
    this.wodegukeLayout = wodegukeLayout;
    this.wodehaoyouLayout = wodehaoyouLayout;
    this.wodeshoucangLayout = wodeshoucangLayout;
    this.wodezujiLayout = wodezujiLayout;
    this.yaoqinghaoyouLayout = yaoqinghaoyouLayout;
    this.yesterdayLayout = yesterdayLayout;
    this.yesterdayMoneyTv = yesterdayMoneyTv;
    this.youhuiquanzhongxinLayout = youhuiquanzhongxinLayout;
    this.yuemingxiTv = yuemingxiTv;
    this.zaixiankefuLayout = zaixiankefuLayout;
    this.ziyingRrderRecyclerView = ziyingRrderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view by hand only when attachToParent is true; parent must then
   * not be null.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is looked up below rootView in field order; the first absent one is named in a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.balanceTipsTv;
      TextView balanceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTipsTv == null) {
        break missingId;
      }

      id = R.id.btn_guidance;
      ImageView btnGuidance = ViewBindings.findChildViewById(rootView, id);
      if (btnGuidance == null) {
        break missingId;
      }

      id = R.id.btnGuidanceTxt;
      TextView btnGuidanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnGuidanceTxt == null) {
        break missingId;
      }

      id = R.id.common_search_msg_tv;
      TextView commonSearchMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchMsgTv == null) {
        break missingId;
      }

      id = R.id.feedbackMsgTv;
      TextView feedbackMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMsgTv == null) {
        break missingId;
      }

      id = R.id.goShoppingLayout;
      LinearLayout goShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (goShoppingLayout == null) {
        break missingId;
      }

      id = R.id.guidanceLayout;
      LinearLayout guidanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidanceLayout == null) {
        break missingId;
      }

      id = R.id.huiyuanzhongxinLayout;
      RelativeLayout huiyuanzhongxinLayout = ViewBindings.findChildViewById(rootView, id);
      if (huiyuanzhongxinLayout == null) {
        break missingId;
      }

      id = R.id.jifenmingxiTv;
      TextView jifenmingxiTv = ViewBindings.findChildViewById(rootView, id);
      if (jifenmingxiTv == null) {
        break missingId;
      }

      id = R.id.jifenshangchengLayout;
      RelativeLayout jifenshangchengLayout = ViewBindings.findChildViewById(rootView, id);
      if (jifenshangchengLayout == null) {
        break missingId;
      }

      id = R.id.lijitixianTv;
      TextView lijitixianTv = ViewBindings.findChildViewById(rootView, id);
      if (lijitixianTv == null) {
        break missingId;
      }

      id = R.id.meiribaokuanLayout;
      RelativeLayout meiribaokuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (meiribaokuanLayout == null) {
        break missingId;
      }

      id = R.id.monthLayout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.monthMoneyTv;
      TextView monthMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (monthMoneyTv == null) {
        break missingId;
      }

      id = R.id.myHeadImg;
      CircleImageView myHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (myHeadImg == null) {
        break missingId;
      }

      id = R.id.myLevelImg;
      ImageView myLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (myLevelImg == null) {
        break missingId;
      }

      id = R.id.myMsgTopLayout;
      RelativeLayout myMsgTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTopLayout == null) {
        break missingId;
      }

      id = R.id.myNickNameTv;
      TextView myNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (myNickNameTv == null) {
        break missingId;
      }

      id = R.id.mySettingTopLayout;
      RelativeLayout mySettingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySettingTopLayout == null) {
        break missingId;
      }

      id = R.id.orderJDTv;
      TextView orderJDTv = ViewBindings.findChildViewById(rootView, id);
      if (orderJDTv == null) {
        break missingId;
      }

      id = R.id.orderMoreLayout;
      LinearLayout orderMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreLayout == null) {
        break missingId;
      }

      id = R.id.orderPDDTv;
      TextView orderPDDTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPDDTv == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderTBTv;
      TextView orderTBTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTBTv == null) {
        break missingId;
      }

      id = R.id.orderZiyingTv;
      TextView orderZiyingTv = ViewBindings.findChildViewById(rootView, id);
      if (orderZiyingTv == null) {
        break missingId;
      }

      id = R.id.placeKuaisuView;
      View placeKuaisuView = ViewBindings.findChildViewById(rootView, id);
      if (placeKuaisuView == null) {
        break missingId;
      }

      id = R.id.placeUserView;
      View placeUserView = ViewBindings.findChildViewById(rootView, id);
      if (placeUserView == null) {
        break missingId;
      }

      id = R.id.profile_balance_num;
      TextView profileBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceNum == null) {
        break missingId;
      }

      id = R.id.profile_banner;
      Banner profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.profileRootLayout1;
      ConstraintLayout profileRootLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileRootLayout1 == null) {
        break missingId;
      }

      id = R.id.profileSettingRedTv;
      TextView profileSettingRedTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingRedTv == null) {
        break missingId;
      }

      id = R.id.quanwangfanliLayout;
      RelativeLayout quanwangfanliLayout = ViewBindings.findChildViewById(rootView, id);
      if (quanwangfanliLayout == null) {
        break missingId;
      }

      id = R.id.quzhuanqianLayout;
      RelativeLayout quzhuanqianLayout = ViewBindings.findChildViewById(rootView, id);
      if (quzhuanqianLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shangwuhezuoLayout;
      RelativeLayout shangwuhezuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shangwuhezuoLayout == null) {
        break missingId;
      }

      id = R.id.shangwuhezuoMsg;
      View shangwuhezuoMsg = ViewBindings.findChildViewById(rootView, id);
      if (shangwuhezuoMsg == null) {
        break missingId;
      }

      id = R.id.shezhiLayout;
      RelativeLayout shezhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shezhiLayout == null) {
        break missingId;
      }

      id = R.id.shouhuodizhiLayout;
      RelativeLayout shouhuodizhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shouhuodizhiLayout == null) {
        break missingId;
      }

      id = R.id.shouyimingxiTv;
      TextView shouyimingxiTv = ViewBindings.findChildViewById(rootView, id);
      if (shouyimingxiTv == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.todayMoneyTv;
      TextView todayMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (todayMoneyTv == null) {
        break missingId;
      }

      id = R.id.tousujianyiLayout;
      RelativeLayout tousujianyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tousujianyiLayout == null) {
        break missingId;
      }

      id = R.id.tvUpRight;
      TextView tvUpRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRight == null) {
        break missingId;
      }

      id = R.id.unreadImCountMsgTv;
      TextView unreadImCountMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadImCountMsgTv == null) {
        break missingId;
      }

      id = R.id.vipLevelImg;
      ImageView vipLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelImg == null) {
        break missingId;
      }

      id = R.id.vipLevelMoney;
      TextView vipLevelMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelMoney == null) {
        break missingId;
      }

      id = R.id.vipLevelTv;
      TextView vipLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTv == null) {
        break missingId;
      }

      id = R.id.vipLevelUpImg;
      ImageView vipLevelUpImg = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelUpImg == null) {
        break missingId;
      }

      id = R.id.vipLevelUpTv;
      TextView vipLevelUpTv = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelUpTv == null) {
        break missingId;
      }

      id = R.id.vipTextTv;
      TextView vipTextTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTextTv == null) {
        break missingId;
      }

      id = R.id.viplevelProBar;
      SeekBar viplevelProBar = ViewBindings.findChildViewById(rootView, id);
      if (viplevelProBar == null) {
        break missingId;
      }

      id = R.id.wanzhuanquwaLayout;
      RelativeLayout wanzhuanquwaLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanzhuanquwaLayout == null) {
        break missingId;
      }

      id = R.id.wenhaoMonthLayout;
      LinearLayout wenhaoMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenhaoMonthLayout == null) {
        break missingId;
      }

      id = R.id.wenhaoTodayLayout;
      LinearLayout wenhaoTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenhaoTodayLayout == null) {
        break missingId;
      }

      id = R.id.wenhaoYesterdayLayout;
      LinearLayout wenhaoYesterdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenhaoYesterdayLayout == null) {
        break missingId;
      }

      id = R.id.wodegukeLayout;
      RelativeLayout wodegukeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wodegukeLayout == null) {
        break missingId;
      }

      id = R.id.wodehaoyouLayout;
      RelativeLayout wodehaoyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (wodehaoyouLayout == null) {
        break missingId;
      }

      id = R.id.wodeshoucangLayout;
      RelativeLayout wodeshoucangLayout = ViewBindings.findChildViewById(rootView, id);
      if (wodeshoucangLayout == null) {
        break missingId;
      }

      id = R.id.wodezujiLayout;
      RelativeLayout wodezujiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wodezujiLayout == null) {
        break missingId;
      }

      id = R.id.yaoqinghaoyouLayout;
      RelativeLayout yaoqinghaoyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaoqinghaoyouLayout == null) {
        break missingId;
      }

      id = R.id.yesterdayLayout;
      LinearLayout yesterdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayLayout == null) {
        break missingId;
      }

      id = R.id.yesterdayMoneyTv;
      TextView yesterdayMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayMoneyTv == null) {
        break missingId;
      }

      id = R.id.youhuiquanzhongxinLayout;
      RelativeLayout youhuiquanzhongxinLayout = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanzhongxinLayout == null) {
        break missingId;
      }

      id = R.id.yuemingxiTv;
      TextView yuemingxiTv = ViewBindings.findChildViewById(rootView, id);
      if (yuemingxiTv == null) {
        break missingId;
      }

      id = R.id.zaixiankefuLayout;
      RelativeLayout zaixiankefuLayout = ViewBindings.findChildViewById(rootView, id);
      if (zaixiankefuLayout == null) {
        break missingId;
      }

      id = R.id.ziyingRrderRecyclerView;
      RecyclerView ziyingRrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ziyingRrderRecyclerView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // lookups pass.
      return new FragmentMyBinding((LinearLayout) rootView, balanceTipsTv, btnGuidance,
          btnGuidanceTxt, commonSearchMsgTv, feedbackMsgTv, goShoppingLayout, guidanceLayout,
          huiyuanzhongxinLayout, jifenmingxiTv, jifenshangchengLayout, lijitixianTv,
          meiribaokuanLayout, monthLayout, monthMoneyTv, myHeadImg, myLevelImg, myMsgTopLayout,
          myNickNameTv, mySettingTopLayout, orderJDTv, orderMoreLayout, orderPDDTv,
          orderRecyclerView, orderTBTv, orderZiyingTv, placeKuaisuView, placeUserView,
          profileBalanceNum, profileBanner, profileRootLayout1, profileSettingRedTv,
          quanwangfanliLayout, quzhuanqianLayout, refreshLayout, shangwuhezuoLayout,
          shangwuhezuoMsg, shezhiLayout, shouhuodizhiLayout, shouyimingxiTv, todayLayout,
          todayMoneyTv, tousujianyiLayout, tvUpRight, unreadImCountMsgTv, vipLevelImg,
          vipLevelMoney, vipLevelTv, vipLevelUpImg, vipLevelUpTv, vipTextTv, viplevelProBar,
          wanzhuanquwaLayout, wenhaoMonthLayout, wenhaoTodayLayout, wenhaoYesterdayLayout,
          wodegukeLayout, wodehaoyouLayout, wodeshoucangLayout, wodezujiLayout, yaoqinghaoyouLayout,
          yesterdayLayout, yesterdayMoneyTv, youhuiquanzhongxinLayout, yuemingxiTv,
          zaixiankefuLayout, ziyingRrderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
