/*
 * Shows the signed-in user's profile screen. Each pull-to-refresh starts six independent requests:
 * profile info, customer-service unread count, sales figures, order counts, undelivered logistics
 * and feedback status. Each callback fills only its own views. The profile response is kept in
 * profileBaseInfo and in derived fields such as userLevel, which the click handler reads later to
 * choose where a tap goes; before the first response those fields are null, so the guarded
 * branches do nothing. Views are bound by ButterKnife in onCreateView and unbound in
 * onDestroyView, so view work must fall between the two. EventBus registration spans onCreate to
 * onDestroy, and the fragment both receives and posts message-count events.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.utils.KfCacheUtils;
import com.moor.imkf.utils.YKFUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evvivo.wcbjdcoupon.MainActivity;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.base.BaseFragment;
import com.evvivo.wcbjdcoupon.bean.DialogBean;
import com.evvivo.wcbjdcoupon.bean.FeedBackTipInfo;
import com.evvivo.wcbjdcoupon.bean.LogisticsNoSignBean;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.MySaleBean;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.bean.OrderUnreadNumBean;
import com.evvivo.wcbjdcoupon.bean.ProfileBaseInfo;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.common.getui.GeTuiTools;
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.im.IMHelperUtils;
import com.evvivo.wcbjdcoupon.jpush.JpushUtil;
import com.evvivo.wcbjdcoupon.presenter.PictureClickContract;
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter;
import com.evvivo.wcbjdcoupon.ui.activity.FanliActivity;
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackListActivity;
import com.evvivo.wcbjdcoupon.ui.activity.HotGoodsActivity;
import com.evvivo.wcbjdcoupon.ui.activity.InviteFriendsActivity;
import com.evvivo.wcbjdcoupon.ui.activity.MyCollectedZiyingGoodsActivity;
import com.evvivo.wcbjdcoupon.ui.activity.ThirdPlatformDeatilActivity;
import com.evvivo.wcbjdcoupon.ui.adapter.ProfileOrderAdapter;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.LogisticsDialog;
import com.evvivo.wcbjdcoupon.ui.dialog.ProfileTipDialog;
import com.evvivo.wcbjdcoupon.ui.home.VipUpgradeActivity;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.ui.profile.BalanceActivity;
import com.evvivo.wcbjdcoupon.ui.profile.BrowseRecordActivity;
import com.evvivo.wcbjdcoupon.ui.profile.EarningsActivity;
import com.evvivo.wcbjdcoupon.ui.profile.NewMessageActivity;
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity;
import com.evvivo.wcbjdcoupon.ui.profile.OperaterBackGroundActivity;
import com.evvivo.wcbjdcoupon.ui.profile.QuZhuanQianActivity;
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity;
import com.evvivo.wcbjdcoupon.ui.profile.UpgradeTheOperaterEditInfoNewActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.AddressListActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.AdHelper;
import com.evvivo.wcbjdcoupon.utils.DisplayUtil;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.IntentUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements PictureClickContract.View so that the PictureClickPresenter built in onCreate can
 * take banner taps, which the banner listener in disPlayData hands over to it.
 */
public class ProfileFragment extends BaseFragment implements PictureClickContract.View {
    View rootview;
    Unbinder unbinder;
    /**
     * Key inside the "user_getui_tag" preferences file; disPlayData writes "1" under it after the
     * first push-tag setup, and an empty value means tags were never set.
     */
    public static String PROFILE_TAG = "profile_tag";
    @BindView(R.id.profile_head_iv)
    ImageView profileHeadIv;
    @BindView(R.id.profile_nickname_tv)
    TextView profileNicknameTv;
    @BindView(R.id.profile_level_iv)
    ImageView profileLevelIv;
    @BindView(R.id.profile_balance_num)
    TextView profileBalanceNum;
    @BindView(R.id.profile_balance_withdrawal)
    TextView profileBalanceWithdrawal;
    @BindView(R.id.profile_balance_tip)
    TextView profileBalanceTip;
    @BindView(R.id.profile_balance_tip2)
    TextView profileBalanceTip2;
    @BindView(R.id.profile_balance_tip4)
    TextView profileBalanceTip4;
    @BindView(R.id.shangwuhezuoMsg)
    View shangwuhezuoMsg;
    @BindView(R.id.profile_item_background)
    LinearLayout profileItemBackground;// 后台
    @BindView(R.id.profile_item_dingdan_ll)
    LinearLayout profileItemDingdanLl;// 订单
    @BindView(R.id.profile_item_team_ll)
    LinearLayout profileItemTeamLl;// 我的团队
    @BindView(R.id.profile_item_invite_ll)
    LinearLayout profileItemInviteLl;// 邀请好友

    @BindView(R.id.profile_item_question_ll)
    LinearLayout profileItemQuestionLl;// 我的问题

    @BindView(R.id.profile_item_question_ll_point)
    TextView profileQuestionPoint;// 新增热点
    @BindView(R.id.profile_item_message_iv)
    ImageView profileItemMessageIv;// 消息
    @BindView(R.id.profile_item_ll_more)
    LinearLayout profileItemLlMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PictureClickPresenter pictureClickPresenter;

    /**
     * userUnionid starts as an empty string, but userLevel stays null until the first profile
     * response, which is why several click branches test it for null or empty before parsing it.
     */
    String userUnionid = "", userLevel;

    @BindView(R.id.common_search_msg_tv)
    TextView commonSearchMsgTv; //消息条数

    /**
     * Holds the last sales response from getSale; the text views are filled straight from it in
     * the same callback.
     */
    private MySaleBean mSaleBean;
    @BindView(R.id.profileSettingRedTv)
    TextView profileSettingRedTv; // 设置条数

    @BindView(R.id.yuguyongjinToayTv)
    TextView yuguyongjinToayTv;
    @BindView(R.id.xiaoshoueToayTv)
    TextView xiaoshoueToayTv;
    @BindView(R.id.yuguyongjinYesterdayTv)
    TextView yuguyongjinYesterdayTv;
    @BindView(R.id.xiaoshoueYesterdayTv)
    TextView xiaoshoueYesterdayTv;
    @BindView(R.id.yuguyongjinMonthTv)
    TextView yuguyongjinMonthTv;
    @BindView(R.id.xiaoshoueMonthTv)
    TextView xiaoshoueMonthTv;
    @BindView(R.id.unreadImCountMsgTv)
    TextView unreadImCountMsgTv; // 红点
    @BindView(R.id.unreadImCountMsgCustomerTv)
    TextView unreadImCountMsgCustomerTv; // vip红点

    @BindView(R.id.btn_guidance)
    ImageView btnGuidance;//引导按钮
    /**
     * Disk cache that holds the UserLoginInfo object under the key "token"; it is read in onCreate
     * and rewritten with fresh profile values in disPlayData.
     */
    ACache aCache;
    private Context mContext;

    private String isTips;
    private String wxIsShow;
    @BindView(R.id.order_status_pager)
    ViewPager2 order_status_pager;
    @BindView(R.id.order_status_pager_tab)
    TabLayout order_status_pager_tab;

    @BindView(R.id.profileRootLayout1)
    ViewGroup profileRootLayout1;
    @BindView(R.id.profileRootLayout2)
    ViewGroup profileRootLayout2;
    @BindView(R.id.profileNoticeLayout)
    ViewGroup profileNoticeLayout;
    @BindView(R.id.profileKefuLayout)
    ViewGroup profileKefuLayout;
    @BindView(R.id.feedbackMsgTv)
    TextView feedbackMsgTv; // 反馈信息

    @BindView(R.id.profile_item_jifenshangcheng_ll)
    ViewGroup profile_item_jifenshangcheng_ll;
    @BindView(R.id.fanliImg)
    ImageView fanliImg;
    @BindView(R.id.couponMyImg)
    ImageView couponMyImg;

    /**
     * Snapshot of the cached login info taken once in onCreate; null when nothing is cached, in
     * which case onRefresh ends the refresh as failed. disPlayData writes a separate local copy
     * back to the cache and does not replace this field, so its token and userID stay as first
     * read.
     */
    UserLoginInfo userLoginInfo;
    @BindView(R.id.ll_up_layout)
    LinearLayout llUpLayout;
    @BindView(R.id.tv_up_left)
    TextView tvUpLeft;
    @BindView(R.id.tv_up_right)
    TextView tvUpRight;

    @BindView(R.id.common_search_msg_tv_bottom)
    TextView commonSearchMsgTvBottom; //消息条数

    // 广告
    @BindView(R.id.profile_banner)
    Banner<NewHomeBean.DataBean.BannerEntity, BannerImageAdapter<NewHomeBean.DataBean.BannerEntity>> banner;

    /**
     * Index of the last tapped banner, written by the banner listener; -1 means no banner has been
     * tapped yet.
     */
    private int clickBannePosition = -1;
    /**
     * Value of the "from" argument set by newInstance and read back in onCreate.
     */
    private String mFrom;

    /**
     * The fields from here down to openid are copied from the profile response in disPlayData and
     * stay null before it arrives.
     */
    String withdrawalmoney;//余额
    String withdrawalmoney_format;//余额
    String invitecode;//邀请码
    String userHead;//用户头像
    String userName; //昵称
    String alipay;//支付宝账户
    String openid;

    @BindView(R.id.vipLevelImg)
    ImageView vipLevelImg;//会员等级图标
    @BindView(R.id.vipLevelTv)
    TextView vipLevelTv;//会员等级名
    @BindView(R.id.vipLevelMoney)
    TextView vipLevelMoney;
    @BindView(R.id.vipLevelUpImg)
    ImageView vipLevelUpImg;//升级按钮
    @BindView(R.id.vipTextTv)
    TextView vipTextTv;
    /**
     * Disabled in initView so the user cannot drag it; disPlayData sets its progress to the server
     * ratio capped at 100.
     */
    @BindView(R.id.viplevelProBar)
    SeekBar viplevelProBar;

    @BindView(R.id.wanzhuanquwaLayout)
    ViewGroup wanzhuanquwaLayout;
    @BindView(R.id.wodguke_layout)
    View wodgukeLayout;


    /**
     * Kept so that getLogisticsNoSign can dismiss a dialog still showing from an earlier refresh
     * before it queries again and possibly shows a new one.
     */
    private LogisticsDialog logisticsDialog;

    /**
     * Kept so that each order-count response can detach the previous mediator before a new one is
     * attached, leaving one mediator linking the tab layout and the pager.
     */
    private TabLayoutMediator orderTabMediator;

    public ProfileFragment() {
    }

    /**
     * Packs the origin string into the fragment arguments so it survives fragment recreation;
     * onCreate reads it back into mFrom.
     */
    public static ProfileFragment newInstance(String from) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here: mContext must be set before ACache.get uses it. Registration here pairs
     * with unregister in onDestroy, so events can arrive while the view is destroyed and the bound
     * fields are null, which onEvent guards against.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFrom = getArguments().getString("from");
        }
        mContext = getActivity();
        EventBus.getDefault().register(this);
        aCache = ACache.get(mContext);
        // The cast yields null when no login object has been cached.
        userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        pictureClickPresenter = new PictureClickPresenter(this, getContext());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root of fragment_profile are not
        // resolved against any container.
        rootview = inflater.inflate(R.layout.fragment_profile, null);
        // Binds every @BindView field and the @OnClick handler to this view tree; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootview);

        // The "OperatorPop" extra is read from the host activity's intent, not from fragment
        // arguments, and it is not removed here, so the dialog is shown whenever this view is
        // created while the activity still carries that extra.
        Serializable data = getActivity().getIntent().getSerializableExtra("OperatorPop");
        if (data != null) {
            UserLoginInfo.DataEntity.OperatorPopBean operatorPopBean = (UserLoginInfo.DataEntity.OperatorPopBean) data;
            DialogHelper.getInstance().showSystemMsgDialog(getActivity(), operatorPopBean);
        }
        // Same isMJB switch that initView uses to hide the points-mall entry.
        wanzhuanquwaLayout.setVisibility(WcbApplication.getInstance().isMJB() ? View.GONE : View.VISIBLE);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after ButterKnife has bound the views in onCreateView, so every bound
        // field it touches is non-null.
        initView();
    }


    /**
     * One handler serves every listed view id. The login check runs first and ends the handler
     * when it returns false; otherwise the switch picks the destination, often using fields filled
     * by disPlayData.
     */
    @OnClick({R.id.profile_item_invite_ll, R.id.profile_item_team_ll, R.id.profile_item_question_ll,
            R.id.profile_item_setting_ll, R.id.profile_item_message_iv
            , R.id.profileKefuLayout, R.id.profileNoticeLayout
            , R.id.profile_balance_withdrawal, R.id.profile_level_iv, R.id.profile_item_background
            , R.id.profile_balance_tip2, R.id.profile_item_dingdan_ll,
            R.id.profile_item_jingdong_order_ll, R.id.profile_item_jifenshangcheng_ll,
            R.id.profile_item_pinduoduo_order_ll, R.id.profile_item_taobao_order_ll,
            R.id.profile_item_huiyuanzhongxin, R.id.profile_item_common_problems, R.id.couponProfileLayout,
            R.id.profile_item_browsing_history, R.id.profile_item_msg_notice, R.id.profileSettingLayout,
            R.id.fanliImg, R.id.couponMyImg, R.id.profile_item_shouyi_ll, R.id.profile_item_qu_zhuan_qian,
            R.id.wodguke_layout, R.id.vipLevelUpImg, R.id.ll_up_layout, R.id.feedbackLayout,
            R.id.profile_item_business_cooperation
            , R.id.profile_item_shouhuodizhi_ll,
            R.id.shouyimingxiTv, R.id.shouyimingxiLayout, R.id.ll_order_more,
            R.id.wenhaoTodayLayout, R.id.wenhaoYesterdayLayout, R.id.wenhaoMonthLayout,
            R.id.myCollectedLayout, R.id.wanzhuanquwaLayout
            , R.id.btn_guidance, R.id.profile_head_iv,
            R.id.profile_balance_num, R.id.profile_balance_tip, R.id.profile_balance_tip4,
            R.id.profile_item_shangwuhezuo_ll})
    public void onViewClicked(View v) {
        // The cast assumes the host activity extends BaseActivity; the same cast appears in
        // refrenshData.
        if (!((BaseActivity) getActivity()).checkAndLogin()) {
            return;
        }
        switch (v.getId()) {
            case R.id.profile_head_iv: //头像
                ((BaseActivity) getActivity()).checkAndLogin();
                break;
            case R.id.profileSettingLayout: //设置
                MobclickAgent.onEvent(mContext, "profile_setting");
                mContext.startActivity(new Intent(mContext, SettingActivity.class));
                break;
            // The level icon and the member-centre entry below both open the same web page.
            case R.id.profile_level_iv: //等级
                toWebView("https://h5.shop-app.example/spe_detail2.html");
                break;
            case R.id.profile_item_background://后台
                mContext.startActivity(new Intent(mContext, OperaterBackGroundActivity.class));
                break;
            // Only a userLevel that parses to 1 shows the frozen-amount tip dialog; other levels
            // do nothing, and an unparsable level is caught and logged.
            case R.id.profile_balance_tip2://冻结
                try {
                    if (userLevel != null && !TextUtils.isEmpty(userLevel)) {
                        if (Integer.parseInt(userLevel) == 1) {
                            DialogHelper.showDongjiejineTipsDialog(mContext, new DialogBean(getString(R.string.dongjiejine),
                                    getString(R.string.profile_dialog_tip3), getString(R.string.zhidaole), null), null);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("个人中心");
                }
                break;

            // Opens the vip_url from the last profile response; nothing happens before that
            // response arrives or when it has no vip_info.
            case R.id.vipLevelUpImg://vip升级
                if (profileBaseInfo != null) {
                    if (profileBaseInfo != null && profileBaseInfo.getVip_info() != null) {
                        IntentUtils.gotoWebView(getContext(), profileBaseInfo.getVip_info().getVip_url(), null);
                    }
                }
                break;
            // A userLevel of 1 opens the upgrade screen and any other parsed level opens the cash
            // web page. A null level makes Integer.parseInt throw, which is caught and logged, so
            // a tap before the first profile response does nothing.
            case R.id.profile_balance_withdrawal://提现
                try {
                    if (Integer.parseInt(userLevel) == 1) {
                        Intent intent = new Intent(mContext, VipUpgradeActivity.class);
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "setting_activation");
                    } else {
                        startActivity(new Intent(mContext, CookieWebviewActivity.class).putExtra(CookieWebviewActivity.LOAD_URL, "https://h5.shop-app.example/cash.html"));
                        MobclickAgent.onEvent(mContext, "wode_page_lijitianxian_button");
                    }
                } catch (Exception e) {
                    LogUtils.e("个人中心");
                }

                break;
            case R.id.profile_item_dingdan_ll: //订单
                mContext.startActivity(new Intent(mContext, NewOrderDeatilNewActivity.class));
                MobclickAgent.onEvent(mContext, "profile_order");
                break;
            // The three platform-order entries differ only in the GoodsUtils.Platform index passed
            // as "showplaform"; each passes showtype 0.
            case R.id.profile_item_jingdong_order_ll: //京东订单
                mContext.startActivity(new Intent(mContext, ThirdPlatformDeatilActivity.class).putExtra("showplaform", GoodsUtils.Platform.JINGDONG.index).putExtra("showtype", 0));
                break;
            case R.id.profile_item_qu_zhuan_qian: //去赚钱
                MobclickAgent.onEvent(mContext, "wode_page_icon_quzhuanshan_button");
                mContext.startActivity(new Intent(mContext, QuZhuanQianActivity.class));
                break;
            case R.id.profile_item_jifenshangcheng_ll: //积分商城
                MobclickAgent.onEvent(mContext, "wode_page_icon_jifenshangcheng_button");
                startActivity(new Intent(getContext(), JiFenShangChengActivity.class));
                break;
            case R.id.profile_item_pinduoduo_order_ll: //拼多多订单
                mContext.startActivity(new Intent(mContext, ThirdPlatformDeatilActivity.class).putExtra("showplaform", GoodsUtils.Platform.PINDUODUO.index).putExtra("showtype", 0));
                break;
            case R.id.profile_item_taobao_order_ll: //淘宝订单
                mContext.startActivity(new Intent(mContext, ThirdPlatformDeatilActivity.class).putExtra("showplaform", GoodsUtils.Platform.TAOBAO.index).putExtra("showtype", 0));
                break;
            case R.id.profile_item_huiyuanzhongxin: //会员中心
                MobclickAgent.onEvent(mContext, "wode_page_icon_huiyuanzhongxin_button");
                toWebView("https://h5.shop-app.example/spe_detail2.html");
                break;
            case R.id.profile_item_team_ll: //我的团队
                toWebView("https://h5.shop-app.example/fans.html");
                MobclickAgent.onEvent(mContext, "wode_page_icon_wodehaoyou_button");
                break;
            case R.id.profile_item_shouyi_ll:// 每日爆款
                mContext.startActivity(new Intent(mContext, HotGoodsActivity.class));
                MobclickAgent.onEvent(mContext, "quzhaunqian_page_menu_meiribaokuan");
                break;
            // Opens the same order screen as profile_item_dingdan_ll but with the ZIYING platform
            // index and showtype 0 as extras.
            case R.id.ll_order_more://订单
                startActivity(new Intent(getContext(), NewOrderDeatilNewActivity.class)
                        .putExtra("showplaform", GoodsUtils.Platform.ZIYING.index)
                        .putExtra("showtype", 0)
                );
                break;
            case R.id.profile_item_shouhuodizhi_ll: //收货地址
                startActivity(new Intent(getContext(), AddressListActivity.class));
                break;
            case R.id.profile_item_shangwuhezuo_ll://商务合作
                toWebView("https://h5.shop-app.example/business.html");
                break;
            case R.id.profile_item_invite_ll://
                InviteFriendsActivity.start(mContext);
                MobclickAgent.onEvent(mContext, "wode_page_icon_yaoqinghaoyou_button");
                break;
            case R.id.profile_item_setting_ll://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            // Customer service and "my questions" share one path. It clears card info on
            // IMChatManager, stores the user's picture path, and picks the first non-empty of
            // username, mobile and userID as the display name. The chat then opens with the level
            // name in brackets, e.g. "Ann(Gold)". Any exception, such as a missing login snapshot,
            // is caught and logged.
            case R.id.profileKefuLayout://客服
            case R.id.profile_item_question_ll://我的问题
                try {
                    MobclickAgent.onEvent(mContext, "wode_page_zaixiankefu");
                    IMChatManager.getInstance().setCardInfo(null);
                    IMChatManager.getInstance().setNewCardInfo(null);
                    KfCacheUtils.getInstance().put("myUserImgPath", userLoginInfo.getData().getPicurl());
                    String username = userLoginInfo.getData().getUsername();
                    if (TextUtils.isEmpty(username)) {
                        username = userLoginInfo.getData().getMobile();
                    }
                    if (TextUtils.isEmpty(username)) {
                        username = userLoginInfo.getData().getUserID();
                    }
                    // Extra user data from MyUtils is attached through IMHelperUtils before the
                    // chat activity starts.
                    JSONObject userData = MyUtils.getImOtherParams();
                    new IMHelperUtils().setOtherParams(userData, null);
                    new IMHelperUtils().startChatActivity(username + "(" + userLoginInfo.getData().getLevel_name() + ")", userLoginInfo.getData().getUserID(), 0);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                break;
            // The notice layout and the message icon open the same message screen.
            case R.id.profileNoticeLayout://系统公告
            case R.id.profile_item_message_iv:
                MobclickAgent.onEvent(mContext, "wode_page_xiaoxi_button");
                mContext.startActivity(new Intent(mContext, NewMessageActivity.class));
                break;
            // Only a level that parses above 1 opens the balance screen; level 1 taps do nothing
            // here.
            case R.id.profile_balance_num:// 余额
            case R.id.profile_balance_tip://余额
                try {
                    if (userLevel != null && !TextUtils.isEmpty(userLevel)) {
                        if (Integer.parseInt(userLevel) > 1) {
                            startActivity(new Intent(mContext, BalanceActivity.class));
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("个人中心");
                }
                break;
            // Levels above 1 open the balance screen, and any other parsed level, including 1,
            // shows the same frozen-amount tip dialog as the profile_balance_tip2 branch.
            case R.id.profile_balance_tip4:// 余额明细
                try {
                    if (userLevel != null && !TextUtils.isEmpty(userLevel)) {
                        if (Integer.parseInt(userLevel) > 1) {
                            MobclickAgent.onEvent(mContext, "wode_page_yueremingxi_button");
                            startActivity(new Intent(mContext, BalanceActivity.class));
                        } else {
                            DialogHelper.showDongjiejineTipsDialog(mContext, new DialogBean(getString(R.string.dongjiejine),
                                    getString(R.string.profile_dialog_tip3), getString(R.string.zhidaole), null), null);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("个人中心");
                }
                break;
            case R.id.feedbackLayout://帮助与反馈
                MobclickAgent.onEvent(mContext, "wode_page_tousujianyi");
                startActivity(new Intent(mContext, FeedBackListActivity.class));
                break;
            // The return ends the handler before any profile data exists. A level of 1 opens the
            // upgrade screen, 2 or 3 opens the member web page, and any other level opens the fans
            // page.
            case R.id.ll_up_layout://升级文字
                if (profileBaseInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(userLevel)) {
                    MobclickAgent.onEvent(mContext, "wode_page_huoqugengduoquyi_button");

                    if (Integer.parseInt(userLevel) == 1) {
                        Intent intent = new Intent(mContext, VipUpgradeActivity.class);
                        mContext.startActivity(intent);
                    } else if (Integer.parseInt(userLevel) == 2 || Integer.parseInt(userLevel) == 3) {
                        toWebView("https://h5.shop-app.example/spe_detail2.html");
                    } else {
                        toWebView("https://h5.shop-app.example/fans.html");//关于粉丝
                    }
                }

                break;
            case R.id.wodguke_layout://我的顾客
                MobclickAgent.onEvent(mContext, "wode_page_chakanquanbukehu_button");
                toWebView("https://h5.shop-app.example/customer.html");
                break;

            // Goes through IntentUtils.gotoWebView directly instead of the toWebView helper that
            // most web entries use.
            case R.id.wanzhuanquwaLayout://挖赚说明
                IntentUtils.gotoWebView(mContext, "https://h5.shop-app.example/MasteringApp.html", null);
                break;
            case R.id.profile_item_common_problems: //常见问题
                toWebView("https://h5.shop-app.example/popular.html");
                break;
            case R.id.couponMyImg:
            case R.id.couponProfileLayout: //优惠券
                MobclickAgent.onEvent(mContext, "wode_page_youhuiquan");
                IntentUtils.gotoCouponCenterActivity(mContext, 0);
                break;
            case R.id.profile_item_browsing_history: //浏览记录
                toWebView("https://h5.shop-app.example/FAQ2.html");
                break;
            // Despite the id name, this entry opens the browse-record screen, while
            // profile_item_browsing_history above opens a web page.
            case R.id.profile_item_msg_notice: //浏览记录
                mContext.startActivity(new Intent(mContext, BrowseRecordActivity.class));
                break;
            case R.id.profile_item_business_cooperation: //商务合作
                toWebView("https://h5.shop-app.example/business.html");
                break;
            case R.id.fanliImg: //专享返利
                FanliActivity.start(mContext);
                break;
            case R.id.shouyimingxiLayout:
            case R.id.shouyimingxiTv:
                mContext.startActivity(new Intent(mContext, EarningsActivity.class));
                MobclickAgent.onEvent(mContext, "wode_page_chakanwodeshouyi_button");
                break;

            case R.id.myCollectedLayout://我的收藏
                Intent intent1 = new Intent(mContext, MyCollectedZiyingGoodsActivity.class);
                startActivity(intent1);
                break;
            // All three question-mark layouts show the same incomeTips order-income text from the
            // last profile response, and only once that response exists.
            case R.id.wenhaoYesterdayLayout://昨日问号点击
            case R.id.wenhaoTodayLayout://今日问号点击
            case R.id.wenhaoMonthLayout://本月问号点击
                if (profileBaseInfo != null) {
                    DialogHelper.showTipsDialog(mContext, new DialogBean("提示", profileBaseInfo.getIncomeTips().getOrderIncome(),
                            "知道了", null), null);
                }
                break;

            // For customers, invitation_target "1" opens invitation_url in a web view, "2" opens
            // it as a mini program through WxShareUtils, and any other value does nothing. For
            // everyone else, the popArrLevel button list is shown as a dialog series. Any
            // exception, including a null profileBaseInfo, is printed.
            case R.id.btn_guidance://引导按钮
                try {
                    if (WcbApplication.getInstance().isCustomer()) {
                        if (profileBaseInfo != null && !MyUtils.isEmpty(profileBaseInfo.getInvitation_target()) && Integer.parseInt(profileBaseInfo.getInvitation_target()) == 1) {
                            toWebView(profileBaseInfo.getInvitation_url());
                        } else if (profileBaseInfo != null && !MyUtils.isEmpty(profileBaseInfo.getInvitation_target()) && Integer.parseInt(profileBaseInfo.getInvitation_target()) == 2) {
                            WxShareUtils.openWxMinApp(profileBaseInfo.getInvitation_url());
                        }
                    } else {
                        List<ProfileBaseInfo.DataEntity.PopArrLevelBean.ButtonPopLevelBean> buttonpolevellist = profileBaseInfo.getPopArrLevel().getButtonPopLevel();
                        DialogHelper.getInstance().showSystemMsgDialogArray(getActivity(), buttonpolevellist);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * After unbind the ButterKnife fields are null, which is why later callbacks check
     * refreshLayout or commonSearchMsgTv for null before use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The two clear events hide and empty the message badge.
     * "event_refresh_msg_num" shows the result capped at "99+", e.g. "120" becomes "99+" and "5"
     * stays "5". The three profile refresh events all start autoRefresh, which reruns the
     * onRefresh listener. disPlayData posts "event_refresh_msg_num" itself, so this method also
     * receives the count it just displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String msg = event.getMessage();
        // A null commonSearchMsgTv means the view has been unbound, so events that arrive between
        // onDestroyView and onDestroy are dropped here.
        if (TextUtils.isEmpty(msg) || commonSearchMsgTv == null) {
            return;
        }
        if ("event_refresh_msg".equals(msg) || "event_refresh_msg_all".equals(msg)) {
            commonSearchMsgTv.setVisibility(View.INVISIBLE);
            commonSearchMsgTv.setText("");
        } else if ("event_refresh_msg_num".equals(msg)) {
            String mas_count = event.getResult();
            // Visibility is set before parsing, so a non-numeric count leaves the badge visible
            // with its previous text and only logs.
            commonSearchMsgTv.setVisibility(View.VISIBLE);
            try {
                int cout = Integer.parseInt(mas_count);
                if (cout > 99) {
                    commonSearchMsgTv.setText("99+");
                } else {
                    commonSearchMsgTv.setText(mas_count);
                }
            } catch (Exception e) {
                LogUtils.e("消息转");
            }

        } else if ("event_profile_refresh_head".equals(msg)) { // 刷新个人中心的头像
            refreshLayout.autoRefresh();
        } else if ("event_profile_refresh_nickname".equals(msg)) { // 刷新个人中心的昵称
            refreshLayout.autoRefresh();
        } else if ("event_profile_refresh".equals(msg)) {
            refreshLayout.autoRefresh();
        }
    }

    boolean isVisibleToUser = false;

    /**
     * isVisible requires the fragment to be added, not hidden and attached to a window, so a
     * hidden tab does not refresh on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            refrenshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Showing or hiding a fragment within a transaction does not trigger onResume, so a tab coming
     * back into view refreshes here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refrenshData();
        }
    }

    /**
     * 刷新数据
     */
    private void refrenshData() {
        // autoRefresh fires the onRefresh listener installed in initView, which is where the
        // requests are actually made; the refreshLayout null check covers calls after the view is
        // gone.
        if (refreshLayout != null && ((BaseActivity) getActivity()).checkIsLogin()) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * The params map starts empty and is handed to setParamsCompleteGetAPI before the request; the
     * token argument is used only to reissue the same call in reload. Network work runs on the io
     * scheduler and callbacks on the main thread.
     */
    public void getProfileData(String token) {// 请求个人中心数据
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getProfileInfo(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ProfileBaseInfo.DataEntity>(mContext) {
                    @Override
                    protected void next(ProfileBaseInfo.DataEntity value) {
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                        }
                        dismissProgressDialog();
                        try {
                            disPlayData(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            if (null != refreshLayout) {
                                refreshLayout.finishRefresh(false);
                            }
                            if (isAdded() && getActivity() != null) {
                                dismissProgressDialog();
                            }
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    protected void reload() {
                        getProfileData(token);
                    }
                });
    }

    /**
     * Last profile payload; null until the first successful response, which is why click handlers
     * and the activation dialog test it before use.
     */
    private ProfileBaseInfo.DataEntity profileBaseInfo;

    /**
     * Applies one profile response to state, cache and views. Two early returns cut it short: a
     * role change from 2 to 1 restarts into MainActivity, and a pending level-up prompt with the
     * app flag already cleared skips the demote dialog and the cooperation dot. Exceptions thrown
     * here reach the catch in getProfileData's next.
     */
    public void disPlayData(ProfileBaseInfo.DataEntity value) {
        profileBaseInfo = value;
        GlideUtil.getInstance().loadNoPlace(mContext, fanliImg, profileBaseInfo.getRebate_img_url());
        // Stores the official phone number on the application object for other screens to read.
        WcbApplication.getInstance().setFeedBackPhone(profileBaseInfo.getOfficial().getOfficial_tel());
        // 个推打标签的判断
        SharedPreferences share = mContext.getSharedPreferences("user_getui_tag", Context.MODE_PRIVATE);
        String tagStr = share.getString(PROFILE_TAG, "");
        String oldLevelName = userLoginInfo.getData().getLevel_name();
        String newLevel = profileBaseInfo.getUser_info().getLevel_name();
        // Only the exact string "1" shows the settings red dot and records false via
        // setIsSetSafeCode; null, empty or any other value hides the dot and records true.
        if (!MyUtils.isEmpty(profileBaseInfo.getIs_safety_code()) && profileBaseInfo.getIs_safety_code().equals("1")) {
            profileSettingRedTv.setVisibility(View.VISIBLE);
            WcbApplication.getInstance().setIsSetSafeCode(false);
        } else {
            profileSettingRedTv.setVisibility(View.GONE);
            WcbApplication.getInstance().setIsSetSafeCode(true);
        }
        if (TextUtils.isEmpty(tagStr)) {
            GeTuiTools.setTag(mContext, newLevel);
            JpushUtil.resetJpushTags(mContext, newLevel);
            SharedPreferences.Editor editor = share.edit();
            editor.putString(PROFILE_TAG, "1");
            editor.commit();
        } else {
            if (oldLevelName != null && newLevel != null && !oldLevelName.equals(newLevel)) {
                GeTuiTools.setTag(mContext, newLevel);
                JpushUtil.resetJpushTags(mContext, newLevel);
            }
        }
        // The coupon icon shows only when the server gives one and the user isCustomer. An empty
        // ratio becomes 0; otherwise it is parsed and capped, so "135" gives 100 and the
        // mashanggouwu image, while "60" gives 60 and the shengjivip image. A non-numeric ratio
        // throws out of this method.
        if (profileBaseInfo.getVip_info() != null) {
            if (MyUtils.isEmpty(profileBaseInfo.getVip_info().getCoupon_icon())) {
                couponMyImg.setVisibility(View.GONE);
            } else {
                //优惠的xxx图标  只有用户才显示
                if (WcbApplication.getInstance().isCustomer()) {
                    couponMyImg.setVisibility(View.VISIBLE);
                    GlideUtil.loadGoodsImage(mContext, couponMyImg, profileBaseInfo.getVip_info().getCoupon_icon());
                } else {
                    couponMyImg.setVisibility(View.GONE);
                }
            }
            ProfileBaseInfo.VipInfo vipInfo = profileBaseInfo.getVip_info();
            vipLevelTv.setText(vipInfo.getVip_title());
            vipTextTv.setText(vipInfo.getVip_content());
            vipLevelMoney.setText(vipInfo.getMoney_txt());
            GlideUtil.load(mContext, vipLevelImg, vipInfo.getAvatar_icon());
            int ratio = 0;
            if (TextUtils.isEmpty(vipInfo.getRatio())) {
                ratio = 0;
            } else {
                ratio = Math.min(Integer.parseInt(vipInfo.getRatio()), 100);
            }
            if (ratio >= 100) {
                vipLevelUpImg.setImageResource(R.drawable.mashanggouwu);
            } else {
                vipLevelUpImg.setImageResource(R.drawable.shengjivip);
            }
            viplevelProBar.setProgress(ratio);
        }

        // 用最新的个人资料更新缓存的登录信息
        UserLoginInfo userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        userLoginInfo.getData().setRelationId(profileBaseInfo.getUser_info().getRelationId());
        userLoginInfo.getData().setToken(this.userLoginInfo.getData().getToken());
        userLoginInfo.getData().setLevel(profileBaseInfo.getUser_info().getLevel());
        userLoginInfo.getData().setMobile(profileBaseInfo.getUser_info().getMobile());
        userLoginInfo.getData().setUserID(this.userLoginInfo.getData().getUserID());
        userLoginInfo.getData().setInvitecode(profileBaseInfo.getUser_info().getInvitecode());
        userLoginInfo.getData().setPicurl(profileBaseInfo.getUser_info().getPicurl());
        userLoginInfo.getData().setUsername(profileBaseInfo.getUser_info().getUsername());
        userLoginInfo.getData().setLevel_name(profileBaseInfo.getUser_info().getLevel_name());
        userLoginInfo.getData().setStore_name(profileBaseInfo.getUser_info().getStore_name());
        userLoginInfo.getData().setStore_pic(profileBaseInfo.getUser_info().getStore_pic());
        // When the cached role parses to 2 and the new role parses to 1, the role is saved, every
        // activity is finished and MainActivity is started. The return then skips the rest of this
        // method. In every other case the role is saved with the same cache lifetime and display
        // continues.
        if (!TextUtils.isEmpty(userLoginInfo.getData().getRole()) && Integer.parseInt(userLoginInfo.getData().getRole()) == 2
                && !TextUtils.isEmpty(profileBaseInfo.getUser_info().getRole()) && Integer.parseInt(profileBaseInfo.getUser_info().getRole()) == 1) {
            userLoginInfo.getData().setRole(profileBaseInfo.getUser_info().getRole());
            aCache.put("token", userLoginInfo, 1296000);
            ActivityUtils.finishAllActivities();
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            return;
        } else {
            userLoginInfo.getData().setRole(profileBaseInfo.getUser_info().getRole());
            aCache.put("token", userLoginInfo, 1296000);
        }
        try {
            // The popArr dialogs are shown on every successful profile response whose list is
            // non-empty, and failures are only printed.
            if (profileBaseInfo.getPopArr() != null && profileBaseInfo.getPopArr().size() > 0) {
                DialogHelper.getInstance().showSystemMsgDialogArray(getActivity(), profileBaseInfo.getPopArr());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A count of 0 makes the badge INVISIBLE, which keeps its space in the layout. Above 99 it
        // shows "99+", e.g. 150 shows "99+". Non-zero counts are also posted as
        // "event_refresh_msg_num" so other subscribers update. A non-numeric value is logged and
        // leaves the badge as it was.
        try {
            String unreadCount = profileBaseInfo.getUnreadMessageNum();
            int cout1 = Integer.parseInt(unreadCount);
            if (cout1 == 0) {
                commonSearchMsgTv.setVisibility(View.INVISIBLE);
            } else {
                commonSearchMsgTv.setVisibility(View.VISIBLE);
                if (cout1 > 99) {
                    commonSearchMsgTv.setText("99+");
                } else {
                    commonSearchMsgTv.setText(unreadCount);
                }
                EventBus.getDefault().post(new MessageEvent("event_refresh_msg_num", unreadCount));
            }

        } catch (Exception e) {
            LogUtils.e("消息条数" + e.toString());
        }
        userHead = profileBaseInfo.getUser_info().getPicurl();
        userUnionid = profileBaseInfo.getUser_info().getUnionId();
        alipay = profileBaseInfo.getUser_info().getAlipay();
        openid = profileBaseInfo.getUser_info().getOpenid();
        // userLevel is the field the click handler parses to route the balance, withdrawal and
        // upgrade taps.
        userLevel = profileBaseInfo.getUser_info().getLevel();
        withdrawalmoney = profileBaseInfo.getUser_info().getMoney();
        isTips = profileBaseInfo.getIsTips();
        // 顶部个人资料初始化
        GlideUtil.getInstance().loadRoundHeadImage(getActivity(), profileHeadIv, userHead, 2, getActivity().getResources().getColor(R.color.home_head_white));
        // userName keeps the full name, but the label shows at most 7 UTF-16 chars plus "...",
        // e.g. a ten-letter name shows its first seven letters followed by "...". An empty name is
        // replaced by a fixed fallback string first.
        String nick_name = profileBaseInfo.getUser_info().getUsername();
        if (TextUtils.isEmpty(nick_name)) {
            nick_name = "木有昵称";
        }
        userName = nick_name;
        if (nick_name.length() > 7) {
            nick_name = nick_name.substring(0, 7) + "...";
        }
        profileNicknameTv.setText(nick_name);

        // Any failure while filling the customer section, including a null consumer object, is
        // swallowed so that the rest of the display still runs.
        try {
            setWodeGukeView(profileBaseInfo.getConsumer());
        } catch (Exception e) {

        }


        // Parsed without a guard, so a non-numeric level throws out of this method. The withdrawal
        // background is reset to the default first because only level 1 overrides it below, and
        // the views keep their state between refreshes.
        int level = Integer.parseInt(profileBaseInfo.getUser_info().getLevel());
        profileBalanceWithdrawal.setBackgroundResource(R.drawable.invite_button_bg);

        GlideUtil.loadPlaceHolderImage(getContext(), profileLevelIv, profileBaseInfo.getUser_info().getLevel_pic(), R.drawable.user_level);
        profileLevelIv.setVisibility(View.VISIBLE);
        btnGuidance.setVisibility(View.VISIBLE);
        // For customers the level icon is hidden. The guidance button shows only when
        // invitation_button parses to 1, and invitation_pop equal to 1 opens the activation
        // dialog. Otherwise levels 1 to 4 set the balance labels, with levels 2, 3 and 4 treated
        // alike and any other level keeping the previous texts.
        if (WcbApplication.getInstance().isCustomer()) {
            profileLevelIv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(profileBaseInfo.getInvitation_button()) && Integer.parseInt(profileBaseInfo.getInvitation_button()) == 1) {
                btnGuidance.setImageResource(R.drawable.qujihuo);
                btnGuidance.setVisibility(View.VISIBLE);
            } else {
                btnGuidance.setVisibility(View.GONE);
            }

            //弹起激活的弹窗
            if (!TextUtils.isEmpty(profileBaseInfo.getInvitation_pop()) && Integer.parseInt(profileBaseInfo.getInvitation_pop()) == 1) {
                showQujihuoDialog();
            }
        } else {
            if (level == 1) {
                profileBalanceTip.setText("冻结省赚");
                profileBalanceWithdrawal.setText(getString(R.string.qujiedong));
                profileBalanceWithdrawal.setBackgroundResource(R.drawable.shape_fea800_ffd031_90);
                profileBalanceTip4.setVisibility(View.GONE);
            } else if (level == 2) {
                profileBalanceTip.setText("余额");
                profileBalanceWithdrawal.setText("立即提现");
                profileBalanceTip4.setText(getString(R.string.yuemingxi));
                profileBalanceTip4.setVisibility(View.VISIBLE);
            } else if (level == 3) {
                profileBalanceTip.setText("余额");
                profileBalanceWithdrawal.setText("立即提现");
                profileBalanceTip4.setText(getString(R.string.yuemingxi));
                profileBalanceTip4.setVisibility(View.VISIBLE);
            } else if (level == 4) {
                profileBalanceTip.setText("余额");
                profileBalanceWithdrawal.setText("立即提现");
                profileBalanceTip4.setText(getString(R.string.yuemingxi));
                profileBalanceTip4.setVisibility(View.VISIBLE);
            }
        }


        // A missing popArrLevel throws here and is printed, leaving both upgrade labels unchanged.
        try {
            tvUpRight.setText(profileBaseInfo.getPopArrLevel().getButton());
            tvUpLeft.setText(profileBaseInfo.getPopArrLevel().getTxt());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 邀请码
        invitecode = profileBaseInfo.getUser_info().getInvitecode();
        // Level 1 shows the frozen amount with a fixed hint in the highlight colour. Any other
        // level shows the spendable money with the server's msg in white.
        if (level == 1) {
            // 普通用户
            profileBalanceTip2.setText("点击查看什么是冻结金额>");
            profileBalanceTip2.setTextColor(getResources().getColor(R.color.color_F9C83B));
            profileBalanceNum.setText(getActivity().getResources().getString(R.string.all_money_symbol) + profileBaseInfo.getUser_info().getFrozenAmount());
        } else {
            profileBalanceTip2.setText(profileBaseInfo.getMsg());
            profileBalanceTip2.setTextColor(getResources().getColor(R.color.white));
            profileBalanceNum.setText(getActivity().getResources().getString(R.string.all_money_symbol) + profileBaseInfo.getUser_info().getMoney());
        }
        //个人中心广告初始化
        if (profileBaseInfo.getBanner_list() == null || profileBaseInfo.getBanner_list().size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter(new BannerImageAdapter<NewHomeBean.DataBean.BannerEntity>(profileBaseInfo.getBanner_list()) {
                @Override
                public void onBindView(BannerImageHolder holder, NewHomeBean.DataBean.BannerEntity data, int position, int size) {
                    //图片加载自己实现
                    if (MyUtils.isGif(data.getThumb())) {
                        GlideUtil.getInstance().loadGif(getContext(), (ImageView) holder.itemView, data.getThumb()
                                , (int) getContext().getResources().getDimension(R.dimen.dp_2));
                    } else {
                        Glide.with(holder.itemView)
                                .load(data.getThumb())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                }
            }, true)
                    .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getContext()))
                    .isAutoLoop(true).setLoopTime(3000).start();
            // The position indexes the same banner_list the adapter was built from. Four routing
            // fields on the tapped entity are overwritten with fixed values before it goes to the
            // presenter, and the banner name is sent with the analytics event.
            banner.setOnBannerListener((data, position) -> {
                clickBannePosition = position;
                try {
                    NewHomeBean.DataBean.BannerEntity bannerEntity = profileBaseInfo.getBanner_list().get(position);
                    bannerEntity.getValue().setIntentType("1");
                    bannerEntity.getValue().setIntentApiType("1");
                    bannerEntity.getValue().setClassType("2");
                    bannerEntity.getValue().setIntentJdType("1");
                    pictureClickPresenter.onPictureClick(bannerEntity);
                    Map<String, String> params2 = new HashMap<>();
                    params2.put("name", bannerEntity.getName());
                    MobclickAgent.onEvent(mContext, "wode_page_banner_zhongbu_button", params2);
                } catch (Exception e) {
                    LogUtils.e("跳转  " + e.toString());
                }
            });
        }
        // Only the exact string "0" hides the question dot; null or any other value shows it.
        if ("0".equals(isTips)) {
            profileQuestionPoint.setVisibility(View.GONE);
        } else {
            profileQuestionPoint.setVisibility(View.VISIBLE);
        }

        // The app-wide profile task flag limits this prompt to one showing while the flag stays
        // false. Once the flag is cleared, a "1" here returns early, so the demote dialog and
        // cooperation dot below are not updated on that refresh. The dialog's button opens the
        // edit screen with OPERATER_TYPE 1.
        if ("1".equals(profileBaseInfo.getIs_levelup())) {
            if (!WcbApplication.getInstance().getProfileTaskFalg())
                return;
            WcbApplication.getInstance().setProfileTaskFalg(false);
            ProfileTipDialog.tipDialogIdentityOperaterByDialog(mContext, "1", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, UpgradeTheOperaterEditInfoNewActivity.class).putExtra(UpgradeTheOperaterEditInfoNewActivity.OPERATER_TYPE, 1));
                }
            });
        }


        // The demote dialog is shown only while the fragment is visible and demote_status is
        // exactly "1", using the server's url and button text.
        if (isVisible()) {
            if (!MyUtils.isEmpty(profileBaseInfo.getUser_info().getDemote_status())
                    && profileBaseInfo.getUser_info().getDemote_status().equals("1")) {
                DialogHelper.showDongjieDialog(mContext,
                        profileBaseInfo.getUser_info().getDemote_url(),
                        profileBaseInfo.getUser_info().getDemote_btn());
            }
        }

        // BigDecimal.equals also compares scale, so "1" shows the dot but "1.0" does not; an empty
        // value hides it, and a non-numeric value throws.
        shangwuhezuoMsg.setVisibility((!MyUtils.isEmpty(profileBaseInfo.getUser_info().getCooperation_tip())
                && new BigDecimal(profileBaseInfo.getUser_info().getCooperation_tip())
                .equals(BigDecimal.ONE)) ? View.VISIBLE : View.GONE);
    }

    /**
     * 我的顾客
     */
    private void setWodeGukeView(ProfileBaseInfo.DataEntity.ConsumerBean consumerBean) {
        // Looks up three text views inside wodgukeLayout by id and sets the server's counts; a
        // null consumer throws, and disPlayData swallows that.
        setTextView(R.id.tv_wdgk_20, consumerBean.getNew_valid_twenty(), wodgukeLayout);
        setTextView(R.id.tv_wdgk_all, consumerBean.getNew_valid(), wodgukeLayout);
        setTextView(R.id.tv_wdgk_order, consumerBean.getValid_order_num(), wodgukeLayout);
    }

    //设置textView的值
    private void setTextView(int id, String text, View view) {
        ((TextView) view.findViewById(id)).setText(text);
    }


    /**
     * Runs once per view creation, from onViewCreated. It sizes the banner, applies the customer
     * and MJB visibility rules and installs the refresh listener, which is the entry point for all
     * data loading.
     */
    public void initView() {
        unreadImCountMsgTv.setVisibility(View.GONE);
        unreadImCountMsgCustomerTv.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Keeps a 345:100 aspect ratio across the padded width, e.g. screen 1080 px and dp_10 of
        // 30 px give (1080 - 60) * 100 / 345 = 295 after truncation.
        params.height = (int) ((ScreenUtils.getScreenWidth() - 2 * getResources().getDimension(R.dimen.dp_10)) * 100 / 345);
        banner.setLayoutParams(params);
        viplevelProBar.setEnabled(false);


        // Customers lose both root layouts but get the notice and customer-service entries.
        if (WcbApplication.getInstance().isCustomer()) {
            profileRootLayout1.setVisibility(View.GONE);
            profileRootLayout2.setVisibility(View.GONE);
            profileNoticeLayout.setVisibility(View.VISIBLE);
            profileKefuLayout.setVisibility(View.VISIBLE);
        }
        profile_item_jifenshangcheng_ll.setVisibility(WcbApplication.getInstance().isMJB() ? View.GONE : View.VISIBLE);

        try {
            // Load-more is switched off a few lines below, so only pull-to-refresh is active.
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // All six requests start together and finish in any order; only getProfileData
                    // ends the refresh animation. The token comes from the onCreate snapshot, and
                    // with no snapshot the refresh ends as failed.
                    if (userLoginInfo != null) {
                        String token = userLoginInfo.getData().getToken();
                        getProfileData(token);
                        getImUnReadCount();
                        getSale();
                        getOrderNum();
                        getLogisticsNoSign();
                        getFeedBackMsgNum();
                    } else {
                        refreshLayout.finishRefresh(false);
                    }
                }
            });
            refreshLayout.setEnableLoadMore(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //激活弹窗
    private void showQujihuoDialog() {
        // The closeActivation request is sent and its result ignored, and the dialog is shown at
        // once without waiting for it.
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).closeActivation(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(mContext) {
                    @Override
                    protected void next(String value) {
                    }

                    @Override
                    protected void reload() {
                        showQujihuoDialog();
                    }
                });
        // Default role label, replaced by show_role_name from the ad data when that is non-empty,
        // then inserted into the alert text through String.format.
        String fundStr = "店长";
        NewStartAd.DataDTO dataDTO = AdHelper.getAdData();
        if (dataDTO != null && !MyUtils.isEmpty(dataDTO.getShow_role_name())) {
            fundStr = dataDTO.getShow_role_name();
        }
        DisplayUtil.showSimpleDialog(getContext(), getString(R.string.tishi)
                , String.format(getString(R.string.alert_jihuodianzhang), fundStr)
                , getString(R.string.zanbujihuo), getString(R.string.qujihuo), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same target routing as the guidance button: "1" opens a web view and "2"
                        // opens a mini program. Any other value, or no profile data, does nothing.
                        if (profileBaseInfo != null && !MyUtils.isEmpty(profileBaseInfo.getInvitation_target()) && Integer.parseInt(profileBaseInfo.getInvitation_target()) == 1) {
                            toWebView(profileBaseInfo.getInvitation_url());
                        } else if (profileBaseInfo != null && !MyUtils.isEmpty(profileBaseInfo.getInvitation_target()) && Integer.parseInt(profileBaseInfo.getInvitation_target()) == 2) {
                            WxShareUtils.openWxMinApp(profileBaseInfo.getInvitation_url());
                        }
                    }
                });
    }

    // 获取客服未读消息数
    private void getImUnReadCount() {
        // Runs only when both the IM manager and its application are available. The name falls
        // back from username to mobile to userID, as in the chat entry. The request is made on a
        // new thread, and its callback is marshalled to the UI thread after checking that the
        // activity still exists.
        try {
            IMChatManager instance = IMChatManager.getInstance();
            if (instance != null && YKFUtils.getInstance().getApplication() != null) {
                new Thread(() -> {
                    String username = userLoginInfo.getData().getUsername();
                    if (TextUtils.isEmpty(username)) {
                        username = userLoginInfo.getData().getMobile();
                    }
                    if (TextUtils.isEmpty(username)) {
                        username = userLoginInfo.getData().getUserID();
                    }
                    instance.getMsgUnReadCountFromService(IMHelperUtils.getAccessId(), username, userLoginInfo.getData().getUserID(), new IMChatManager.HttpUnReadListen() {
                        @Override
                        public void getUnRead(int unReadCount) {
                            //unReadCount 未读消息总数
                            Activity activity = getActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            activity.runOnUiThread(() -> {
                                try {
                                    // Customers and other users use different badges. A count of 0
                                    // hides the relevant badge, and the count, including 0, is
                                    // posted as "event_haveUnReadMsg" so other screens can clear
                                    // theirs too.
                                    if (unReadCount > 0) {
                                        if (WcbApplication.wcbApplication.isCustomer()) {
                                            unreadImCountMsgCustomerTv.setVisibility(View.VISIBLE);
                                            unreadImCountMsgCustomerTv.setText(unReadCount + "");
                                        } else {
                                            unreadImCountMsgTv.setVisibility(View.VISIBLE);
                                            unreadImCountMsgTv.setText(unReadCount + "");
                                        }
                                    } else {
                                        if (WcbApplication.wcbApplication.isCustomer()) {
                                            unreadImCountMsgCustomerTv.setVisibility(View.GONE);
                                        } else {
                                            unreadImCountMsgTv.setVisibility(View.GONE);
                                        }
                                    }
                                    EventBus.getDefault().post(new MessageEvent("event_haveUnReadMsg", unReadCount + ""));
                                } catch (Exception e) {
                                    LogUtils.e(e.getMessage());
                                }
                            });
                        }
                    });
                }).start();
            }
        } catch (Exception e) {

        }
    }

    /*获取 销售 昨天的*/
    private void getSale() {
        // Each period (today, yesterday, month) fills a sales and a fee label through the
        // place_yuan format, and a missing period shows "0.00" in both. A null response leaves the
        // labels as they were.
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getSale(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<MySaleBean>(getActivity()) {
                    @Override
                    protected void next(MySaleBean value) {
                        mSaleBean = value;
                        if (mSaleBean == null) {
                            return;
                        }
                        xiaoshoueToayTv.setText(String.format(getString(R.string.place_yuan), mSaleBean.getDay() == null ? "0.00" : mSaleBean.getDay().getMoney()));
                        yuguyongjinToayTv.setText(String.format(getString(R.string.place_yuan), mSaleBean.getDay() == null ? "0.00" : mSaleBean.getDay().getFee()));
                        xiaoshoueYesterdayTv.setText(String.format(getString(R.string.place_yuan), mSaleBean.getYesterday() == null ? "0.00" : mSaleBean.getYesterday().getMoney()));
                        yuguyongjinYesterdayTv.setText(String.format(getString(R.string.place_yuan), mSaleBean.getYesterday() == null ? "0.00" : mSaleBean.getYesterday().getFee()));
                        xiaoshoueMonthTv.setText(String.format(getString(R.string.place_yuan), mSaleBean.getMonth() == null ? "0.00" : mSaleBean.getMonth().getMoney()));
                        yuguyongjinMonthTv.setText(String.format(getString(R.string.place_yuan), mSaleBean.getMonth() == null ? "0.00" : mSaleBean.getMonth().getFee()));

                    }

                    @Override
                    protected void reload() {
                        getSale();
                    }
                });
    }

    /*获取 订单数量*/
    private void getOrderNum() {
        // The adapter is made before the request so that the error path can still attach it
        // without counts and the order tabs appear either way.
        ProfileOrderAdapter profileOrderAdapter = new ProfileOrderAdapter(mContext);
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getOrderNum(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<OrderUnreadNumBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        order_status_pager.setAdapter(profileOrderAdapter);
                        attachOrderTabMediator();
                    }

                    @Override
                    protected void next(OrderUnreadNumBean value) {
                        profileOrderAdapter.setSnreadNumBean(value);
                        order_status_pager.setAdapter(profileOrderAdapter);
                        attachOrderTabMediator();
                    }

                    @Override
                    protected void reload() {
                        super.reload();
                        getOrderNum();
                    }

                });
    }

    /**
     * The previous mediator is detached before a new one links the tab layout to the pager; the
     * empty configuration callback leaves each tab as the mediator creates it.
     */
    private void attachOrderTabMediator() {
        if (orderTabMediator != null) {
            orderTabMediator.detach();
        }
        orderTabMediator = new TabLayoutMediator(order_status_pager_tab, order_status_pager, (tab, position) -> {
        });
        orderTabMediator.attach();
    }

    /**
     * 查询物流
     */
    private void getLogisticsNoSign() {
        // Runs only while the fragment is visible. Any dialog from an earlier query is dismissed
        // first, and a new one is shown only when the response list is non-empty. The cast
        // requires the host to be an AppCompatActivity.
        if (!isVisible()) {
            return;
        }
        if (logisticsDialog != null && logisticsDialog.isShowing()) {
            logisticsDialog.dismiss();
        }
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getLogisticsNoSign(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<LogisticsNoSignBean>(mContext) {
                    @Override
                    protected void next(LogisticsNoSignBean value) {
                        if (value != null && value.getList() != null && !value.getList().isEmpty()) {
                            logisticsDialog = new LogisticsDialog((AppCompatActivity) getActivity(), value);
                            logisticsDialog.show();
                        }
                    }

                    @Override
                    protected void reload() {
                        super.reload();
                        getLogisticsNoSign();
                    }
                });
    }

    /**
     * 获取查询信息状态接口
     */
    private void getFeedBackMsgNum() {
        HashMap<String, String> paramsTop = new HashMap<>();

        RetrofitHelper.setParamsCompleteGetAPI(paramsTop).adviseStatus(paramsTop)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<FeedBackTipInfo.DataEntity>(mContext) {
                    @Override
                    protected void next(FeedBackTipInfo.DataEntity value) {
                        // The feedback dot shows only for a non-null response whose status is
                        // true; an error hides it.
                        feedbackMsgTv.setVisibility((value != null && value.isStatus()) ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        feedbackMsgTv.setVisibility(View.GONE);
                    }

                    @Override
                    protected void reload() {
                        getFeedBackMsgNum();
                    }
                });
    }


    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_profile;
    }

    /**
     * This override and main() are empty; the fragment's setup lives in the no-argument initView
     * called from onViewCreated.
     */
    @Override
    protected void initView(View mView, Bundle savedInstanceState) {

    }

    @Override
    protected void main() {

    }
}
