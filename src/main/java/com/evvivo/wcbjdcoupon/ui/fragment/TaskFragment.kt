/*
 * Drives the task-center screen: it fetches the user's task list and a seckill banner, fills the
 * header, two task lists and the seckill strip from them, and routes each task tap by its status
 * and skiptype. Data enters through initData, which is called from onResume, onHiddenChanged,
 * pull-to-refresh and an EventBus refresh event. Each response is stored in taskListBean or
 * seckillTaskInfo, and later click handlers read from them. Reward-ad tasks run showRewardVideoAd
 * and then signIn. The flags isClickRewardAd and isLoadingReward keep a second ad, or an early
 * reload, from starting while that chain is in flight, and a successful sign-in triggers
 * autoRefresh, which reloads everything.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.SeckillTaskInfo
import com.evvivo.wcbjdcoupon.bean.TaskListBean
import com.evvivo.wcbjdcoupon.bean.TaskListBean.SkipRule
import com.evvivo.wcbjdcoupon.bean.TaskListBean.TasklistDTO.DayDTO
import com.evvivo.wcbjdcoupon.bean.wode.TaskBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean.DataDTO
import com.evvivo.wcbjdcoupon.common.helper.countdown.CountDownManager
import com.evvivo.wcbjdcoupon.common.share.ShareDialog
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.http.rxretrofit.RxApiException
import com.evvivo.wcbjdcoupon.ui.activity.ShareFriendsActivity
import com.evvivo.wcbjdcoupon.ui.activity.SignInActivity
import com.evvivo.wcbjdcoupon.ui.adapter.NewTaskAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.TaskSkillAdapter
import com.evvivo.wcbjdcoupon.ui.captcha.CaptchaDialog
import com.evvivo.wcbjdcoupon.ui.dialog.ClickCallback
import com.evvivo.wcbjdcoupon.ui.dialog.FullScreenDialog
import com.evvivo.wcbjdcoupon.ui.dialog.PictureDialog
import com.evvivo.wcbjdcoupon.ui.dialog.TaskSuccessDialog
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.AppFileUtils
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.GoodsUtils
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.RewardAdUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.widget.CountdownTaskTextView
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentTaskBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements View.OnClickListener so the header's five tappable views share one onClick. The
 * fragment is registered with EventBus from initView until onDestroyView.
 */
class TaskFragment : LazyLoadFragment(), View.OnClickListener {
    lateinit var binding: FragmentTaskBinding
    /**
     * True from a rewarded ad's success until signIn resolves. While it is set, onResume skips
     * initData, so the page is not reloaded under a pending sign-in. Pull-to-refresh, sign-in
     * success, non-captcha sign-in errors and a failed captcha all clear it.
     */
    var isLoadingReward = false
    /**
     * Last non-null task-list response, null until the first success. An error keeps the previous
     * value. onClick and the floating image handler read URLs from it and do nothing while it is
     * null.
     */
    var taskListBean: TaskListBean? = null
    /**
     * Set when a reward-ad task is tapped. It is cleared when the ad succeeds, is cancelled or
     * cannot start, or when the user pulls to refresh. A reward-ad tap while it is set is ignored.
     */
    private var isClickRewardAd = false
    /**
     * Written on every seckill response, including a null or empty one, and only by
     * getMiaosShaData.
     */
    var seckillTaskInfo: SeckillTaskInfo? = null
    /**
     * Adapter for the daily list. Its item clicks call onClickTask with type 1, which selects the
     * daily analytics event.
     */
    var dayAdapter: NewTaskAdapter? = null
    /**
     * Adapter for the new-user list. Its item clicks call onClickTask with type 2, which selects
     * the new-user analytics event.
     */
    var newAdapter: NewTaskAdapter? = null
    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so each view creation registers once and
        // onEvent only receives messages between the two calls.
        EventBus.getDefault().register(this)
        isLoadingReward = false
        // INVISIBLE rather than GONE keeps the button's space in the layout when isMJB hides it.
        binding.pointShoppingTv.visibility =
            if (WcbApplication.getInstance().isMJB) View.INVISIBLE else View.VISIBLE
        dayAdapter = NewTaskAdapter(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {
                // adapter.data holds the DayDTO items given to setNewData in getTaskListData,
                // which is what this cast relies on.
                onClickTask(adapter.data[position] as DayDTO, 1)
            }
        })
        binding.dayRecyclerView.adapter = dayAdapter
        newAdapter = NewTaskAdapter(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {
                onClickTask(adapter.data[position] as DayDTO, 2)
            }
        })
        binding.newRecyclerView.adapter = newAdapter
        // Clears both ad flags before reloading, whatever left them set. The autoRefresh calls in
        // signIn also end up in this listener.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            isLoadingReward = false
            isClickRewardAd = false
            initData()
        }
        binding.moreMiaoshaLayout.setOnClickListener {
            IntentUtils.gotoSeckillListActivity(context)
            MobclickAgent.onEvent(mContext, "quzhaunfen_page_miaosha_more")
        }
        binding.pointLayout.setOnClickListener(this)
        binding.miliLayout.setOnClickListener(this)
        binding.pointShoppingTv.setOnClickListener(this)
        binding.pointRuleLayout.setOnClickListener(this)
        binding.deductRuleLayout.setOnClickListener(this)
        // Opens floating_link_url only after the task list has loaded. The tap is still logged
        // when the URL is empty.
        binding.pointPopImg.setOnViewClickListener {
            if (taskListBean != null) {
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_fubiao")
                if (!MyUtils.isEmpty(taskListBean!!.floating_link_url)) {
                    IntentUtils.gotoWebView(context, taskListBean!!.floating_link_url, null)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Each URL branch below does nothing until taskListBean and the nested field it needs are
        // non-null. Only pointShoppingTv acts without loaded data.
        if (v == null) return
        when (v.id) {
            R.id.pointLayout -> {
                // The URL opens in CookieWebviewActivity through its LOAD_URL extra, as in the
                // other URL branches.
                if (taskListBean != null && taskListBean!!.userinfo != null && taskListBean!!.userinfo.rice_url != null) {
                    MobclickAgent.onEvent(context, "quzhaunfen_page_jifenshangcheng_list_details")
                    startActivity(
                        Intent(
                            context,
                            CookieWebviewActivity::class.java
                        ).putExtra(CookieWebviewActivity.LOAD_URL, taskListBean!!.userinfo.rice_url)
                    )
                }
            }

            R.id.miliLayout -> {
                if (taskListBean != null && taskListBean!!.userinfo != null && taskListBean!!.userinfo.rice_index != null) {
                    MobclickAgent.onEvent(context, "quzhaunfen_page_milinongchang_details")
                    startActivity(
                        Intent(
                            context, CookieWebviewActivity::class.java
                        ).putExtra(
                            CookieWebviewActivity.LOAD_URL,
                            taskListBean!!.userinfo.rice_index
                        )
                    )
                }
            }

            R.id.pointShoppingTv -> {
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_jifenshangcheng_details")
                startActivity(Intent(activity, JiFenShangChengActivity::class.java))
            }

            R.id.pointRuleLayout -> {
                if (taskListBean != null && taskListBean!!.userinfo != null && taskListBean!!.userinfo.point_rule_url != null) {
                    startActivity(
                        Intent(
                            context,
                            CookieWebviewActivity::class.java
                        ).putExtra(
                            CookieWebviewActivity.LOAD_URL,
                            taskListBean!!.userinfo.point_rule_url
                        )
                    )
                }
            }

            R.id.deductRuleLayout -> {
                if (taskListBean != null && taskListBean!!.vip_info != null && taskListBean!!.vip_info.deduction_rule_url != null) {
                    startActivity(
                        Intent(
                            context,
                            CookieWebviewActivity::class.java
                        ).putExtra(
                            CookieWebviewActivity.LOAD_URL,
                            taskListBean!!.vip_info.deduction_rule_url
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only when the fragment is visible and no reward sign-in is pending. A
        // resume during a pending sign-in leaves the reload to signIn's autoRefresh.
        if (isVisible) {
            if (!isLoadingReward) {
                initData()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads each time the fragment is shown again, without the isLoadingReward check that
        // onResume applies.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initData() {
        // Cancels the CountDownManager countdown before issuing the two requests. The task-list
        // and seckill requests run independently, and either may finish first.
        CountDownManager.getInstance().cancelCountDown()
        getTaskListData()
        getMiaosShaData()
    }

    /**
     * Routes a tapped task. Status is checked first: "2" opens SignInActivity only for skiptype
     * "1" and otherwise does nothing, "1" signs in directly with no ad, and any other status falls
     * through to the skiptype branches. type is 1 for the daily list and 2 for the new-user list,
     * and it only picks which analytics event is logged.
     */
    private fun onClickTask(bean: DayDTO?, type: Int) {
        if (bean == null) return
        // A task with no skiptype is ignored before anything is logged, including target_point.
        if (TextUtils.isEmpty(bean.skiptype)) return
        if (!TextUtils.isEmpty(bean.target_point)) {
            // target_point is used directly as an event id and is logged once per tap, before any
            // branch runs.
            MobclickAgent.onEvent(mContext, bean.target_point)
        }
        if (!TextUtils.isEmpty(bean.status) && bean.status == "2") {
            if (bean.skiptype == "1") {
                startActivity((Intent(mContext, SignInActivity::class.java)))
            }
        } else if (!TextUtils.isEmpty(bean.status) && bean.status == "1") {
            signIn(bean, bean.subtask_id, null, null)
        } else if (bean.skiptype == "1") {
            val map = HashMap<String, String>()
            map["name"] = bean.name
            MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
            if (!isClickRewardAd) {
                isClickRewardAd = true
                showRewardVideoAd(bean)
            }
        } else if (bean.skiptype == "2") {
            // skiptype "2" reads skiprule as it is. An unknown rule type, or a goWebview, savePic
            // or showImage rule with an empty url, does nothing, not even the analytics event.
            if (bean.skiprule != null && !TextUtils.isEmpty(bean.skiprule.type)) {
                val rule: SkipRule = bean.skiprule
                if (rule.type == "goWebview" && !TextUtils.isEmpty(rule.url)) {
                    startActivity(
                        (Intent(
                            activity,
                            CookieWebviewActivity::class.java
                        )).putExtra(
                            CookieWebviewActivity.LOAD_URL,
                            rule.url
                        )
                    )
                    val map = HashMap<String, String>()
                    map["name"] = bean.name
                    if (type == 1) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                    } else if (type == 2) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                    }
                } else if (rule.type == "goHome") {
                    // goHome only posts an EventBus message. Whichever subscriber handles
                    // "event_home_go_homepage" does the switch.
                    EventBus.getDefault().post(MessageEvent("event_home_go_homepage", ""))
                    val map = HashMap<String, String>()
                    map["name"] = bean.name
                    if (type == 1) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                    } else if (type == 2) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                    }
                } else if (rule.type == "savePic" && !TextUtils.isEmpty(rule.url)) {
                    // Mode 2 of getShareBitmap asks before saving the loaded image to the gallery.
                    // The event is logged as soon as loading starts, not when the user saves.
                    getShareBitmap(rule.url, 2)
                    val map = HashMap<String, String>()
                    map["name"] = bean.name
                    if (type == 1) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                    } else if (type == 2) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                    }
                } else if (rule.type == "bindWx") {
                    // Without WeChat installed, this branch toasts and returns before the
                    // analytics event.
                    if (!SettingActivity.isWeChatAppInstalled(context)) {
                        ToastUtils.toastCenter(context, getString(R.string.errcode_uninstall))
                        return
                    }
                    SettingActivity.wxLogin()
                    val map = HashMap<String, String>()
                    map["name"] = bean.name
                    if (type == 1) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                    } else if (type == 2) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                    }
                } else if (rule.type == "showImage" && !TextUtils.isEmpty(rule.url)) {
                    // Mode 3 of getShareBitmap shows the loaded image full screen once it arrives.
                    getShareBitmap(rule.url, 3)
                    val map = HashMap<String, String>()
                    map["name"] = bean.name
                    if (type == 1) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                    } else if (type == 2) {
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                    }
                }
            }
        } else if (bean.skiptype == "3") {
            // skiptype "3" copies a fixed invitation text to the clipboard and shows a picture
            // dialog whose only button dismisses it.
            ClipboardUtils.copyText(
                "星禾优品种米游戏和任务中心回归啦! 每天种大米得现金奖励; 任务中心一次性最高奖励8.5元",
                mContext
            )
            PictureDialog.tipDialogOK(
                context, R.drawable.pop_task_invistfans, R.drawable.zhidaole_task,
                object : ClickCallback {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            val map = HashMap<String, String>()
            map["name"] = bean.name
            if (type == 1) {
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
            } else if (type == 2) {
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
            }
        } else if (bean.skiptype == "4") {
            // skiptype "4" rebuilds skiprule into a new SkipRule with a Gson toJson and fromJson
            // round trip before reading type and url. Unlike skiptype "2", the event is logged for
            // any non-empty rule type, even one that matches no branch.
            if (bean.skiprule != null) {
                val gson = Gson()
                val json = gson.toJson(bean.skiprule)
                val rule = gson.fromJson(json, SkipRule::class.java)
                if (rule == null || TextUtils.isEmpty(rule.type)) {
                    return
                }
                if (rule.type == "goWebview" && !TextUtils.isEmpty(rule.url)) {
                    startActivity(
                        (Intent(
                            activity,
                            CookieWebviewActivity::class.java
                        )).putExtra(
                            CookieWebviewActivity.LOAD_URL,
                            rule.url
                        )
                    )
                } else if (rule.type == "goHome") {
                    EventBus.getDefault().post(MessageEvent("event_home_go_homepage", ""))
                } else if (rule.type == "goSelfoper") {
                    EventBus.getDefault().post(MessageEvent("event_home_go_selfoper", ""))
                } else if (rule.type == "go_invite") {
                    // go_invite passes the task's invite_task_id to ShareFriendsActivity.
                    ShareFriendsActivity.start(mContext, bean.invite_task_id)
                }
                val map = HashMap<String, String>()
                map["name"] = bean.name
                if (type == 1) {
                    MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                } else if (type == 2) {
                    MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                }
            }
        } else if (bean.skiptype == "5") {
            // skiptype "5" opens a WeChat mini program from the rule's url. The event is logged
            // whenever skiprule is non-null, even when url is empty.
            if (bean.skiprule != null) {
                val gson = Gson()
                val json = gson.toJson(bean.skiprule)
                val rule = gson.fromJson(json, SkipRule::class.java)
                if (rule != null && !TextUtils.isEmpty(rule.url)) {
                    WxShareUtils.openWxMinApp(rule.url)
                }
                val map = HashMap<String, String>()
                map["name"] = bean.name
                if (type == 1) {
                    MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", map)
                } else if (type == 2) {
                    MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", map)
                }
            }
        } else if (bean.skiptype == "6") {
            // skiptype "6" copies the task's product and subtask fields into a DataDTO, wrapping
            // product_pic as a one-element image list, and hands it to the product share flow. It
            // logs one event whatever type is.
            val data = DataDTO()
            data.id = bean.product_id
            data.coupon_id = bean.coupon_id
            data.coupon_price = bean.coupon_price
            data.price = bean.product_price
            val imgs = ArrayList<String>()
            imgs.add(bean.product_pic)
            data.imgs = imgs
            data.title = bean.product_title
            data.market_price = bean.market_price
            data.product_num = bean.product_num
            data.is_points = bean.is_points
            data.points = bean.product_points
            data.subtask_id = bean.subtask_id
            data.subtask_user_id = bean.subtask_user_id
            GoodsUtils.shareZiying(activity, data, WxShareUtils.FENXIANG)
            val map = HashMap<String, String>()
            map["name"] = bean.name
            MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu_shangpinfenxiang", map)
        } else if (bean.skiptype == "7") {
            // skiptype "7" opens live_url with ACTION_VIEW only if some activity resolves it. When
            // none does, or when resolving or starting throws, download_url opens in the browser
            // instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.live_url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                val resolveInfo = mContext.packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resolveInfo != null) {
                    mContext.startActivity(intent)
                } else {
                    IntentUtils.gotoBrowser(mContext, bean.download_url)
                }
            } catch (e: Exception) {
                IntentUtils.gotoBrowser(mContext, bean.download_url)
            }
        }
    }

    /**
     * Requests the seckill banner with an empty map passed through setParamsCompleteGetAPI, and
     * handles the result on the main thread. A missing or empty product list, or an error, hides
     * the whole seckill section.
     */
    fun getMiaosShaData() {
        val map = HashMap<String, String>()
        RetrofitHelper.setParamsCompleteGetAPI(map).getSeckillBanner(map)
            .map(RetrofitHelper.HttpResultFuct<SeckillTaskInfo>())
            .subscribeOn(Schedulers.io()) //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
            .subscribe(object : ProgressObserver<SeckillTaskInfo?>(activity) {
                // Re-issues the same request after the base observer's own reload step.
                override fun reload() {
                    super.reload()
                    getMiaosShaData()
                }

                public override fun next(bean: SeckillTaskInfo?) {
                    seckillTaskInfo = bean
                    if (bean != null && bean.products_list != null && !bean.products_list.isEmpty()) {
                        binding.seckillLayout.visibility = View.VISIBLE
                        binding.taskSkillCountDownTv.isFinishTime(true)
                        // finished_time is in seconds and is multiplied into milliseconds for the
                        // countdown: 1700000000 becomes 1700000000000. The listener's callbacks
                        // are empty, so reaching zero changes nothing else here.
                        binding.taskSkillCountDownTv.startCountdownWithEndTime(
                            bean.finished_time * 1000.toLong(),
                            object : CountdownTaskTextView.OnCountDownListener {
                                override fun onFinish() {
                                }

                                override fun onTick() {
                                }
                            })
                        binding.miaoShaTv.text = bean.status_str
                        binding.moreMiaoshaTv.text = bean.more_desc
                        // 子项沿用整体的秒杀状态
                        for (i in bean.products_list.indices) {
                            bean.products_list[i].status = bean.status
                        }
                        // A new adapter is built for every response. Tapping a product logs its
                        // product_id and opens its detail page.
                        val taskSkillAdapter = TaskSkillAdapter(bean.products_list)
                        taskSkillAdapter.setOnItemClickListener(object :
                            BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(
                                adapter: BaseQuickAdapter<*, *>,
                                view: View,
                                position: Int
                            ) {
                                val item =
                                    adapter.data[position] as SeckillTaskInfo.ProductsBean?
                                if (item != null) {
                                    val map = HashMap<String, String>()
                                    map["name"] = item.product_id
                                    MobclickAgent.onEvent(
                                        mContext,
                                        "quzhaunfen_page_miaosha_banner",
                                        map
                                    )
                                    ZiyingGoodsDetailActivity.start(context, item.product_id)
                                }
                            }
                        })
                        binding.skillRecyclerView.adapter = taskSkillAdapter
                    } else {
                        binding.seckillLayout.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.seckillLayout.visibility = View.GONE
                }
            })
    }

    /**
     * Fetches the task list with source "5", stores it in taskListBean and rebinds the header and
     * both lists. The refresh indicator stops on both success and error. A null body leaves the
     * previous taskListBean and views untouched.
     */
    fun getTaskListData() {
        val map = HashMap<String, String>()
        map["source"] = "5"
        RetrofitHelper.setParamsCompleteGetAPI(map).getTasklistTest(map)
            .map(RetrofitHelper.HttpResultFuct<TaskListBean>())
            .subscribeOn(Schedulers.io()) //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
            .subscribe(object : ProgressObserver<TaskListBean?>(activity) {
                // Re-issues the task-list request after the base observer's own reload step.
                override fun reload() {
                    super.reload()
                    getTaskListData()
                }

                public override fun next(bean: TaskListBean?) {
                    binding.refreshLayout.finishRefresh()
                    if (bean != null) {
                        taskListBean = bean
                        if (bean.vip_info != null) {
                            GlideUtil.loadGoodsImage(
                                this@TaskFragment.context,
                                binding.vipLevelImg,
                                bean.vip_info.vip_icon
                            )
                            binding.vipLevelTv.text = MyUtils.getString(bean.vip_info.vip_txt)
                            // This listener captures this response's bean, so each later response
                            // with vip_info replaces it with one that opens the newer vip_url. If
                            // vip_info is missing, the older listener stays.
                            binding.discountBugShopLayout.setOnClickListener {
                                IntentUtils.gotoWebView(
                                    this@TaskFragment.context,
                                    bean.vip_info.vip_url,
                                    ""
                                )
                                MobclickAgent.onEvent(mContext, "quzhaunfen_page_deduction")
                            }
                        }
                        // Customers get no level badge. Everyone else loads level_pic_new, which
                        // is null when userinfo is missing.
                        if (WcbApplication.getInstance().isCustomer) {
                            binding.userLevelImg.visibility = View.GONE
                        } else {
                            binding.userLevelImg.visibility = View.VISIBLE
                            GlideUtil.getInstance().loadNoPlace(
                                this@TaskFragment.context,
                                binding.userLevelImg, bean.userinfo?.level_pic_new
                            )
                        }
                        // The frame image shows only when userinfo has a non-empty
                        // pic_frame_url_new, and is hidden otherwise.
                        if (bean.userinfo != null && !MyUtils.isEmpty(bean.userinfo.pic_frame_url_new)) {
                            binding.userGongyiImg.visibility = View.VISIBLE
                            GlideUtil.getInstance().loadNoPlace(
                                mContext,
                                binding.userGongyiImg, bean.userinfo.pic_frame_url_new
                            )
                        } else {
                            binding.userGongyiImg.visibility = View.GONE
                        }
                        // Only values whose toInt is 1, such as "1", show the floating GIF. An
                        // empty value hides it.
                        if (!TextUtils.isEmpty(bean.is_show_floating_window) && bean.is_show_floating_window.toInt() == 1) {
                            binding.pointPopImg.visibility = View.VISIBLE
                            GlideUtil.getInstance().loadGif(
                                mContext, binding.pointPopImg,
                                bean.floating_window_url, 0
                            )
                        } else {
                            binding.pointPopImg.visibility = View.GONE
                        }
                        if (bean.userinfo != null) {
                            GlideUtil.getInstance().loadImage(
                                this@TaskFragment.activity,
                                binding.userImg, bean.userinfo.picurl
                            )
                            binding.userNameTv.text =
                                if (TextUtils.isEmpty(bean.userinfo.username)) "木有昵称" else bean.userinfo.username
                            binding.pointNumTV.text = bean.userinfo.points
                            // task_rice is parsed as a double and truncated toward zero, so "12.8"
                            // shows as "12".
                            binding.taskCoutTv.text = bean.userinfo.task_rice.toDouble().toInt().toString() + ""
                        }
                        // Each list section hides when its list is null or empty. Otherwise
                        // setNewData replaces the adapter's items.
                        if (bean.tasklist != null && bean.tasklist.day != null && bean.tasklist.day.size > 0) {
                            binding.dailyLayout.visibility = View.VISIBLE
                            dayAdapter?.setNewData(bean.tasklist.day)
                        } else {
                            binding.dailyLayout.visibility = View.GONE
                        }
                        if (bean.tasklist != null && bean.tasklist.newX != null && bean.tasklist.newX.size > 0) {
                            binding.newLayout.visibility = View.VISIBLE
                            newAdapter?.setNewData(bean.tasklist.newX)
                        } else {
                            binding.newLayout.visibility = View.GONE
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Shows a progress dialog, then plays a reward ad. isNeedVoucher is true only when
     * skiprule.type is "ad". On success the dialog stays up, isLoadingReward is set and signIn
     * runs, and signIn's handlers dismiss the dialog. On cancel the dialog is dismissed and no
     * sign-in is sent.
     */
    private fun showRewardVideoAd(bean: DayDTO) {
        showProgressDialog("广告加载中，请稍后...")
        val activity = activity
        val isNeedVoucher = bean.skiprule != null
                && !MyUtils.isEmpty(bean.skiprule.type)
                && bean.skiprule.type == "ad"
        // If the activity is gone or finishing, only the tap guard is released and no ad is
        // requested.
        if (activity == null || activity.isFinishing) {
            isClickRewardAd = false
            return
        }
        RewardAdUtils.showRewardAd(
            activity, isNeedVoucher,
            object : RewardAdUtils.AdCallBack {
                override fun onSuccess() {
                    isClickRewardAd = false
                    isLoadingReward = true
                    signIn(bean, bean.subtask_id, null, null)
                }

                override fun onCancel() {
                    isClickRewardAd = false
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Sends the sign-in request for bean.id. subtask_id is sent only when non-empty, and ticket
     * and randstr only when non-null, so the first call omits them and the captcha retry adds
     * them. Success dismisses the progress dialog, triggers a refresh, and shows TaskSuccessDialog
     * if the activity is still alive.
     */
    fun signIn(bean: DayDTO, subtask_id: String?, ticket: String?, randstr: String?) {
        val map = HashMap<String, String?>()
        map["taskid"] = bean.id
        if (!MyUtils.isEmpty(subtask_id)) {
            map["subtask_id"] = subtask_id
        }
        map["source"] = "5"
        if (ticket != null) {
            map["ticket"] = ticket
        }
        if (randstr != null) {
            map["randstr"] = randstr
        }
        // The id is the md5 of loginUserId, the fixed text and the Unix time in whole seconds. With
        // loginUserId "42" at 1700000000123 ms the input is "42aopijkks1700000000", so two calls in
        // the same second send the same request_id.
        map["request_id"] =
            MyUtils.md5(WcbApplication.getInstance().loginUserId + "aopijkks" + System.currentTimeMillis() / 1000)
        RetrofitHelper.setParamsCompleteGetAPI(map).signIn(map)
            .map(RetrofitHelper.HttpResultFuct<TaskBean.DataDTO>())
            .subscribeOn(Schedulers.io()) //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
            .subscribe(object : ProgressObserver<TaskBean.DataDTO>(mContext) {
                // Resends the sign-in with the same arguments, which computes a fresh request_id.
                override fun reload() {
                    super.reload()
                    signIn(bean, subtask_id, ticket, randstr)
                }

                public override fun next(data: TaskBean.DataDTO) {
                    isLoadingReward = false
                    dismissProgressDialog()
                    // autoRefresh runs the refresh listener, which clears both flags and calls
                    // initData, so the lists show the completed task.
                    binding.refreshLayout.autoRefresh()
                    val activity = this@TaskFragment.activity
                    if (activity != null && !activity.isFinishing) {
                        TaskSuccessDialog().tipDialogOK(activity, data)
                    }
                }

                // Does not call super.onError, so this handler alone decides what happens on
                // failure. A non-API error only clears isLoadingReward.
                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                    if (e is RxApiException) {
                        val requestCode = e.requestCode
                        // Code 10103 closes all CookieWebviewActivity screens and shows a captcha.
                        // With ret 0, its ticket and randstr go into a fresh signIn. Any other
                        // ret, or a JSON parse error, toasts a failure and clears isLoadingReward.
                        if (requestCode == 10103) {
                            MyUtils.finishAllCookieWebviewActivity()
                            val dialog = CaptchaDialog(mContext)
                            dialog.setCallBack(object : CaptchaDialog.Callback {
                                override fun onCodeSuccess(jsonObject: String) {
                                    try {
                                        val obj = JSONObject(jsonObject)
                                        val ret = obj.getInt("ret")
                                        val ticket = obj.getString("ticket")
                                        val randstr = obj.getString("randstr")
                                        if (ret == 0) {
                                            signIn(bean, subtask_id, ticket, randstr)
                                        } else {
                                            isLoadingReward = false
                                            ToastUtils.toastCenter(context, "滑块验证失败")
                                        }
                                    } catch (e: java.lang.Exception) {
                                        isLoadingReward = false
                                        ToastUtils.toastCenter(context, "滑块验证失败")
                                    }
                                }
                            })
                            dialog.show()
                        } else {
                            // Any other API error toasts the server message and reloads the page.
                            ToastUtils.toastCenter(mContext, e.message)
                            isLoadingReward = false
                            binding.refreshLayout.autoRefresh()
                        }
                    } else {
                        isLoadingReward = false
                    }
                }
            })
    }

    /**
     * 加载图片后按 type 分享、保存或全屏展示
     *
     * @param picUrl
     */
    fun getShareBitmap(picUrl: String?, type: Int) {
        Glide.with(mContext).asBitmap().load(picUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // type 1 opens a share sheet for the image, 2 asks to save it and 3 shows it
                    // full screen. Other values load the image and do nothing with it.
                    if (type == 1) {
                        ShareDialog.showBottomByQrCode(
                            mContext, bitmap, "",
                            ShareDialog.TYPE_IMAGE
                        )
                    } else if (type == 2) {
                        onSavePicDialog(bitmap)
                    } else if (type == 3) {
                        FullScreenDialog.show(mContext, bitmap, false)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed load toasts the same message whatever type is.
                    ToastUtils.toast("获取分享图片失败！")
                }
            })
    }

    fun onSavePicDialog(bitmap: Bitmap?) {
        // Skips the dialog once the host is finishing. mContext is cast to Activity here, so it
        // has to be one.
        if ((mContext as Activity?)!!.isFinishing) {
            return
        }
        // Not cancelable, so the dialog closes only through its two buttons.
        AlertDialog.Builder(mContext, )
            .setCancelable(false)
            .setTitle("保存图片")
            .setMessage("保存图片到本地相册?")
            .setPositiveButton("确定") { di, i ->
                try {
                    // A save failure is only logged, and the user sees no message.
                    AppFileUtils.saveBitmapToGallery(mContext, bitmap)
                } catch (e: Exception) {
                    LogUtils.e(e.toString())
                }
            }
            .setNegativeButton("取消") { di, i -> di.dismiss() }
            .show()
    }

    /**
     * Runs on the main thread. Only the "event_refresh_task" message triggers a reload, and all
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent?) {
        if (messageEvent != null) {
            if (!TextUtils.isEmpty(messageEvent.message) && messageEvent.message == "event_refresh_task") initData()
        }
    }

}
