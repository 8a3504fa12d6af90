/*
 * Wraps the fragment_profile layout in an object whose final fields point straight at its views,
 * so callers need no per-view findViewById. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up every required child id in a fixed order, then builds the object
 * through the private constructor. Two of the ids are included sub-layouts, which bind wraps in
 * their own binding classes, so callers reach those children through a nested object. If any id is
 * missing, bind stops at the first missing one and throws, so a half-filled binding is never
 * returned.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivo.wcbjdcoupon.widget.CircleImageView;
import com.lannetia.quwa.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic code take this object and reach its views through getRoot.
 * Every field is final and set exactly once, so a binding stays tied to the single view tree it
 * was built from; rebinding means calling bind again on a new root.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is typed as RelativeLayout because bind casts
   * the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id bind looks up. If the layout lacks it, no later lookup runs, and the exception
   * reports this id even when other ids are missing too.
   */
  @NonNull
  public final ImageView btnGuidance;

  @NonNull
  public final TextView commonSearchMsgTv;

  @NonNull
  public final TextView commonSearchMsgTvBottom;

  @NonNull
  public final ImageView couponMyImg;

  @NonNull
  public final LinearLayout couponProfileLayout;

  /**
   * Declared as RoundedImageView rather than ImageView. The view at fanliImg must therefore be
   * that class or a subclass. Otherwise the cast the compiler inserts at the assignment in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundedImageView fanliImg;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView feedbackMsgTv;

  @NonNull
  public final ImageView imMsgImg;

  @NonNull
  public final LinearLayout llOrderMore;

  @NonNull
  public final LinearLayout llUpLayout;

  @NonNull
  public final LinearLayout myCollectedLayout;

  /**
   * This class stores the pager and the tab strip below as two separate fields and does not link
   * them. Any pairing of tabs with pages has to be set up by the code that holds the binding.
   */
  @NonNull
  public final ViewPager2 orderStatusPager;

  @NonNull
  public final TabLayout orderStatusPagerTab;

  @NonNull
  public final TextView profileBalanceNum;

  @NonNull
  public final TextView profileBalanceTip;

  @NonNull
  public final TextView profileBalanceTip2;

  @NonNull
  public final TextView profileBalanceTip4;

  @NonNull
  public final TextView profileBalanceWithdrawal;

  /**
   * A view type from a third-party library. As with the other non-framework types here, a layout
   * change that puts a different class at this id fails in bind with a cast error, not a
   * missing-view error.
   */
  @NonNull
  public final Banner profileBanner;

  /**
   * Declared with the project's own CircleImageView type. The layout element at profile_head_iv
   * must be that class for bind's assignment to succeed.
   */
  @NonNull
  public final CircleImageView profileHeadIv;

  @NonNull
  public final LinearLayout profileItemBackground;

  @NonNull
  public final LinearLayout profileItemBrowsingHistory;

  @NonNull
  public final LinearLayout profileItemBusinessCooperation;

  @NonNull
  public final LinearLayout profileItemCommonProblems;

  @NonNull
  public final LinearLayout profileItemDingdanLl;

  @NonNull
  public final LinearLayout profileItemHuiyuanzhongxin;

  @NonNull
  public final LinearLayout profileItemInviteLl;

  @NonNull
  public final LinearLayout profileItemJifenshangchengLl;

  @NonNull
  public final LinearLayout profileItemJingdongOrderLl;

  @NonNull
  public final LinearLayout profileItemLlMore;

  @NonNull
  public final ImageView profileItemMessageIv;

  @NonNull
  public final LinearLayout profileItemMsgNotice;

  @NonNull
  public final LinearLayout profileItemPinduoduoOrderLl;

  @NonNull
  public final LinearLayout profileItemQuZhuanQian;

  @NonNull
  public final LinearLayout profileItemQuestionLl;

  @NonNull
  public final TextView profileItemQuestionLlPoint;

  @NonNull
  public final LinearLayout profileItemSettingLl;

  @NonNull
  public final LinearLayout profileItemShangwuhezuoLl;

  @NonNull
  public final LinearLayout profileItemShouchangLl;

  @NonNull
  public final LinearLayout profileItemShouhuodizhiLl;

  @NonNull
  public final LinearLayout profileItemShouyiLl;

  @NonNull
  public final LinearLayout profileItemTaobaoOrderLl;

  @NonNull
  public final LinearLayout profileItemTeamLl;

  @NonNull
  public final LinearLayout profileKefuLayout;

  @NonNull
  public final ImageView profileLevelIv;

  @NonNull
  public final TextView profileNicknameTv;

  @NonNull
  public final LinearLayout profileNoticeLayout;

  /**
   * The only fields typed as ConstraintLayout are this one and profileSettingLayout. Code that
   * needs ConstraintLayout-specific calls can use them without a cast.
   */
  @NonNull
  public final ConstraintLayout profileRootLayout1;

  @NonNull
  public final LinearLayout profileRootLayout2;

  @NonNull
  public final LinearLayout profileRootLayout3;

  @NonNull
  public final ConstraintLayout profileSettingLayout;

  @NonNull
  public final TextView profileSettingRedTv;

  /**
   * The refresh container is found with the same child lookup as the plain widgets. Nothing here
   * wires up its listeners; the binding only hands out the reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept as a plain View, so only View methods are available without a cast. Any view class at
   * this id satisfies bind.
   */
  @NonNull
  public final View shangwuhezuoMsg;

  /**
   * A nested binding rather than a view. Its children are reached through this object, and its own
   * getRoot returns the included view that bind found at shouyimingxiLayout.
   */
  @NonNull
  public final LayoutShouyimingxiBinding shouyimingxiLayout;

  @NonNull
  public final TextView shouyimingxiTv;

  @NonNull
  public final TextView tvUpLeft;

  @NonNull
  public final TextView tvUpRight;

  @NonNull
  public final TextView unreadImCountMsgCustomerTv;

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
  public final TextView vipTextTv;

  /**
   * Typed as SeekBar, so the layout element at viplevelProBar must be a SeekBar or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SeekBar viplevelProBar;

  @NonNull
  public final LinearLayout wanzhuanquwaLayout;

  /**
   * A second nested binding, built in bind from the view found at wodguke_layout. Note that the
   * field name and that id spell the word differently.
   */
  @NonNull
  public final WodeGukeLayoutBinding wodgukeLayout;

  @NonNull
  public final ImageView yueBg;

  @NonNull
  public final LinearLayout yueBottomLayout;

  @NonNull
  public final LinearLayout yueLayout;

  /**
   * The last id bind checks. If this lookup succeeds, every earlier one has succeeded too, and the
   * constructor call follows.
   */
  @NonNull
  public final LinearLayout yuguLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. The parameters are
   * matched by position, and many of them share a type such as LinearLayout or TextView. If the
   * order here and at the call in bind drifts apart, the code still compiles but fields end up
   * holding the wrong views.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGuidance,
      @NonNull TextView commonSearchMsgTv, @NonNull TextView commonSearchMsgTvBottom,
      @NonNull ImageView couponMyImg, @NonNull LinearLayout couponProfileLayout,
      @NonNull RoundedImageView fanliImg, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView feedbackMsgTv, @NonNull ImageView imMsgImg,
      @NonNull LinearLayout llOrderMore, @NonNull LinearLayout llUpLayout,
      @NonNull LinearLayout myCollectedLayout, @NonNull ViewPager2 orderStatusPager,
      @NonNull TabLayout orderStatusPagerTab, @NonNull TextView profileBalanceNum,
      @NonNull TextView profileBalanceTip, @NonNull TextView profileBalanceTip2,
      @NonNull TextView profileBalanceTip4, @NonNull TextView profileBalanceWithdrawal,
      @NonNull Banner profileBanner, @NonNull CircleImageView profileHeadIv,
      @NonNull LinearLayout profileItemBackground,
      @NonNull LinearLayout profileItemBrowsingHistory,
      @NonNull LinearLayout profileItemBusinessCooperation,
      @NonNull LinearLayout profileItemCommonProblems, @NonNull LinearLayout profileItemDingdanLl,
      @NonNull LinearLayout profileItemHuiyuanzhongxin, @NonNull LinearLayout profileItemInviteLl,
      @NonNull LinearLayout profileItemJifenshangchengLl,
      @NonNull LinearLayout profileItemJingdongOrderLl, @NonNull LinearLayout profileItemLlMore,
      @NonNull ImageView profileItemMessageIv, @NonNull LinearLayout profileItemMsgNotice,
      @NonNull LinearLayout profileItemPinduoduoOrderLl,
      @NonNull LinearLayout profileItemQuZhuanQian, @NonNull LinearLayout profileItemQuestionLl,
      @NonNull TextView profileItemQuestionLlPoint, @NonNull LinearLayout profileItemSettingLl,
      @NonNull LinearLayout profileItemShangwuhezuoLl,
      @NonNull LinearLayout profileItemShouchangLl,
      @NonNull LinearLayout profileItemShouhuodizhiLl, @NonNull LinearLayout profileItemShouyiLl,
      @NonNull LinearLayout profileItemTaobaoOrderLl, @NonNull LinearLayout profileItemTeamLl,
      @NonNull LinearLayout profileKefuLayout, @NonNull ImageView profileLevelIv,
      @NonNull TextView profileNicknameTv, @NonNull LinearLayout profileNoticeLayout,
      @NonNull ConstraintLayout profileRootLayout1, @NonNull LinearLayout profileRootLayout2,
      @NonNull LinearLayout profileRootLayout3, @NonNull ConstraintLayout profileSettingLayout,
      @NonNull TextView profileSettingRedTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View shangwuhezuoMsg, @NonNull LayoutShouyimingxiBinding shouyimingxiLayout,
      @NonNull TextView shouyimingxiTv, @NonNull TextView tvUpLeft, @NonNull TextView tvUpRight,
      @NonNull TextView unreadImCountMsgCustomerTv, @NonNull TextView unreadImCountMsgTv,
      @NonNull ImageView vipLevelImg, @NonNull TextView vipLevelMoney,
      @NonNull TextView vipLevelTv, @NonNull ImageView vipLevelUpImg, @NonNull TextView vipTextTv,
      @NonNull SeekBar viplevelProBar, @NonNull LinearLayout wanzhuanquwaLayout,
      @NonNull WodeGukeLayoutBinding wodgukeLayout, @NonNull ImageView yueBg,
      @NonNull LinearLayout yueBottomLayout, @NonNull LinearLayout yueLayout,
      @NonNull LinearLayout yuguLayout) {
    // Each field is assigned once, straight from the argument. The root is kept separately from
    // the public fields and is reachable only through getRoot.
    this.rootView = rootView;
    this.btnGuidance = btnGuidance;
    this.commonSearchMsgTv = commonSearchMsgTv;
    this.commonSearchMsgTvBottom = commonSearchMsgTvBottom;
    this.couponMyImg = couponMyImg;
    this.couponProfileLayout = couponProfileLayout;
    this.fanliImg = fanliImg;
    this.feedbackLayout = feedbackLayout;
    this.feedbackMsgTv = feedbackMsgTv;
    this.imMsgImg = imMsgImg;
    this.llOrderMore = llOrderMore;
    this.llUpLayout = llUpLayout;
    this.myCollectedLayout = myCollectedLayout;
    this.orderStatusPager = orderStatusPager;
    this.orderStatusPagerTab = orderStatusPagerTab;
    this.profileBalanceNum = profileBalanceNum;
    this.profileBalanceTip = profileBalanceTip;
    this.profileBalanceTip2 = profileBalanceTip2;
    this.profileBalanceTip4 = profileBalanceTip4;
    this.profileBalanceWithdrawal = profileBalanceWithdrawal;
    this.profileBanner = profileBanner;
    this.profileHeadIv = profileHeadIv;
    this.profileItemBackground = profileItemBackground;
    this.profileItemBrowsingHistory = profileItemBrowsingHistory;
    this.profileItemBusinessCooperation = profileItemBusinessCooperation;
    this.profileItemCommonProblems = profileItemCommonProblems;
    this.profileItemDingdanLl = profileItemDingdanLl;
    this.profileItemHuiyuanzhongxin = profileItemHuiyuanzhongxin;
    this.profileItemInviteLl = profileItemInviteLl;
    this.profileItemJifenshangchengLl = profileItemJifenshangchengLl;
    this.profileItemJingdongOrderLl = profileItemJingdongOrderLl;
    this.profileItemLlMore = profileItemLlMore;
    this.profileItemMessageIv = profileItemMessageIv;
    this.profileItemMsgNotice = profileItemMsgNotice;
    this.profileItemPinduoduoOrderLl = profileItemPinduoduoOrderLl;
    this.profileItemQuZhuanQian = profileItemQuZhuanQian;
    this.profileItemQuestionLl = profileItemQuestionLl;
    this.profileItemQuestionLlPoint = profileItemQuestionLlPoint;
    this.profileItemSettingLl = profileItemSettingLl;
    this.profileItemShangwuhezuoLl = profileItemShangwuhezuoLl;
    this.profileItemShouchangLl = profileItemShouchangLl;
    this.profileItemShouhuodizhiLl = profileItemShouhuodizhiLl;
    this.profileItemShouyiLl = profileItemShouyiLl;
    this.profileItemTaobaoOrderLl = profileItemTaobaoOrderLl;
    this.profileItemTeamLl = profileItemTeamLl;
    this.profileKefuLayout = profileKefuLayout;
    this.profileLevelIv = profileLevelIv;
    this.profileNicknameTv = profileNicknameTv;
    this.profileNoticeLayout = profileNoticeLayout;
    this.profileRootLayout1 = profileRootLayout1;
    this.profileRootLayout2 = profileRootLayout2;
    this.profileRootLayout3 = profileRootLayout3;
    this.profileSettingLayout = profileSettingLayout;
    this.profileSettingRedTv = profileSettingRedTv;
    this.refreshLayout = refreshLayout;
    this.shangwuhezuoMsg = shangwuhezuoMsg;
    this.shouyimingxiLayout = shouyimingxiLayout;
    this.shouyimingxiTv = shouyimingxiTv;
    this.tvUpLeft = tvUpLeft;
    this.tvUpRight = tvUpRight;
    this.unreadImCountMsgCustomerTv = unreadImCountMsgCustomerTv;
    this.unreadImCountMsgTv = unreadImCountMsgTv;
    this.vipLevelImg = vipLevelImg;
    this.vipLevelMoney = vipLevelMoney;
    this.vipLevelTv = vipLevelTv;
    this.vipLevelUpImg = vipLevelUpImg;
    this.vipTextTv = vipTextTv;
    this.viplevelProBar = viplevelProBar;
    this.wanzhuanquwaLayout = wanzhuanquwaLayout;
    this.wodgukeLayout = wodgukeLayout;
    this.yueBg = yueBg;
    this.yueBottomLayout = yueBottomLayout;
    this.yueLayout = yueLayout;
    this.yuguLayout = yuguLayout;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout, so RelativeLayout
   * methods need no cast. It returns the same root that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater ignores the root element's layout_* attributes, so the returned root has no
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, a null parent fails at
   * addView with NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. A non-null parent
    // still lets LayoutInflater build layout params from the XML. With false, inflate returns the
    // inflated root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand after inflation keeps the returned view equal to the layout root in both
    // cases. For example, with a FrameLayout parent and true, root becomes that parent's last
    // child, and bind still receives root, not the FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so a missing view throws after the root has already been
    // added to parent. The exception does not undo that addView.
    return bind(root);
  }

  /**
   * Public so that a tree inflated elsewhere, such as a view a fragment already holds, can be
   * wrapped without inflating again. Nothing is created here; it only finds and collects existing
   * views.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the last
    // id tried, which is the one whose lookup returned null.
    int id;
    // Every failed lookup leaves this block with break, and the success path returns from inside
    // it. So the statements after the block run only on failure. Lookups run in the order written
    // here; if both couponMyImg and yuguLayout were missing, only couponMyImg would be reported.
    missingId: {
      id = R.id.btn_guidance;
      // The generic return type is inferred from the variable's type, so the cast happens at this
      // assignment. A null result means no view with this id was found under rootView.
      ImageView btnGuidance = ViewBindings.findChildViewById(rootView, id);
      // Each null check ends binding at once. Nothing found so far is kept, and no partial object
      // escapes.
      if (btnGuidance == null) {
        break missingId;
      }

      id = R.id.common_search_msg_tv;
      TextView commonSearchMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchMsgTv == null) {
        break missingId;
      }

      id = R.id.common_search_msg_tv_bottom;
      TextView commonSearchMsgTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchMsgTvBottom == null) {
        break missingId;
      }

      id = R.id.couponMyImg;
      ImageView couponMyImg = ViewBindings.findChildViewById(rootView, id);
      if (couponMyImg == null) {
        break missingId;
      }

      id = R.id.couponProfileLayout;
      LinearLayout couponProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponProfileLayout == null) {
        break missingId;
      }

      id = R.id.fanliImg;
      RoundedImageView fanliImg = ViewBindings.findChildViewById(rootView, id);
      if (fanliImg == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackMsgTv;
      TextView feedbackMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMsgTv == null) {
        break missingId;
      }

      id = R.id.imMsgImg;
      ImageView imMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (imMsgImg == null) {
        break missingId;
      }

      // Ids come from R as they appear in the layout, so spellings mix snake case here and camel
      // case elsewhere, as with couponMyImg. When renaming a field, the matching R.id line has to
      // follow the layout's own id.
      id = R.id.ll_order_more;
      LinearLayout llOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMore == null) {
        break missingId;
      }

      id = R.id.ll_up_layout;
      LinearLayout llUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUpLayout == null) {
        break missingId;
      }

      id = R.id.myCollectedLayout;
      LinearLayout myCollectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectedLayout == null) {
        break missingId;
      }

      id = R.id.order_status_pager;
      ViewPager2 orderStatusPager = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusPager == null) {
        break missingId;
      }

      id = R.id.order_status_pager_tab;
      TabLayout orderStatusPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusPagerTab == null) {
        break missingId;
      }

      id = R.id.profile_balance_num;
      TextView profileBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceNum == null) {
        break missingId;
      }

      id = R.id.profile_balance_tip;
      TextView profileBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceTip == null) {
        break missingId;
      }

      id = R.id.profile_balance_tip2;
      TextView profileBalanceTip2 = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceTip2 == null) {
        break missingId;
      }

      id = R.id.profile_balance_tip4;
      TextView profileBalanceTip4 = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceTip4 == null) {
        break missingId;
      }

      id = R.id.profile_balance_withdrawal;
      TextView profileBalanceWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceWithdrawal == null) {
        break missingId;
      }

      id = R.id.profile_banner;
      Banner profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.profile_head_iv;
      CircleImageView profileHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (profileHeadIv == null) {
        break missingId;
      }

      id = R.id.profile_item_background;
      LinearLayout profileItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileItemBackground == null) {
        break missingId;
      }

      id = R.id.profile_item_browsing_history;
      LinearLayout profileItemBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (profileItemBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.profile_item_business_cooperation;
      LinearLayout profileItemBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (profileItemBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.profile_item_common_problems;
      LinearLayout profileItemCommonProblems = ViewBindings.findChildViewById(rootView, id);
      if (profileItemCommonProblems == null) {
        break missingId;
      }

      id = R.id.profile_item_dingdan_ll;
      LinearLayout profileItemDingdanLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemDingdanLl == null) {
        break missingId;
      }

      id = R.id.profile_item_huiyuanzhongxin;
      LinearLayout profileItemHuiyuanzhongxin = ViewBindings.findChildViewById(rootView, id);
      if (profileItemHuiyuanzhongxin == null) {
        break missingId;
      }

      id = R.id.profile_item_invite_ll;
      LinearLayout profileItemInviteLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemInviteLl == null) {
        break missingId;
      }

      id = R.id.profile_item_jifenshangcheng_ll;
      LinearLayout profileItemJifenshangchengLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemJifenshangchengLl == null) {
        break missingId;
      }

      id = R.id.profile_item_jingdong_order_ll;
      LinearLayout profileItemJingdongOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemJingdongOrderLl == null) {
        break missingId;
      }

      id = R.id.profile_item_ll_more;
      LinearLayout profileItemLlMore = ViewBindings.findChildViewById(rootView, id);
      if (profileItemLlMore == null) {
        break missingId;
      }

      id = R.id.profile_item_message_iv;
      ImageView profileItemMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (profileItemMessageIv == null) {
        break missingId;
      }

      id = R.id.profile_item_msg_notice;
      LinearLayout profileItemMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (profileItemMsgNotice == null) {
        break missingId;
      }

      id = R.id.profile_item_pinduoduo_order_ll;
      LinearLayout profileItemPinduoduoOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemPinduoduoOrderLl == null) {
        break missingId;
      }

      id = R.id.profile_item_qu_zhuan_qian;
      LinearLayout profileItemQuZhuanQian = ViewBindings.findChildViewById(rootView, id);
      if (profileItemQuZhuanQian == null) {
        break missingId;
      }

      id = R.id.profile_item_question_ll;
      LinearLayout profileItemQuestionLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemQuestionLl == null) {
        break missingId;
      }

      id = R.id.profile_item_question_ll_point;
      TextView profileItemQuestionLlPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileItemQuestionLlPoint == null) {
        break missingId;
      }

      id = R.id.profile_item_setting_ll;
      LinearLayout profileItemSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemSettingLl == null) {
        break missingId;
      }

      id = R.id.profile_item_shangwuhezuo_ll;
      LinearLayout profileItemShangwuhezuoLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemShangwuhezuoLl == null) {
        break missingId;
      }

      id = R.id.profile_item_shouchang_ll;
      LinearLayout profileItemShouchangLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemShouchangLl == null) {
        break missingId;
      }

      id = R.id.profile_item_shouhuodizhi_ll;
      LinearLayout profileItemShouhuodizhiLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemShouhuodizhiLl == null) {
        break missingId;
      }

      id = R.id.profile_item_shouyi_ll;
      LinearLayout profileItemShouyiLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemShouyiLl == null) {
        break missingId;
      }

      id = R.id.profile_item_taobao_order_ll;
      LinearLayout profileItemTaobaoOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTaobaoOrderLl == null) {
        break missingId;
      }

      id = R.id.profile_item_team_ll;
      LinearLayout profileItemTeamLl = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTeamLl == null) {
        break missingId;
      }

      id = R.id.profileKefuLayout;
      LinearLayout profileKefuLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileKefuLayout == null) {
        break missingId;
      }

      id = R.id.profile_level_iv;
      ImageView profileLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelIv == null) {
        break missingId;
      }

      id = R.id.profile_nickname_tv;
      TextView profileNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNicknameTv == null) {
        break missingId;
      }

      id = R.id.profileNoticeLayout;
      LinearLayout profileNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNoticeLayout == null) {
        break missingId;
      }

      id = R.id.profileRootLayout1;
      ConstraintLayout profileRootLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileRootLayout1 == null) {
        break missingId;
      }

      id = R.id.profileRootLayout2;
      LinearLayout profileRootLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (profileRootLayout2 == null) {
        break missingId;
      }

      id = R.id.profileRootLayout3;
      LinearLayout profileRootLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (profileRootLayout3 == null) {
        break missingId;
      }

      id = R.id.profileSettingLayout;
      ConstraintLayout profileSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingLayout == null) {
        break missingId;
      }

      id = R.id.profileSettingRedTv;
      TextView profileSettingRedTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingRedTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shangwuhezuoMsg;
      // Looked up as View to match the field's type, so any view class at this id passes.
      View shangwuhezuoMsg = ViewBindings.findChildViewById(rootView, id);
      if (shangwuhezuoMsg == null) {
        break missingId;
      }

      id = R.id.shouyimingxiLayout;
      // Looked up as a plain View because it is only passed to the nested binding's bind. Its
      // concrete class is not checked here.
      View shouyimingxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shouyimingxiLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the lookups that follow. Anything it raises
      // surfaces here, and the remaining ids in this method are never checked.
      LayoutShouyimingxiBinding binding_shouyimingxiLayout = LayoutShouyimingxiBinding.bind(shouyimingxiLayout);

      id = R.id.shouyimingxiTv;
      TextView shouyimingxiTv = ViewBindings.findChildViewById(rootView, id);
      if (shouyimingxiTv == null) {
        break missingId;
      }

      id = R.id.tv_up_left;
      TextView tvUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLeft == null) {
        break missingId;
      }

      id = R.id.tv_up_right;
      TextView tvUpRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRight == null) {
        break missingId;
      }

      id = R.id.unreadImCountMsgCustomerTv;
      TextView unreadImCountMsgCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadImCountMsgCustomerTv == null) {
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
      LinearLayout wanzhuanquwaLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanzhuanquwaLayout == null) {
        break missingId;
      }

      id = R.id.wodguke_layout;
      // The same two-step pattern as for shouyimingxiLayout: find the included root as a View,
      // then wrap it in its own binding class.
      View wodgukeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wodgukeLayout == null) {
        break missingId;
      }
      // As with the earlier nested binding, this call comes before the yueBg and later lookups. A
      // failure inside it skips them.
      WodeGukeLayoutBinding binding_wodgukeLayout = WodeGukeLayoutBinding.bind(wodgukeLayout);

      id = R.id.yueBg;
      ImageView yueBg = ViewBindings.findChildViewById(rootView, id);
      if (yueBg == null) {
        break missingId;
      }

      id = R.id.yueBottomLayout;
      LinearLayout yueBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (yueBottomLayout == null) {
        break missingId;
      }

      id = R.id.yueLayout;
      LinearLayout yueLayout = ViewBindings.findChildViewById(rootView, id);
      if (yueLayout == null) {
        break missingId;
      }

      id = R.id.yuguLayout;
      LinearLayout yuguLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuguLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to RelativeLayout, so a view
      // whose class is not RelativeLayout passes every check above and still fails here with
      // ClassCastException. The two nested bindings are passed in place of the raw included views.
      return new FragmentProfileBinding((RelativeLayout) rootView, btnGuidance, commonSearchMsgTv,
          commonSearchMsgTvBottom, couponMyImg, couponProfileLayout, fanliImg, feedbackLayout,
          feedbackMsgTv, imMsgImg, llOrderMore, llUpLayout, myCollectedLayout, orderStatusPager,
          orderStatusPagerTab, profileBalanceNum, profileBalanceTip, profileBalanceTip2,
          profileBalanceTip4, profileBalanceWithdrawal, profileBanner, profileHeadIv,
          profileItemBackground, profileItemBrowsingHistory, profileItemBusinessCooperation,
          profileItemCommonProblems, profileItemDingdanLl, profileItemHuiyuanzhongxin,
          profileItemInviteLl, profileItemJifenshangchengLl, profileItemJingdongOrderLl,
          profileItemLlMore, profileItemMessageIv, profileItemMsgNotice,
          profileItemPinduoduoOrderLl, profileItemQuZhuanQian, profileItemQuestionLl,
          profileItemQuestionLlPoint, profileItemSettingLl, profileItemShangwuhezuoLl,
          profileItemShouchangLl, profileItemShouhuodizhiLl, profileItemShouyiLl,
          profileItemTaobaoOrderLl, profileItemTeamLl, profileKefuLayout, profileLevelIv,
          profileNicknameTv, profileNoticeLayout, profileRootLayout1, profileRootLayout2,
          profileRootLayout3, profileSettingLayout, profileSettingRedTv, refreshLayout,
          shangwuhezuoMsg, binding_shouyimingxiLayout, shouyimingxiTv, tvUpLeft, tvUpRight,
          unreadImCountMsgCustomerTv, unreadImCountMsgTv, vipLevelImg, vipLevelMoney, vipLevelTv,
          vipLevelUpImg, vipTextTv, viplevelProBar, wanzhuanquwaLayout, binding_wodgukeLayout,
          yueBg, yueBottomLayout, yueLayout, yuguLayout);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // returns the full name in package:type/entry form, so a missing btn_guidance yields "Missing
    // required view with ID: com.lannetia.quwa:id/btn_guidance".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind declares a throws clause. The error
    // reaches whoever called inflate or bind, with the name of the first missing id in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
