/*
 * Runs the profile tab as a fragment. It builds two order-status grids, sends every entry tap to
 * one click dispatcher, and on each resume or unhide fires six separate network requests through
 * RetrofitHelper. Their results fill the header, balance, VIP progress, banner, badges and
 * dialogs. The profile response is the hub: it is kept in profileBaseInfo for most click branches,
 * rewrites the cached login user, and can restart the app at MainActivity. selectedOrderType is
 * shared by the order tabs, the "more" link and the third-party grid. EventBus messages and
 * pull-to-refresh both lead back to initData, and binding must exist before any of this runs.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.moor.imkf.IMChatManager
import com.moor.imkf.utils.KfCacheUtils
import com.moor.imkf.utils.YKFUtils
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.MainActivity
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.FeedBackTipInfo
import com.evvivo.wcbjdcoupon.bean.LogisticsNoSignBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.MyOrderBean
import com.evvivo.wcbjdcoupon.bean.OrderUnreadNumBean
import com.evvivo.wcbjdcoupon.bean.ProfileBaseInfo
import com.evvivo.wcbjdcoupon.bean.SaleInfoRes
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.common.getui.GeTuiTools
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.im.IMHelperUtils
import com.evvivo.wcbjdcoupon.jpush.JpushUtil
import com.evvivo.wcbjdcoupon.presenter.PictureClickContract
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.ui.activity.FanliActivity
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackListActivity
import com.evvivo.wcbjdcoupon.ui.activity.HotGoodsActivity
import com.evvivo.wcbjdcoupon.ui.activity.InviteFriendsActivity
import com.evvivo.wcbjdcoupon.ui.activity.MyCollectedZiyingGoodsActivity
import com.evvivo.wcbjdcoupon.ui.activity.MyCommentActivity
import com.evvivo.wcbjdcoupon.ui.activity.ThirdPlatformDeatilActivity
import com.evvivo.wcbjdcoupon.ui.adapter.MyOrderAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.MyZiyingOrderAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.LogisticsDialog
import com.evvivo.wcbjdcoupon.ui.dialog.ProfileTipDialog
import com.evvivo.wcbjdcoupon.ui.home.VipUpgradeActivity
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity
import com.evvivo.wcbjdcoupon.ui.profile.BalanceActivity
import com.evvivo.wcbjdcoupon.ui.profile.BrowseRecordActivity
import com.evvivo.wcbjdcoupon.ui.profile.EarningsActivity
import com.evvivo.wcbjdcoupon.ui.profile.NewMessageActivity
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity
import com.evvivo.wcbjdcoupon.ui.profile.QuZhuanQianActivity
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity
import com.evvivo.wcbjdcoupon.ui.profile.UpgradeTheOperaterEditInfoNewActivity
import com.evvivo.wcbjdcoupon.ui.ziying.AddressListActivity
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity
import com.evvivo.wcbjdcoupon.utils.ACache
import com.evvivo.wcbjdcoupon.utils.AdHelper
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.GoodsUtils
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentMyBinding
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.Indicator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so that one onClick routes every registered tap by view id.
 * Implements PictureClickContract.View so that banner taps can be handed to PictureClickPresenter,
 * which is built with this fragment as its view.
 */
class MyFragment : LazyLoadFragment(), View.OnClickListener, PictureClickContract.View {

    /**
     * Assigned in setContentView and used by every other method and callback, so nothing may touch
     * it before the view is inflated.
     */
    private lateinit var binding: FragmentMyBinding
    /**
     * Holds the latest profile response and is set only in getProfileData's next(). Until the
     * first response arrives it stays null, and the branches that read it (balance tips, guidance,
     * level upgrade, VIP shopping, income tips, activation confirm) do nothing.
     */
    private var profileBaseInfo: ProfileBaseInfo.DataEntity? = null
    /**
     * Key inside the "user_getui_tag" preferences. An empty value means push tags have not been
     * set on this install; "1" is stored once they have.
     */
    private val PROFILE_TAG = "profile_tag"
    /**
     * Created in initView. The banner click handler dereferences it with !!, which relies on
     * initView having run before any banner is built.
     */
    private var pictureClickPresenter: PictureClickPresenter?=null
    /**
     * Kept as a field so that getOrderNum can later write unread counts into the first four grid
     * items that initView creates.
     */
    private var ziyingOrderAdapter: MyZiyingOrderAdapter? = null
    /**
     * Held so that the next getLogisticsNoSign call can dismiss a dialog that is still showing
     * before it fetches and possibly opens a new one.
     */
    private var logisticsDialog: LogisticsDialog? = null
    /**
     * Inflates without attaching to container; container only supplies layout parameters, and the
     * returned root becomes the fragment's view.
     */
    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so initView must not run again on this instance without onDestroyView
        // in between.
        EventBus.getDefault().register(this)
        pictureClickPresenter = PictureClickPresenter(this,context)
        // Sizes the banner to a 355:100 ratio across the screen width minus two dp_10 margins. For
        // example, a 1080 px screen with dp_10 at 30 px gives (1080 - 60) * 100 / 355 = 287.3,
        // which truncates to 287 px.
        val params: ViewGroup.LayoutParams = binding.profileBanner.getLayoutParams()
        // 间距
        params.height = ((ScreenUtils.getScreenWidth() - 2 * resources.getDimension(R.dimen.dp_10)) * 100 / 355).toInt()
        binding.profileBanner.setLayoutParams(params)
        // Self-operated order grid. Each MyOrderBean gets an icon, an unread count starting at 0,
        // a label and a status id; the ids here are 1, 2, 8, 3, 4, 7 and -1 in display order.
        // getOrderNum fills positions 0 to 3 by index, so the first four entries must keep this
        // order.
        val ziyingOrderList: ArrayList<MyOrderBean> = ArrayList()
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_daifukuan,
                0,
                getString(R.string.daifukuan),
                1
            )
        )
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_daifahuo,
                0,
                getString(R.string.daifahuo),
                2
            )
        )
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_fahuozhong,
                0,
                getString(R.string.fahuozhong),
                8
            )
        )
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_daishouhuo, 0,
                getString(R.string.daishouhuo), 3
            )
        )
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_yiwancheng,
                0,
                getString(R.string.yiwancheng),
                4
            )
        )
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_yiquxiao,
                0,
                getString(R.string.yiquxiao),
                7
            )
        )
        // The status -1 makes this last cell a link to the comment page instead of an order-status
        // filter; the click listener below checks for it.
        ziyingOrderList.add(
            MyOrderBean(
                R.drawable.my_order_pingjia,
                0, getString(R.string.pingjia), -1
            )
        )
        ziyingOrderAdapter = MyZiyingOrderAdapter(ziyingOrderList)
        // A tap on a cell with a real status finds the OrderHelper.OrderStatus whose statusId
        // matches and opens NewOrderDeatilNewActivity filtered to it. An id with no match falls
        // back to WAITING_PAYMENT. The -1 cell opens MyCommentActivity instead.
        ziyingOrderAdapter?.setOnItemClickListener { adapter, _, position ->
            val ziyingOrderBean = adapter.getData()[position] as MyOrderBean
            if (ziyingOrderBean.orderStatus != -1) {
                val orderStatus = OrderHelper.OrderStatus.values().firstOrNull { it.statusId == ziyingOrderBean.orderStatus }
                    ?: OrderHelper.OrderStatus.WAITING_PAYMENT //直接默认待付款
                // showplaform carries a GoodsUtils.Platform index, and showtype is 0 for every
                // order list opened from this screen.
                startActivity(
                    Intent(mContext, NewOrderDeatilNewActivity::class.java)
                        .putExtra("order_status", orderStatus)
                        .putExtra("showplaform", GoodsUtils.Platform.ZIYING.index)
                        .putExtra("showtype", 0)
                )
            } else {
                //打开评论页面
                MyCommentActivity.start(context)
            }

        }
        binding.ziyingRrderRecyclerView.setAdapter(ziyingOrderAdapter)

        // Third-party order grid shared by the orderJDTv, orderPDDTv and orderTBTv tabs. Its
        // statuses 3, 4, 5 and 6 are matched against GoodsUtils.OrderStatus.status, a different
        // enum from the one the self-operated grid uses.
        val orderList: ArrayList<MyOrderBean> = ArrayList()
        orderList.add(
            MyOrderBean(
                R.drawable.my_order_daifukuan, 0,
                getString(R.string.yifukuan), 3
            )
        )
        orderList.add(
            MyOrderBean(
                R.drawable.my_order_yiwancheng, 0,
                getString(R.string.yiwancheng), 4
            )
        )
        orderList.add(
            MyOrderBean(
                R.drawable.my_order_daifahuo, 0,
                getString(R.string.yijiesuan), 5
            )
        )
        orderList.add(
            MyOrderBean(
                R.drawable.my_order_yiquxiao, 0,
                getString(R.string.wuxiao), 6
            )
        )


        val orderAdapter = MyOrderAdapter(orderList)
        // On a tap, a status with no match falls back to QUANBU. The platform comes from
        // selectedOrderType: 2 gives PINDUODUO, 3 gives TAOBAO, and any other value, including 1,
        // gives JINGDONG.
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val typeBean = adapter.getData()[position] as MyOrderBean
            var orderStatus: GoodsUtils.OrderStatus? =
                GoodsUtils.OrderStatus.values().firstOrNull { it.status == typeBean.orderStatus }

            if (null == orderStatus) {
                orderStatus = GoodsUtils.OrderStatus.QUANBU
            }

            var platform = GoodsUtils.Platform.JINGDONG.index
            if (selectedOrderType == 2) {
                platform = GoodsUtils.Platform.PINDUODUO.index
            } else if (selectedOrderType == 3) {
                platform = GoodsUtils.Platform.TAOBAO.index
            }

            mContext.startActivity(
                Intent(mContext, ThirdPlatformDeatilActivity::class.java)
                    .putExtra("order_status", orderStatus)
                    .putExtra("showplaform", platform)
                    .putExtra("showtype", 0)
            )
        }
        binding.orderRecyclerView.setAdapter(orderAdapter)

        // The host activity's intent may carry an OperatorPop payload. When present, it is shown
        // through DialogHelper each time initView runs on that activity.
        val bean = activity?.intent?.getSerializableExtra("OperatorPop") as UserLoginInfo.DataEntity.OperatorPopBean?
        if (bean != null) {
            DialogHelper.getInstance().showSystemMsgDialog(activity,bean)
        }

        binding.unreadImCountMsgTv.visibility = View.GONE
        binding.unreadImCountMsgTv.visibility = View.GONE
        // The VIP bar is disabled; its progress is set only from code, using the ratio in the
        // profile response.
        binding.viplevelProBar.setEnabled(false)
        // Customer mode hides the profile block, the three third-party tabs and the agent menu
        // entries, and shows two placeholders instead. The tabs use INVISIBLE so they keep their
        // space in the row; the other entries use GONE. The else branch restores the profile block
        // and tabs and removes the placeholders. The menu entries hidden above are not set there,
        // so they keep their layout visibility.
        if (WcbApplication.getInstance().isCustomer) {
            //用户端隐藏个人信息
            binding.profileRootLayout1.visibility = View.GONE
            binding.orderJDTv.visibility = View.INVISIBLE
            binding.orderPDDTv.visibility = View.INVISIBLE
            binding.orderTBTv.visibility = View.INVISIBLE
            binding.wodegukeLayout.visibility = View.GONE
            binding.wodehaoyouLayout.visibility = View.GONE
            binding.yaoqinghaoyouLayout.visibility = View.GONE
            binding.placeUserView.visibility = View.VISIBLE

            //我是用户的时候隐藏隐藏这
            binding.quanwangfanliLayout.visibility = View.GONE
            binding.quzhuanqianLayout.visibility = View.GONE
            binding.meiribaokuanLayout.visibility = View.GONE
            binding.huiyuanzhongxinLayout.visibility = View.GONE
            binding.placeKuaisuView.visibility = View.VISIBLE
        } else {
            binding.profileRootLayout1.visibility = View.VISIBLE
            binding.orderJDTv.visibility = View.VISIBLE
            binding.orderPDDTv.visibility = View.VISIBLE
            binding.orderTBTv.visibility = View.VISIBLE
            binding.placeUserView.visibility = View.GONE
            binding.placeKuaisuView.visibility = View.GONE
        }

        //如果是某积宝，就隐藏积分商城

        if (WcbApplication.getInstance().isMJB) {
            binding.jifenshangchengLayout.visibility = View.GONE
        } else {
            binding.jifenshangchengLayout.visibility = View.VISIBLE
        }

        // A pull reloads everything through initData. Only getProfileData ends the spinner,
        // calling finishRefresh on success and finishRefresh(false) on error; the other five
        // requests leave it alone.
        binding.refreshLayout.setOnRefreshListener { initData() }

        // Every view registered here and below has a matching branch in onClick. A new entry needs
        // both a listener here and a branch there, or its taps do nothing.
        binding.quanwangfanliLayout.setOnClickListener(this)
        binding.wodeshoucangLayout.setOnClickListener(this)
        binding.wanzhuanquwaLayout.setOnClickListener(this)
        binding.myMsgTopLayout.setOnClickListener(this)
        binding.mySettingTopLayout.setOnClickListener(this)
        binding.shezhiLayout.setOnClickListener(this)
        binding.lijitixianTv.setOnClickListener(this)
        binding.meiribaokuanLayout.setOnClickListener(this)
        binding.wodehaoyouLayout.setOnClickListener(this)
        binding.yaoqinghaoyouLayout.setOnClickListener(this)
        binding.zaixiankefuLayout.setOnClickListener(this)
        binding.balanceTipsTv.setOnClickListener(this)
        binding.yuemingxiTv.setOnClickListener(this)
        binding.wodezujiLayout.setOnClickListener(this)
        binding.shangwuhezuoLayout.setOnClickListener(this)
        binding.guidanceLayout.setOnClickListener(this)
        binding.tvUpRight.setOnClickListener(this)
        binding.huiyuanzhongxinLayout.setOnClickListener(this)
        binding.myLevelImg.setOnClickListener(this)
        binding.jifenmingxiTv.setOnClickListener(this)
        binding.orderMoreLayout.setOnClickListener(this)
        binding.jifenshangchengLayout.setOnClickListener(this)
        binding.shouhuodizhiLayout.setOnClickListener(this)
        binding.shouyimingxiTv.setOnClickListener(this)


        binding.wenhaoTodayLayout.setOnClickListener(this)
        binding.wenhaoYesterdayLayout.setOnClickListener(this)
        binding.wenhaoMonthLayout.setOnClickListener(this)
        binding.wodegukeLayout.setOnClickListener(this)
        binding.quzhuanqianLayout.setOnClickListener(this)
        binding.youhuiquanzhongxinLayout.setOnClickListener(this)
        binding.goShoppingLayout.setOnClickListener(this) //vip去购物
        binding.tousujianyiLayout.setOnClickListener(this)//投诉建议


        //切换订单
        binding.orderZiyingTv.setOnClickListener(this)
        binding.orderJDTv.setOnClickListener(this)
        binding.orderPDDTv.setOnClickListener(this)
        binding.orderTBTv.setOnClickListener(this)

        //头部统计
        binding.todayLayout.setOnClickListener(this)
        binding.yesterdayLayout.setOnClickListener(this)
        binding.monthLayout.setOnClickListener(this)
    }

    /**
     * Routes by view id. Branches that depend on profile data read profileBaseInfo and do nothing
     * while it is null. Most other branches record a MobclickAgent event and start an activity or
     * a web page; the order-tab branches only change selectedOrderType.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tousujianyiLayout -> {
                MobclickAgent.onEvent(mContext, "wode_page_tousujianyi")
                startActivity(Intent(mContext, FeedBackListActivity::class.java))
            }


            R.id.youhuiquanzhongxinLayout -> {
                MobclickAgent.onEvent(mContext, "wode_page_youhuiquan")
                IntentUtils.gotoCouponCenterActivity(mContext, 0)
            }

            // Only a level equal to 1 shows the dongjiejine explanation dialog. Any other level,
            // or a missing user_info or level, ignores the tap.
            R.id.balanceTipsTv -> {
                profileBaseInfo?.let {
                    it.user_info?.let { user_info ->
                        user_info.level?.let { level ->
                            if (MyUtils.isEqueals(
                                    level,
                                    1
                                )) {
                                DialogHelper.showDongjiejineTipsDialog(
                                    mContext,
                                    DialogBean(
                                        getString(R.string.dongjiejine),
                                        getString(R.string.profile_dialog_tip3),
                                        getString(R.string.zhidaole), null
                                    ),
                                    null
                                )
                            }
                        }
                    }
                }
            }
            // Opens the VIP page only when the profile response included vip_info with a vip_url;
            // otherwise the tap does nothing.
            R.id.goShoppingLayout -> {
                profileBaseInfo?.let {
                    it.vip_info?.let { vip_info -> vip_info.vip_url?.let { it1 -> IntentUtils.gotoWebView(context, it1, null) } }
                }
            }
            // In customer mode, invitation_target chooses the route: 1 opens invitation_url in
            // toWebView, 2 passes it to WxShareUtils.openWxMinApp, and any other value does
            // nothing. Otherwise the tap shows popArrLevel.buttonPopLevel as a dialog list. The
            // confirm button in showQujihuoDialog repeats the customer path.
            R.id.guidanceLayout -> {
                if (WcbApplication.getInstance().isCustomer) {
                    profileBaseInfo?.let { it ->
                        it.invitation_target?.let {
                            if (MyUtils.isEqueals(it, 1)) {
                                toWebView(profileBaseInfo!!.invitation_url)
                            } else if (MyUtils.isEqueals(it, 2)) {
                                WxShareUtils.openWxMinApp(profileBaseInfo!!.invitation_url)
                            }
                        }
                    }

                } else {
                    profileBaseInfo?.let {popArrLevel->
                        popArrLevel.popArrLevel?.let {
                            DialogHelper.getInstance().showSystemMsgDialogArray(activity,it.buttonPopLevel)
                        }
                    }
                }
            }

            // myLevelImg and huiyuanzhongxinLayout share one handler. They open the same page that
            // tvUpRight opens for levels 2 and 3.
            R.id.myLevelImg, R.id.huiyuanzhongxinLayout -> {
                //点击标签icon进入升级界面
                MobclickAgent.onEvent(mContext, "wode_page_icon_huiyuanzhongxin_button")
                toWebView("https://h5.shop.example/spe_detail2.html")
            }
            // The month, yesterday and today header cells open the same EarningsActivity and log
            // the same event as shouyimingxiTv, so all four entry points behave the same.
            R.id.monthLayout ->{
                mContext.startActivity(Intent(mContext, EarningsActivity::class.java))
                MobclickAgent.onEvent(mContext, "wode_page_chakanwodeshouyi_button")
            }
            R.id.yesterdayLayout ->{
                mContext.startActivity(Intent(mContext, EarningsActivity::class.java))
                MobclickAgent.onEvent(mContext, "wode_page_chakanwodeshouyi_button")
            }
            R.id.todayLayout ->{
                mContext.startActivity(Intent(mContext, EarningsActivity::class.java))
                MobclickAgent.onEvent(mContext, "wode_page_chakanwodeshouyi_button")
            }

            R.id.jifenmingxiTv -> {
                toWebView("https://h5.shop.example/task-rice-new.html")
            }
            // Opens the full list for the current tab. Values 1, 2 and 3 open
            // ThirdPlatformDeatilActivity for JINGDONG, PINDUODUO and TAOBAO; 0 opens
            // NewOrderDeatilNewActivity for ZIYING. Unlike the grid taps, no order_status extra is
            // sent.
            R.id.orderMoreLayout -> {
                //按当前订单类型打开订单列表
                if (selectedOrderType == 1) {
                    mContext.startActivity(
                        Intent(mContext, ThirdPlatformDeatilActivity::class.java)
                            .putExtra("showplaform", GoodsUtils.Platform.JINGDONG.index)
                            .putExtra("showtype", 0)
                    )
                } else if (selectedOrderType == 2) {
                    mContext.startActivity(
                        Intent(mContext, ThirdPlatformDeatilActivity::class.java)
                            .putExtra("showplaform", GoodsUtils.Platform.PINDUODUO.index)
                            .putExtra("showtype", 0)
                    )
                } else if (selectedOrderType == 3) {
                    mContext.startActivity(
                        Intent(mContext, ThirdPlatformDeatilActivity::class.java)
                            .putExtra("showplaform", GoodsUtils.Platform.TAOBAO.index)
                            .putExtra("showtype", 0)
                    )
                } else
                    startActivity(
                        Intent(context, NewOrderDeatilNewActivity::class.java)
                            .putExtra("showplaform", GoodsUtils.Platform.ZIYING.index)
                            .putExtra("showtype", 0)
                    )
            }
            // Each tab branch returns early when its tab is already selected, so
            // setOrderViewStatus runs only on a real change. The return leaves onClick itself.
            R.id.orderTBTv -> {
                //切换订单类型
                if (selectedOrderType == 3) return
                selectedOrderType = 3
                setOrderViewStatus()
            }
            R.id.orderPDDTv -> {
                //切换订单类型
                if (selectedOrderType == 2) return
                selectedOrderType = 2
                setOrderViewStatus()
            }
            R.id.orderJDTv -> {
                //切换订单类型
                if (selectedOrderType == 1) return
                selectedOrderType = 1
                setOrderViewStatus()
            }
            R.id.orderZiyingTv -> {
                //切换订单类型
                if (selectedOrderType == 0) return
                selectedOrderType = 0
                setOrderViewStatus()

            }
            R.id.myMsgTopLayout -> {
                MobclickAgent.onEvent(mContext, "wode_page_xiaoxi_button")
                mContext.startActivity(Intent(mContext, NewMessageActivity::class.java))
            }
            // The top settings icon and the menu row are two entry points to the same
            // SettingActivity, with one shared analytics event.
            R.id.mySettingTopLayout, R.id.shezhiLayout -> {
                MobclickAgent.onEvent(mContext, "profile_setting")
                mContext.startActivity(Intent(mContext, SettingActivity::class.java))
            }
            R.id.quzhuanqianLayout -> {
                MobclickAgent.onEvent(mContext, "wode_page_icon_quzhuanshan_button")
                mContext.startActivity(Intent(mContext, QuZhuanQianActivity::class.java))
            }

            R.id.jifenshangchengLayout -> {
                //集分商城
                MobclickAgent.onEvent(mContext, "wode_page_icon_jifenshangcheng_button")
                startActivity(Intent(context, JiFenShangChengActivity::class.java))
            }
            R.id.meiribaokuanLayout -> {
                mContext.startActivity(Intent(mContext, HotGoodsActivity::class.java))

                MobclickAgent.onEvent(mContext, "quzhaunqian_page_menu_meiribaokuan")
            }
            R.id.yaoqinghaoyouLayout -> {
                InviteFriendsActivity.start(mContext)
                MobclickAgent.onEvent(mContext, "wode_page_icon_yaoqinghaoyou_button")
            }
            R.id.wodehaoyouLayout -> {
                toWebView("https://h5.shop.example/fans.html")
                MobclickAgent.onEvent(mContext, "wode_page_icon_wodehaoyou_button")
            }
            R.id.wodeshoucangLayout -> {
                //我的收藏
                startActivity(
                    Intent(
                        mContext,
                        MyCollectedZiyingGoodsActivity::class.java
                    )
                )
            }
            R.id.wodezujiLayout -> {
                //足迹
                startActivity(Intent(mContext, BrowseRecordActivity::class.java))
            }
            R.id.quanwangfanliLayout -> {
                //全网返利
                FanliActivity.start(context)
            }
            R.id.wodegukeLayout -> {
                MobclickAgent.onEvent(mContext, "wode_page_chakanquanbukehu_button")
                toWebView("https://h5.shop.example/customer.html")
            }
            R.id.shangwuhezuoLayout -> {
                toWebView("https://h5.shop.example/business.html")
            }
            // Routes by level: 1 opens VipUpgradeActivity, 2 or 3 opens the page
            // huiyuanzhongxinLayout uses, and any other non-null level opens the page
            // wodehaoyouLayout uses.
            R.id.tvUpRight -> {
                //点击等级变为下一级
                profileBaseInfo?.let {
                    it.user_info?.let { user_info ->
                        user_info.level?.let { level ->
                            if (MyUtils.isEqueals(
                                    level,
                                    1
                                )
                            ) {
                                //等级为1时进入vip界面
                                startActivity(Intent(mContext, VipUpgradeActivity::class.java))
                            } else if (MyUtils.isEqueals(
                                    level,
                                    2
                                ) || MyUtils.isEqueals(
                                    level,
                                    3
                                )
                            ) {
                                //等级为2或3时跳转升级页面
                                toWebView("https://h5.shop.example/spe_detail2.html")
                            } else {
                                toWebView("https://h5.shop.example/fans.html")
                            }

                        }
                    }
                }
            }
            // Opens this page in CookieWebviewActivity by passing the address under LOAD_URL,
            // instead of going through the toWebView helper the other web entries use.
            R.id.lijitixianTv -> {
                startActivity(
                    Intent(mContext, CookieWebviewActivity::class.java)
                        .putExtra(
                            CookieWebviewActivity.LOAD_URL,
                            "https://h5.shop.example/cash.html"
                        )
                )
                MobclickAgent.onEvent(mContext, "wode_page_lijitianxian_button")
            }
            // Prepares the customer-service chat. It clears any card info left on the
            // IMChatManager singleton, caches the avatar path, and builds the display name from
            // the first non-empty value of username, mobile and userID, followed by level_name in
            // brackets. For example, username "abc" with level_name "V2" gives "abc(V2)". Any
            // exception, such as a null user data object reached through !!, is logged, and the
            // chat does not open.
            R.id.zaixiankefuLayout -> {
                try {
                    //在线客服
                    val user = WcbApplication.getInstance().userInfo
                    MobclickAgent.onEvent(mContext, "wode_page_zaixiankefu")
                    val mIMChatManager = IMChatManager.getInstance()
                    mIMChatManager.cardInfo = null
                    mIMChatManager.newCardInfo = null
                    KfCacheUtils.getInstance().put("myUserImgPath", user.data!!.picurl)
                    var username: String? = user.data!!.username
                    if (TextUtils.isEmpty(username)) {
                        username = user.data!!.mobile
                    }
                    if (TextUtils.isEmpty(username)) {
                        username = user.data!!.userID
                    }
                    val imOtherParams = MyUtils.getImOtherParams()
                    IMHelperUtils().setOtherParams(imOtherParams,null)
                    IMHelperUtils().startChatActivity(
                        username + "(" + user.data!!.level_name + ")",
                        user.data!!.userID,0
                    )
                } catch (e: Exception) {
                    LogUtils.e(
                        e.message
                    )
                }
            }
            // A level above 1 opens BalanceActivity. The check uses BigDecimal compareTo, so "2"
            // and "2.0" both pass. A level equal to 1 shows the dongjiejine dialog; 0 or an empty
            // level does nothing.
            R.id.yuemingxiTv -> {
                profileBaseInfo?.let {
                    it.user_info?.let { user_info ->
                        user_info.level?.let { level ->
                            if (!MyUtils.isEmpty(level) && BigDecimal(level) > BigDecimal.ONE) {
                                startActivity(Intent(mContext, BalanceActivity::class.java))
                            } else if (MyUtils.isEqueals(
                                    level,
                                    1
                                )) {
                                DialogHelper.showDongjiejineTipsDialog(
                                    mContext,
                                    DialogBean(
                                        getString(R.string.dongjiejine),
                                        getString(R.string.profile_dialog_tip3),
                                        getString(R.string.zhidaole), null
                                    ),
                                    null
                                )
                            }
                        }
                    }
                }
            }
            // The month, yesterday and today question-mark cells all show the same
            // incomeTips.orderIncome text in a tip dialog. They show nothing when that text or
            // incomeTips is missing.
            R.id.wenhaoMonthLayout -> {
                profileBaseInfo?.let {
                    it.incomeTips?.let {itIncomeTips->
                        itIncomeTips.orderIncome?.let {
                            DialogHelper.showTipsDialog(mContext,DialogBean("提示",it,"知道了",null),null)
                        }
                    }
                }
            }
            R.id.wenhaoYesterdayLayout -> {
                profileBaseInfo?.let {
                    it.incomeTips?.let {itIncomeTips->
                        itIncomeTips.orderIncome?.let {
                            DialogHelper.showTipsDialog(mContext,DialogBean("提示",it,"知道了",null),null)
                        }
                    }
                }
            }
            R.id.wenhaoTodayLayout -> {
                profileBaseInfo?.let {
                    it.incomeTips?.let {itIncomeTips->
                        itIncomeTips.orderIncome?.let {
                            DialogHelper.showTipsDialog(mContext,DialogBean("提示",it,"知道了",null),null)
                        }
                    }
                }
            }
            R.id.shouyimingxiTv->{
                startActivity(Intent(mContext, EarningsActivity::class.java))
                MobclickAgent.onEvent(mContext, "wode_page_chakanwodeshouyi_button")
            }
            R.id.wanzhuanquwaLayout -> {
                IntentUtils.gotoWebView(mContext, "https://h5.shop.example/MasteringApp.html", null)
            }
            R.id.shouhuodizhiLayout -> {
                startActivity(Intent(context, AddressListActivity::class.java))
            }
        }
    }

    /**
     * isVisible is true only while the fragment is added, not hidden and its view is attached and
     * shown. A hidden tab therefore does not reload on resume.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            initData()
        }
    }


    /**
     * When tabs switch with hide and show, onResume does not fire, so becoming unhidden triggers
     * the reload instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }
    /**
     * Balances the register in initView. After this, no EventBus message is delivered to this
     * fragment's destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread, so the binding is updated directly. event_refresh_msg and
     * event_refresh_msg_all hide the message badge. event_refresh_msg_num shows the count. The
     * three event_profile_refresh messages call autoRefresh, whose listener set in initView runs
     * initData. A null event or an empty message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent?) {
        if (messageEvent == null || TextUtils.isEmpty(messageEvent.message)) {
            return
        }
        if ("event_refresh_msg" == messageEvent.message ||
            "event_refresh_msg_all" == messageEvent.message
        ) {
            binding.commonSearchMsgTv.visibility = View.INVISIBLE
        } else if ("event_refresh_msg_num" == messageEvent.message) {
            val s = messageEvent.result
            binding.commonSearchMsgTv.visibility = View.VISIBLE
            // A result of "150" shows "99+", and "7" shows "7". A non-numeric result throws, is
            // logged, and leaves the badge visible with its previous text.
            try {
                if (Integer.parseInt(s) > 99) {
                    binding.commonSearchMsgTv.text = "99+"
                } else {
                    binding.commonSearchMsgTv.text = s
                }
            } catch (e: Exception) {
                LogUtils.e("消息转")
            }
        } else if ("event_profile_refresh_head" == messageEvent.message) {
            binding.refreshLayout.autoRefresh()
        } else if ("event_profile_refresh_nickname" == messageEvent.message) {
            binding.refreshLayout.autoRefresh()
        } else if ("event_profile_refresh" == messageEvent.message) {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Starts six requests with no ordering between them; each updates only its own views when it
     * returns. Only getLogisticsNoSign checks visibility itself, so the others also run when
     * initData comes from a pull or an event while hidden.
     */
    private fun initData() {
        getProfileData()
        getImUnReadCount()
        getSale()
        getOrderNum()
        getLogisticsNoSign()
        getFeedBackMsgNum()
    }
    /**
     * 获取等级相关信息
     */
    private fun getProfileData() {
        // The progress dialog shown here is dismissed in next(). On error it is dismissed only
        // while the fragment is still added to an activity.
        showProgressDialog()
        val params = HashMap<String, String?>()
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getProfileInfo(params)
            .map(RetrofitHelper.HttpResultFuct<ProfileBaseInfo.DataEntity>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<ProfileBaseInfo.DataEntity?>(mContext) {
                // Re-issues the same profile request; this method goes through showProgressDialog
                // again.
                override fun reload() {
                    getProfileData()
                }

                // The whole handler runs inside one try. Any exception stops the remaining view
                // updates for this response and is only printed. Examples include a non-integer
                // ratio or level, a missing cached user reached through !!, or a non-numeric role
                // passed to parseInt.
                override fun next(dataEntity: ProfileBaseInfo.DataEntity?) {
                    binding.refreshLayout.finishRefresh()
                    dismissProgressDialog()
                    try {
                        //在刷新一次本地缓存起来的用户信息
                        val user = WcbApplication.getInstance().userInfo
                        if (dataEntity != null) {
                            profileBaseInfo = dataEntity
                            // official can be absent, in which case setFeedBackPhone receives
                            // null.
                            WcbApplication.getInstance().setFeedBackPhone(dataEntity.official?.official_tel )
                            //对当前的等级进行打标
                            val cacheSp = mContext.getSharedPreferences(
                                "user_getui_tag",Context.MODE_PRIVATE
                            )
                            val preferences =
                                cacheSp.getString(PROFILE_TAG, "")

                            //获取等级名称
                            val userLevel: String = user!!.data!!.level_name
                            val profileLevelNmae = dataEntity.user_info.level_name
                            //轮播
                            val bannerList = dataEntity.banner_list
                            // A non-empty banner_list makes the banner visible and rebuilds it
                            // with a new adapter, the activity's lifecycle observer, a circle
                            // indicator and auto-looping every 3000 ms. A null or empty list hides
                            // it in the check after this block.
                            if (bannerList != null) {
                               val newBanner = if (bannerList.isEmpty()) null else bannerList
                                 if(null!= newBanner){
                                     binding.profileBanner.visibility = View.VISIBLE

                                     binding.profileBanner.apply {
                                         setAdapter(ProfileBannerAdapter(
                                             newBanner,
                                             this
                                         ), true)
                                             .addBannerLifecycleObserver(activity as LifecycleOwner?)
                                             .setIndicator(CircleIndicator(context) as Indicator?)
                                             .isAutoLoop(true)
                                             .setLoopTime(3000)
                                             .start()
                                         // A click takes the entry at the clicked position and
                                         // forces intentType, intentApiType and intentJdType to
                                         // "1" and classType to "2" before the presenter sees it.
                                         // It then logs the entry's name. A cast failure, null
                                         // value or other exception is logged and the click is
                                         // dropped.
                                         setOnBannerListener { data, position ->
                                             try{
                                                 val bean = newBanner.get(position) as NewHomeBean.DataBean.BannerEntity
                                                 bean.value.intentType = "1"
                                                 bean.value.intentApiType = "1"
                                                 bean.value.classType = "2"
                                                 bean.value.intentJdType = "1"
                                                 pictureClickPresenter!!.onPictureClick(bean)

                                                 val map = HashMap<String,String>()
                                                 map.put("name",bean.name)
                                                 MobclickAgent.onEvent(mContext,"wode_page_banner_zhongbu_button",map)
                                             }catch (e:Exception){
                                                 LogUtils.e("跳转"+"  "+e)
                                             }
                                         }
                                     }
                                }

                            }
                            if (bannerList == null || bannerList.isEmpty()) {
                                binding.profileBanner.visibility = View.GONE
                            }
                            //判断设置密码设置 ，如果必须设置得就显示红点
                            if(!MyUtils.isEmpty(dataEntity.is_safety_code) && "1".equals(dataEntity.is_safety_code) ){
                                // is_safety_code "1" shows the settings red dot and calls
                                // setIsSetSafeCode(false) on the application. Any other value,
                                // including an empty one, hides the dot and calls
                                // setIsSetSafeCode(true).
                                binding.profileSettingRedTv.visibility = View.VISIBLE
                                WcbApplication.getInstance().setIsSetSafeCode(false)
                            }else{
                                binding.profileSettingRedTv.visibility = View.GONE
                                WcbApplication.getInstance().setIsSetSafeCode(true)
                            }


                            //检测个推，进行重新标识
                            if (TextUtils.isEmpty(preferences)) {
                                //个推发送唯一标识
                                GeTuiTools.setTag(mContext, profileLevelNmae)
                                //激光推送
                                JpushUtil.resetJpushTags(mContext, profileLevelNmae)
                                // On the first run, with an empty preference, both GeTuiTools and
                                // JpushUtil are tagged with the new level name, and "1" is saved
                                // with a synchronous commit. After that, tags are reset only when
                                // the response's level name is non-null and differs from the
                                // cached one.
                                val editor = cacheSp.edit()
                                editor.putString(PROFILE_TAG, "1")
                                editor.commit()
                            } else {
                                //如果不等于空，但是等级是是变化的，就重新进行打标
                                if (profileLevelNmae != null && userLevel != profileLevelNmae) {
                                    //个推发送唯一标识
                                    GeTuiTools.setTag(mContext, profileLevelNmae)
                                    //激光推送
                                    JpushUtil.resetJpushTags(mContext, profileLevelNmae)
                                }
                            }
                            //vip进度条

                            if (null != dataEntity.vip_info) {
                                // Fills the VIP card from vip_info. When vip_info is null, the
                                // card keeps whatever it last showed.
                                val vipinfo = dataEntity.vip_info
                                binding.vipLevelTv.text = vipinfo.vip_title
                                binding.vipTextTv.text = vipinfo.vip_content
                                binding.vipLevelMoney.text = vipinfo.money_txt
                                GlideUtil.load(
                                    mContext,
                                    binding.vipLevelImg,
                                    vipinfo.avatar_icon
                                )
                                // ratio is read as a whole-number percentage: empty gives 0, "85"
                                // gives 85, and "130" is capped to 100. At 100 the action shows
                                // the qugouwu image and text; below that it shows shengjivip. A
                                // value such as "85.5" makes toInt throw, and the outer try
                                // catches it.
                                var progress = if(TextUtils.isEmpty(vipinfo.ratio)) 0 else  //百分之几
                                    vipinfo.ratio.toInt()
                                progress = Math.min(progress, 100)
                                binding.viplevelProBar.progress = progress

                                if (progress >= 100) {
                                    binding.vipLevelUpImg.setImageResource(R.drawable.my_qugouwu)
                                    binding.vipLevelUpTv.text = getString(R.string.qugouwu)
                                } else {
                                    binding.vipLevelUpImg.setImageResource(R.drawable.my_shengjivip)
                                    binding.vipLevelUpTv.text = getString(R.string.shengjivip)
                                }
                            }


                            // Copies the response's user fields into the cached login user so
                            // other screens read the new level, avatar, names and store data. role
                            // is set in both branches below before the user is cached.
                            user.data!!.relationId = dataEntity.user_info.relationId
                            user.data!!.token = user.data!!.token
                            user.data!!.level = dataEntity.user_info.level
                            user.data!!.mobile = dataEntity.user_info.mobile
                            user.data!!.userID = user.data!!.userID
                            user.data!!.invitecode = dataEntity.user_info.invitecode
                            user.data!!.picurl = dataEntity.user_info.picurl
                            user.data!!.username = dataEntity.user_info.username
                            user.data!!.level_name = dataEntity.user_info.level_name
                            user.data!!.n_store_name = dataEntity.user_info.n_store_name
                            user.data!!.n_store_pic = dataEntity.user_info.n_store_pic
                            val mCache = ACache.get(context)
                            //角色由2变为1时，结束所有界面并重新打开主界面
                            if (!TextUtils.isEmpty(user.data!!.role) && Integer.parseInt(user.data!!.role!!) == 2 && !TextUtils.isEmpty(
                                    dataEntity.user_info.role
                                ) && Integer.parseInt(dataEntity!!.user_info.role) == 1
                            ) {
                                // When the cached role is 2 and the new role is 1, the code stores
                                // the new role, caches the user, finishes every activity and
                                // restarts at MainActivity. None of the profile views below are
                                // updated in that case.
                                user.data!!.role = dataEntity!!.user_info.role
                                // 3600 * 24 * 15 = 1,296,000, which is fifteen days counted in
                                // seconds. This is the lifetime given to the cached user stored
                                // under "token".
                                mCache.put("token", user, 3600 * 24 * 15)
                                //finishAll
                                ActivityUtils.finishAllActivities()
                                startActivity(
                                    Intent(activity, MainActivity::class.java)
                                )
                            } else {
                                user.data!!.role = dataEntity!!.user_info.role
                                mCache.put("token", user, 3600 * 24 * 15)

                                try{
                                    // A non-empty popArr is shown as a dialog list. A failure here
                                    // is printed without stopping the updates that follow.
                                    if(!(null ==dataEntity!!.popArr || dataEntity!!.popArr!!.size<=0)){
                                        DialogHelper.getInstance().showSystemMsgDialogArray(activity,dataEntity!!.popArr)
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }

                                try {
                                    // A count of "0" hides the badge, "5" shows "5", and "120"
                                    // shows "99+". A non-zero count also posts
                                    // event_refresh_msg_num with the raw string. This fragment
                                    // receives that post too and applies the same cap again in
                                    // onEvent. A non-numeric count is logged, and the rest
                                    // continues.
                                    val unreadMessageNum = dataEntity.unreadMessageNum
                                    val unreadNum = unreadMessageNum.toInt()
                                    if (unreadNum == 0) {
                                        binding.commonSearchMsgTv.visibility = View.INVISIBLE
                                    } else {
                                        binding.commonSearchMsgTv.visibility = View.VISIBLE
                                        if (unreadNum > 99) {
                                            binding.commonSearchMsgTv.text = "99+"
                                        } else {
                                            binding.commonSearchMsgTv.text =
                                                unreadMessageNum
                                        }
                                        EventBus.getDefault()
                                            .post(
                                                MessageEvent(
                                                    "event_refresh_msg_num",
                                                    unreadMessageNum
                                                )
                                            )
                                    }
                                } catch (e: java.lang.Exception) {
                                    LogUtils.e("消息条数"+e)
                                }
                                // Loads the avatar as a round image through GlideUtil, passing 2
                                // and the home_head_white colour, so it follows the picurl just
                                // copied into the cache.
                                GlideUtil.getInstance().loadRoundHeadImage(
                                    activity,
                                    binding.myHeadImg,
                                    dataEntity.user_info.picurl,
                                    2,
                                    requireActivity().resources.getColor(R.color.home_head_white)
                                )
                                // An empty username falls back to a fixed placeholder nickname.
                                val nickName = if (TextUtils.isEmpty(dataEntity.user_info.username)) "木有昵称" else dataEntity.user_info.username
                                binding.myNickNameTv.text = nickName
                                // level must be an integer string; gradeNum then drives guidance
                                // visibility and which balance is shown. A non-integer level
                                // throws into the outer catch before any of that runs.
                                val grade = dataEntity.user_info.level
                                val gradeNum = grade.toInt()
                                GlideUtil.getInstance()
                                    .loadNoPlace(
                                        this@MyFragment.context,
                                        binding.myLevelImg,
                                        dataEntity.user_info.level_pic
                                    )
                                binding.myLevelImg.visibility = View.VISIBLE

                                //修改高级用户的客服按钮
                                binding.btnGuidance.setImageResource(R.drawable.my_guanfangkefu_top)
                                binding.btnGuidanceTxt.text = getString(R.string.guanfangkefu)

                                //当前是用户模式
                                if (WcbApplication.getInstance().isCustomer) { //用户端显示
                                    //隐藏等级标签
                                    binding.myLevelImg.visibility = View.GONE
                                    //激活店长模式
                                    if (!TextUtils.isEmpty(dataEntity.invitation_button) && Integer.parseInt(
                                            dataEntity.invitation_button!!
                                        ) == 1
                                    ) {
                                        binding.btnGuidance.setImageResource(R.drawable.qujihuo)
                                        binding.btnGuidanceTxt.text =
                                            getString(R.string.jihuodianzhang)
                                        //显示
                                        binding.guidanceLayout.visibility = View.VISIBLE
                                    } else {
                                        binding.guidanceLayout.visibility = View.GONE
                                    }

                                    if (!TextUtils.isEmpty(dataEntity.invitation_pop) && Integer.parseInt(
                                            dataEntity.invitation_pop
                                        ) == 1
                                    ) {
                                        showQujihuoDialog()
                                    }

                                } else {
                                    binding.guidanceLayout.visibility = if (gradeNum < 3) View.VISIBLE else View.GONE
                                }
                                //待结算余额
                                if (gradeNum == 1) {
                                    val hightListL = ArrayList<String>()
                                    val balanceLow = dataEntity.user_info.frozenAmount
                                    hightListL.add(balanceLow)
                                    MyUtils.setTextSize(
                                        context,
                                        binding.profileBalanceNum,
                                        resources.getString(R.string.all_money_symbol) + dataEntity.user_info.frozenAmount,
                                        hightListL,
                                        24,
                                        14
                                    )
                                } else {
                                    val hightListH = ArrayList<String>()
                                    val balanceH = dataEntity.user_info.money
                                    hightListH.add(balanceH)
                                    MyUtils.setTextSize(
                                        context,
                                        binding.profileBalanceNum,
                                        resources.getString(R.string.all_money_symbol) + dataEntity.user_info.money,
                                        hightListH,
                                        24,
                                        14
                                    )
                                }

                                //获取个人信息后查询 是否升级，如果升级了，就进行提醒
                                if ("1" == dataEntity.is_levelup) {
                                    // profileTaskFalg lets the level-up dialog appear only once.
                                    // The first is_levelup "1" seen while the flag is not false
                                    // sets it to false and opens ProfileTipDialog, whose action
                                    // starts UpgradeTheOperaterEditInfoNewActivity with
                                    // OPERATER_TYPE 1. Returning here ends next(), so on that pass
                                    // the demotion dialog and the cooperation red dot below are
                                    // not updated.
                                    if (WcbApplication.getInstance().profileTaskFalg == false) return
                                    WcbApplication.getInstance().profileTaskFalg = false
                                    ProfileTipDialog.tipDialogIdentityOperaterByDialog(mContext,"1") {
                                            v-> startActivity(Intent(mContext, UpgradeTheOperaterEditInfoNewActivity::class.java)
                                        .putExtra(
                                        UpgradeTheOperaterEditInfoNewActivity.OPERATER_TYPE,
                                        1
                                    ))
                                    }
                                }
                                // The demotion dialog needs a visible fragment and demote_status
                                // "1", and it uses demote_url and demote_btn. It appears again on
                                // every profile response that still carries that status.
                                if (isVisible) {
                                    //判断当前掉级状态 弹框
                                    if (!MyUtils.isEmpty(dataEntity.user_info.demote_status) && "1" == dataEntity.user_info.demote_status) {
                                        DialogHelper.showDongjieDialog(
                                            mContext,
                                            dataEntity.user_info.demote_url, dataEntity.user_info.demote_btn
                                        )
                                    }
                                }
                                //判断当前是否弹出商务合作小红点
                                if (!MyUtils.isEmpty(dataEntity.user_info.cooperation_tip) && BigDecimal(
                                        dataEntity.user_info.cooperation_tip
                                    )
                                    == BigDecimal.ONE
                                ) { //0不显示，1显示
                                    // Kotlin's == on BigDecimal uses equals, which also compares
                                    // scale. So cooperation_tip "1" shows the red dot, while "1.0"
                                    // and "0" hide it. A non-numeric value throws into the outer
                                    // catch.
                                    binding.shangwuhezuoMsg.visibility = View.VISIBLE
                                } else {
                                    binding.shangwuhezuoMsg.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // Stops the refresh as failed and dismisses the progress dialog only while
                // attached. Any exception from a view that is already gone is swallowed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    try {
                        binding.refreshLayout.finishRefresh(false)
                        //判断当前界面存在再弹框
                        if (isAdded && null != activity) {
                            dismissProgressDialog()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            })

    }

    /* 激活流程
   * **/
    private fun showQujihuoDialog() {
        //关闭弹框
        val params = HashMap<String, String?>()
        // The closeActivation request is sent and its result ignored; the dialog below opens at
        // once without waiting for it. reload re-runs this whole method, which sends the request
        // and shows the dialog again.
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .closeActivation(params)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<String?>(mContext) {
                override fun reload() {
                    showQujihuoDialog()
                }

                override fun next(data: String?) {
                }
            })
        //获取当前app的店长名称
        var storeName = "店长"
        val adData = AdHelper.getAdData()
        if (adData != null && !MyUtils.isEmpty(adData.show_role_name)) {
            storeName = adData.show_role_name!!
        }
        // The zanbujihuo button does nothing. The qujihuo button follows invitation_target exactly
        // like the customer branch of guidanceLayout: 1 opens invitation_url in toWebView and 2
        // passes it to WxShareUtils.openWxMinApp.
        DisplayUtil.showSimpleDialog(
            context,
            getString(R.string.tishi),
            String.format(getString(R.string.alert_jihuodianzhang), storeName),
            getString(R.string.zanbujihuo),
            getString(R.string.qujihuo),
            {
                //点击暂时不激活
            },
            {
                //激活流程
                if (profileBaseInfo != null) {
                    profileBaseInfo!!.invitation_target?.let {
                        if (MyUtils.isEqueals(
                                it,
                                1
                            )) {
                            toWebView(profileBaseInfo!!.invitation_url)
                        } else if (MyUtils.isEqueals(it, 2)) {
                            WxShareUtils.openWxMinApp(profileBaseInfo!!.invitation_url)
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns quietly when IMChatManager or the YKFUtils application is not set up, or when no
     * user is cached. The lookup runs on a new thread. Its callback may also arrive off the main
     * thread, so it checks that the activity still exists and is not finishing, then switches to
     * the UI thread. Any exception while setting this up is swallowed.
     */
    private fun getImUnReadCount() {
        try {
            val instance = IMChatManager.getInstance()
            if (instance == null || YKFUtils.getInstance().application == null) return
            val wcbUser = WcbApplication.getInstance().userInfo ?: return
            Thread {
                // Uses the same name fallback as the chat entry: username, then mobile, then
                // userID, taking the first non-empty value.
                var personName: String?
                personName = wcbUser.data!!.username
                if (TextUtils.isEmpty(personName)) {
                    personName = wcbUser.data!!.mobile
                }
                if (TextUtils.isEmpty(personName)) {
                    personName = wcbUser.data!!.userID
                }
                instance.getMsgUnReadCountFromService(
                    IMHelperUtils.accessId,
                    personName,
                    wcbUser.data!!.userID
                ) { code ->
                    val currentActivity = activity
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        currentActivity.runOnUiThread {
                            try {
                                // A positive code shows the raw count, for example 3 shows "3",
                                // with no "99+" cap. Zero or a negative code hides the badge.
                                // event_haveUnReadMsg is posted in every case so other subscribers
                                // can follow the count.
                                if (code > 0) {
                                    binding.unreadImCountMsgTv.visibility = View.VISIBLE
                                    binding.unreadImCountMsgTv.text = "" + code
                                } else {
                                    binding.unreadImCountMsgTv.visibility = View.GONE
                                }
                                EventBus.getDefault()
                                    .post(MessageEvent("event_haveUnReadMsg", "" + code))
                            } catch (e: Exception) {
                                LogUtils.e(e.message)
                            }
                        }
                    }
                }
            }.start()
        } catch (e: java.lang.Exception) {
        }
    }

    //销售额
    fun getSale() {
        val params = HashMap<String, String?>()
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getSale(params)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<SaleInfoRes.DataEntity>(activity) {
                override fun reload() {
                    getSale()
                }

                // The three amounts are shown exactly as the server sends them: everydayPrice in
                // todayMoneyTv, yearForPrice in yesterdayMoneyTv and monthEstimate in
                // monthMoneyTv. Unlike the other loaders, this observer is built with the
                // activity, and the method is public.
                override fun next(t: SaleInfoRes.DataEntity) {
                    val everyDayPrice = t.everydayPrice
                    binding.todayMoneyTv.text = everyDayPrice
                    val yearForPrice = t.yearForPrice
                    binding.yesterdayMoneyTv.text = yearForPrice
                    val monthPrice = t.monthEstimate
                    binding.monthMoneyTv.text = monthPrice
                }
            })
    }


    /**
     * 获取我的订单数量
     */
    private fun getOrderNum() {
        val params = HashMap<String, String?>()
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getOrderNum(params)
            .map(RetrofitHelper.HttpResultFuct<OrderUnreadNumBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<OrderUnreadNumBean?>(mContext) {
                override fun reload() {
                    super.reload()
                    getOrderNum()
                }

                // A null response is ignored. The self-operated grid must hold more than three
                // items. Positions 0 to 3 (the statuses 1, 2, 8 and 3 created in initView) receive
                // pending_payment_num, pending_shipment_num, pending_sending_num and
                // pending_receipt_num, each converted by MyUtils.getNumber. The third-party grid
                // counts are not touched.
                override fun next(orderUnreadNumBean: OrderUnreadNumBean?) {
                    if (null == orderUnreadNumBean) {
                        return
                    }
                    unreadNumBean = orderUnreadNumBean
                    if (null == ziyingOrderAdapter || ziyingOrderAdapter!!.data == null || ziyingOrderAdapter!!.data.isEmpty() || ziyingOrderAdapter!!.data.size <= 3) return
                    ziyingOrderAdapter!!.data[0].unreadCount = MyUtils.getNumber(orderUnreadNumBean.pending_payment_num)
                    ziyingOrderAdapter!!.data[1].unreadCount = MyUtils.getNumber(orderUnreadNumBean.pending_shipment_num)
                    ziyingOrderAdapter!!.data[2].unreadCount = MyUtils.getNumber(orderUnreadNumBean.pending_sending_num)
                    ziyingOrderAdapter!!.data[3].unreadCount = MyUtils.getNumber(orderUnreadNumBean.pending_receipt_num)
                    ziyingOrderAdapter!!.notifyDataSetChanged()
                }
            })
    }



    /**
     * 获取超时未签收信息
     */
    private fun getLogisticsNoSign() {
        // Skips the request while not visible. Any dialog still showing is dismissed before the
        // fetch, so a later response with an empty list leaves no dialog open.
        if (!isVisible) {
            return
        }
        if (logisticsDialog != null && logisticsDialog!!.isShowing()) {
            logisticsDialog!!.dismiss()
        }
        val params = HashMap<String, String?>()
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getLogisticsNoSign(params)
            .map(RetrofitHelper.HttpResultFuct<LogisticsNoSignBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<LogisticsNoSignBean?>(mContext) {
                override fun reload() {
                    super.reload()
                    getLogisticsNoSign()
                }

                override fun next(logisticsNoSignBean: LogisticsNoSignBean?) {
                    if (null == logisticsNoSignBean || null == logisticsNoSignBean.list || logisticsNoSignBean.list.isEmpty()) {
                        return
                    }
                    // A detached fragment has no activity, so the response is dropped. The host is
                    // cast to AppCompatActivity because LogisticsDialog's constructor takes that
                    // type.
                    val host = activity ?: return
                    logisticsDialog = LogisticsDialog(host as AppCompatActivity, logisticsNoSignBean)
                    logisticsDialog?.show()
                }
            })
    }

    /**
     * 获取意见反馈状态
     */
    private fun getFeedBackMsgNum() {
        val params = HashMap<String, String?>()
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .adviseStatus(params)
            .map(RetrofitHelper.HttpResultFuct<FeedBackTipInfo.DataEntity>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<FeedBackTipInfo.DataEntity?>(mContext) {
                override fun reload() {
                    getFeedBackMsgNum()
                }

                override fun next(dataEntity: FeedBackTipInfo.DataEntity?) {
                    // The feedback red dot shows only when the response exists and isStatus is
                    // true. An error hides it as well.
                    binding.feedbackMsgTv.visibility = if (dataEntity != null && dataEntity.isStatus) View.VISIBLE else View.GONE
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.feedbackMsgTv.visibility = View.GONE
                }
            })
    }

    /**
     * 0 selects the self-operated grid, and 1, 2 and 3 select JINGDONG, PINDUODUO and TAOBAO for
     * both the third-party grid taps and orderMoreLayout. It starts at 0 and changes only through
     * the four tab branches in onClick.
     */
    private var selectedOrderType = 0
    private var unreadNumBean: OrderUnreadNumBean? = null
    /**
     * Gives exactly one of the four tabs the shape_ff5601_6 background with white text; the other
     * three get shape_f1f1f1_6 with black text. Value 0 shows the self-operated grid. Values 1 to
     * 3 show the shared third-party grid, whose taps then read selectedOrderType to pick the
     * platform.
     */
    private fun setOrderViewStatus() {
        if (selectedOrderType == 0) {
            binding.orderZiyingTv.setBackgroundResource(R.drawable.shape_ff5601_6)
            binding.orderZiyingTv.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.orderZiyingTv.setBackgroundResource(R.drawable.shape_f1f1f1_6)
            binding.orderZiyingTv.setTextColor(resources.getColor(R.color.black))
        }

        if (selectedOrderType == 1) {
            binding.orderJDTv.setBackgroundResource(R.drawable.shape_ff5601_6)
            binding.orderJDTv.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.orderJDTv.setBackgroundResource(R.drawable.shape_f1f1f1_6)
            binding.orderJDTv.setTextColor(resources.getColor(R.color.black))
        }
        if (selectedOrderType == 2) {
            binding.orderPDDTv.setBackgroundResource(R.drawable.shape_ff5601_6)
            binding.orderPDDTv.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.orderPDDTv.setBackgroundResource(R.drawable.shape_f1f1f1_6)
            binding.orderPDDTv.setTextColor(resources.getColor(R.color.black))
        }
        if (selectedOrderType == 3) {
            binding.orderTBTv.setBackgroundResource(R.drawable.shape_ff5601_6)
            binding.orderTBTv.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.orderTBTv.setBackgroundResource(R.drawable.shape_f1f1f1_6)
            binding.orderTBTv.setTextColor(resources.getColor(R.color.black))
        }
        if (selectedOrderType == 0) {
            binding.ziyingRrderRecyclerView.visibility = View.VISIBLE
            binding.orderRecyclerView.visibility = View.GONE
        } else {
            binding.ziyingRrderRecyclerView.visibility = View.GONE
            binding.orderRecyclerView.visibility = View.VISIBLE
        }
    }


}
