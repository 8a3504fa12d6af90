/*
 * Shows a task-center screen with a user header, a seckill product banner with a countdown, and
 * three task lists (timed, daily and new-user), and turns a tap on a task into the matching
 * action. initData cancels any running countdown and starts two independent network requests whose
 * results fill the views on the main thread. It runs on resume, when the fragment is shown again,
 * on pull-to-refresh, when the seckill countdown ends, after a task claim finishes, and on an
 * "event_refresh_task" bus message. onClickTask branches on a task's status and skiptype;
 * reward-ad tasks go through showRewardVideoAd and then signIn, which claims the task and triggers
 * a refresh. Two flags coordinate that path: isClickRewardAd blocks a second ad while one is
 * pending, and isLoadingReward keeps onResume from reloading while a claim is running.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseFragment;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.SeckillTaskInfo;
import com.evvivo.wcbjdcoupon.bean.TaskListBean;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.bean.wode.TaskBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.common.helper.countdown.CountDownManager;
import com.evvivo.wcbjdcoupon.common.share.ShareDialog;
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.activity.ShareFriendsActivity;
import com.evvivo.wcbjdcoupon.ui.activity.SignInActivity;
import com.evvivo.wcbjdcoupon.ui.adapter.BannerTaskAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.NewTaskAdapter;
import com.evvivo.wcbjdcoupon.ui.dialog.ClickCallback;
import com.evvivo.wcbjdcoupon.ui.dialog.FullScreenDialog;
import com.evvivo.wcbjdcoupon.ui.dialog.PictureDialog;
import com.evvivo.wcbjdcoupon.ui.dialog.TaskSuccessDialog;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.AppFileUtils;
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.IntentUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.RewardAdUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.evvivo.wcbjdcoupon.widget.DraggingView;
import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerNoDayView;
import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerView;
import com.lannetia.quwa.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTaskFragment extends BaseFragment {

    @BindView(R.id.timeRecyclerView)
    RecyclerView timeRecyclerView;
    @BindView(R.id.dayRecyclerView)
    RecyclerView dayRecyclerView;
    @BindView(R.id.newRecyclerView)
    RecyclerView newRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter and product list are set in getMiaosShaData each time seckill data arrives, not
     * in initView.
     */
    @BindView(R.id.banner)
    Banner<SeckillTaskInfo.ProductsBean, BannerTaskAdapter> banner;

    @BindView(R.id.moreMiaoshaTv)
    TextView moreMiaoshaTv;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.miaoShaTv)
    TextView miaoShaTv;

    @BindView(R.id.activityLayout)
    LinearLayout activityLayout;

    @BindView(R.id.dailyLayout)
    LinearLayout dailyLayout;

    @BindView(R.id.newLayout)
    LinearLayout newLayout;
    /**
     * The three adapters are the same class and differ only in the section code their click lambda
     * passes to onClickTask: timed list 3, daily list 1, new-user list 2.
     */
    private NewTaskAdapter timeAdapter;
    private NewTaskAdapter dayAdapter;
    private NewTaskAdapter newAdapter;

    @BindView(R.id.miaosha_count_down_view)
    CountdownTimerNoDayView countDownView;

    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.userLevelImg)
    ImageView userLevelImg;
    @BindView(R.id.userGongyiImg)
    ImageView userGongyiImg;
    @BindView(R.id.seckillLayout)
    ViewGroup seckillLayout;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.taskCoutTv)
    TextView taskCoutTv;
    @BindView(R.id.pointNumTV)
    TextView pointNumTV;
    @BindView(R.id.miliLayout)
    ViewGroup miliLayout;
    @BindView(R.id.pointPopImg)
    DraggingView pointPopImg;
    @BindView(R.id.pointShoppingTv)
    ViewGroup pointShoppingTv;
    @BindView(R.id.discountBugShopLayout)
    ViewGroup discountBugShopLayout;
    @BindView(R.id.vipLevelImg)
    ImageView vipLevelImg;
    @BindView(R.id.vipLevelTv)
    TextView vipLevelTv;

    @BindView(R.id.discountBugShopTv)
    TextView discountBugShopTv;
    /**
     * Replaced by every seckill response, including a null one.
     */
    private SeckillTaskInfo seckillTaskInfo;
    private UserLoginInfo userLoginInfo;
    private Unbinder unbinder;
    /**
     * Set only from a task-list response that carries userinfo and read by onViewClicked; it stays
     * null until the first such response, so the two header taps that need it do nothing before
     * then.
     */
    private TaskListBean.UserinfoDTO taskUserInfo;

    /**
     * True from a successful reward ad until the resulting claim request succeeds or fails; while
     * true, onResume skips its reload.
     */
    private boolean isLoadingReward = false;

    /**
     * True while a reward ad is being requested or shown; each callback path of showRewardVideoAd
     * sets it back to false, so repeated taps on ad tasks start only one ad.
     */
    private boolean isClickRewardAd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached login info is read once, when the fragment is created, from the cache entry keyed
        // "token".
        userLoginInfo = (UserLoginInfo) ACache.get(getActivity()).getAsObject("token");
        // Registering here lets bus messages arrive even before the first view exists; initView
        // only registers again when onDestroyView has removed this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void main() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // A rebuilt view starts with the flag cleared, so the next onResume reloads even if a
        // claim from the previous view left it set.
        isLoadingReward = false;
        unbinder = ButterKnife.bind(this, view);
        // The view can be rebuilt while the fragment instance survives, after onDestroyView has
        // unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Ties the banner's auto-loop to the host activity's lifecycle.
        banner.addBannerLifecycleObserver(getActivity());
        // INVISIBLE keeps the entry's layout space, so neighbouring header views do not shift
        // between the two app modes.
        pointShoppingTv.setVisibility(WcbApplication.getInstance().isMJB() ? View.INVISIBLE : View.VISIBLE);
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Click positions index the adapter's current data, which setNewData replaces on each
        // task-list response.
        timeAdapter = new NewTaskAdapter(((adapter, view1, position) -> {
            onClickTask((TaskListBean.TasklistDTO.DayDTO) adapter.getData().get(position),3);
        }));
        timeAdapter.bindToRecyclerView(timeRecyclerView);

        dayRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dayAdapter = new NewTaskAdapter(((adapter, view1, position) -> {
            onClickTask((TaskListBean.TasklistDTO.DayDTO) adapter.getData().get(position),1);
        }));
        dayAdapter.bindToRecyclerView(dayRecyclerView);

        newRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        newAdapter = new NewTaskAdapter(((adapter, view1, position) -> {
            onClickTask((TaskListBean.TasklistDTO.DayDTO) adapter.getData().get(position),2);
        }));
        newAdapter.bindToRecyclerView(newRecyclerView);

        // Only pull-to-refresh is used; load-more is switched off, which is why onLoadMore is
        // empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the task-list callbacks call finishRefresh, so the refresh indicator ends
                // when that request finishes, whatever the seckill request is doing.
                initData();

            }
        });

        //跳转到秒杀开团列表
        moreMiaoshaTv.setOnClickListener(v -> {
            IntentUtils.gotoSeckillListActivity(getContext());
            // Analytics event is sent for the text link only; the arrow image below opens the same
            // list without one.
            MobclickAgent.onEvent(mContext, "quzhaunfen_page_miaosha_more");

        });

        rightImg.setOnClickListener(v -> {
            IntentUtils.gotoSeckillListActivity(getContext());
        });

    }

    /**
     * The countdown is cancelled first so the timer from the previous load does not keep ticking,
     * or fire its finish handler, while new data loads. The two requests then run in parallel with
     * no ordering between them.
     */
    private void initData() {
        CountDownManager.getInstance().cancelCountDown();

        getTaskListData();
        getMiaosShaData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden, so only the fragment on screen reloads;
        // onHiddenChanged covers the later show.
        if (isVisible()) {
            // After a reward ad the host resumes while the claim is still running; skipping here
            // avoids a second reload racing the refresh that signIn starts when it completes.
            if (!isLoadingReward) {
                initData();
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding does nothing; showing reloads without checking isLoadingReward.
        if (!hidden) {
            initData();
        }
    }

    /**
     * Checks run in a fixed order: an empty skiptype ignores the tap, then status "2" and status
     * "1" win over any skiptype, and only then does skiptype pick the action. A status-"2" task
     * with a skiptype other than "1" does nothing.
     */
    private void onClickTask(TaskListBean.TasklistDTO.DayDTO item,int section) {
        if (TextUtils.isEmpty(item.getSkiptype())) {
            return;
        }
        // The task's own target_point, when present, is sent as an analytics event id before any
        // action.
        if (!TextUtils.isEmpty(item.getTarget_point())){
            MobclickAgent.onEvent(mContext,item.getTarget_point());

        }
        //status = 2：签到类任务跳转到签到页面
        if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("2")) {
            if (item.getSkiptype().equals("1")) {
                Intent intent = new Intent(mContext, SignInActivity.class);
                startActivity(intent);
            }
        } else if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("1")){
            // Status "1" claims the task straight away with no ad; passing null ecpmJson makes
            // signIn build the request_id itself.
            signIn(item,item.getSubtask_id(),null);
        }else if (item.getSkiptype().equals("1")) {//广告类型
            // Ad tasks always log the daily-task event name, whichever list the tap came from.
            Map<String, String> v1_param = new HashMap<>();
            v1_param.put("name", (item.getName()));
            MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
            if (!isClickRewardAd){
                isClickRewardAd=true;
                showRewardVideoAd(item);

            }

        } else if (item.getSkiptype().equals("2")) {
            // A skiptype-"2" task without a rule, or with a rule whose type is empty or unknown,
            // does nothing and sends no analytics.
            if (item.getSkiprule() != null && !TextUtils.isEmpty(item.getSkiprule().getType())) {
                TaskListBean.SkipRule skiprule =  item.getSkiprule();
                // In this branch analytics goes out only for sections 1 and 2, so taps from the
                // timed list (section 3) log nothing.
                if (skiprule.getType().equals("goWebview") && !TextUtils.isEmpty(skiprule.getUrl())) {//应用内部打开网页
                    startActivity(new Intent(getActivity(), CookieWebviewActivity.class)
                            .putExtra(CookieWebviewActivity.LOAD_URL, skiprule.getUrl()));
                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);

                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);

                    }
                } else if (skiprule.getType().equals("goHome")) {//返回首页
                    EventBus.getDefault().post(new MessageEvent("event_home_go_homepage", ""));
                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
                    }
                }  else if (skiprule.getType().equals("savePic") && !TextUtils.isEmpty(skiprule.getUrl())) {//保存图片
                    // Mode 2 makes getShareBitmap ask before saving the downloaded image to the
                    // gallery.
                    getShareBitmap(skiprule.getUrl(), 2);

                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
                    }
                } else if (skiprule.getType().equals("bindWx")) {//绑定微信
                    // Without the app installed a toast is shown and the method returns before the
                    // analytics event.
                    if (!SettingActivity.isWeChatAppInstalled(getContext())) {
                        ToastUtils.toast(getContext().getResources().getString(R.string.errcode_uninstall));
                        return;
                    }
                    SettingActivity.wxLogin();
                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
                    }

                } else if (skiprule.getType().equals("showImage") && !TextUtils.isEmpty(skiprule.getUrl())) {//全屏显示图片
                    // Mode 3 makes getShareBitmap show the downloaded image in a full-screen
                    // dialog.
                    getShareBitmap(skiprule.getUrl(), 3);
                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
                    }


                }

            }

        } else if (item.getSkiptype().equals("3")) {//复制邀请文案并弹窗提示
            // Copies a fixed invite text to the clipboard, then shows a tip image whose single
            // button only closes the dialog.
            ClipboardUtils.copyText("乐享小镇种米游戏和任务中心回归啦! 每天种大米得现金奖励; 任务中心一次性最高奖励8.5元", mContext);
            PictureDialog.tipDialogOK(getContext(), R.drawable.pop_task_invistfans, R.drawable.zhidaole_task, new ClickCallback() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            Map<String, String> v1_param = new HashMap<>();
            v1_param.put("name", (item.getName()));
            if (section==1){
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
            }else if (section==2){
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
            }

        } else if (item.getSkiptype().equals("4")) {
            if (item != null) {
                if (item.getSkiprule() != null) {
                    // The rule is serialized to JSON and parsed back, giving a separate SkipRule
                    // instance with the same fields; the branches below read only that instance.
                    Gson gson = new Gson();
                    String json = gson.toJson(item.getSkiprule());
                    TaskListBean.SkipRule skiprule = gson.fromJson(json, TaskListBean.SkipRule.class);
                    if (skiprule == null) {
                        return;
                    }
                    // An empty type returns before analytics, but any non-empty type, even one
                    // matching no branch below, still logs the event.
                    if (TextUtils.isEmpty(skiprule.getType())) {
                        return;
                    }
                    if (skiprule.getType().equals("goWebview") && !TextUtils.isEmpty(skiprule.getUrl())) {//应用内部打开网页
                        startActivity(new Intent(getActivity(), CookieWebviewActivity.class)
                                .putExtra(CookieWebviewActivity.LOAD_URL, skiprule.getUrl()));

                    } else if (skiprule.getType().equals("goHome")) {//返回首页
                        EventBus.getDefault().post(new MessageEvent("event_home_go_homepage", ""));

                    } else if (skiprule.getType().equals("goSelfoper")) {//直营
                        EventBus.getDefault().post(new MessageEvent("event_home_go_selfoper", ""));

                    }else if (skiprule.getType().equals("go_invite")){//邀请好友
                        // Invite tasks pass their invite_task_id rather than a URL.
                        ShareFriendsActivity.start(mContext, item.getInvite_task_id());
                    }
                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
                    }
                }
            }


        }else if (item.getSkiptype().equals("5")){//打开微信小程序
            if (item != null) {
                if (item.getSkiprule() != null) {
                    Gson gson = new Gson();
                    String json = gson.toJson(item.getSkiprule());
                    TaskListBean.SkipRule skiprule = gson.fromJson(json, TaskListBean.SkipRule.class);
                    // The rule's url is passed as the mini-program argument; the analytics event
                    // is sent even when the url is empty and nothing opens.
                    if (skiprule != null && !TextUtils.isEmpty(skiprule.getUrl())) {
                        WxShareUtils.openWxMinApp(skiprule.getUrl());

                    }
                    Map<String, String> v1_param = new HashMap<>();
                    v1_param.put("name", (item.getName()));
                    if (section==1){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu", v1_param);
                    }else if (section==2){
                        MobclickAgent.onEvent(mContext, "quzhaunfen_page_xinshourenwu", v1_param);
                    }
                }
            }


        }else if (item.getSkiptype().equals("6")){//分享商品
            // Builds a product-detail object from the task's product fields, with the single
            // product picture as its image list and the task's subtask ids carried along, so the
            // shared product helper can be reused.
            ZiyingProductDetailBean.DataDTO tmp = new ZiyingProductDetailBean.DataDTO();
            tmp.setId(item.getProduct_id());
            tmp.setCoupon_id(item.getCoupon_id());
            tmp.setCoupon_price(item.getCoupon_price());
            tmp.setPrice(item.getProduct_price());
            List<String> imgs = new ArrayList<>();
            imgs.add(item.getProduct_pic());
            tmp.setImgs(imgs);
            tmp.setTitle(item.getProduct_title());
            tmp.setMarket_price(item.getMarket_price());
            tmp.setProduct_num(item.getProduct_num());
            tmp.setIs_points(item.getIs_points());
            tmp.setPoints(item.getProduct_points());
            tmp.setSubtask_id(item.getSubtask_id());
            tmp.setSubtask_user_id(item.getSubtask_user_id());

            GoodsUtils.shareZiying(getActivity(), tmp, WxShareUtils.FENXIANG);
            Map<String, String> v1_param = new HashMap<>();
            v1_param.put("name", (item.getName()));
            // Product-share taps use one fixed event name regardless of section.
            MobclickAgent.onEvent(mContext, "quzhaunfen_page_renwu_shangpinfenxiang", v1_param);

        }else if (item.getSkiptype().equals("7")){//打开直播间
            Uri uri = Uri.parse(item.getLive_url());
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    uri);
            // The flag lets the intent start from any context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // resolveActivity returns null when no installed app handles the live URL; then,
                // and on any exception while resolving or starting, the download URL opens in a
                // browser instead.
                if(mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null){
                    mContext.startActivity(intent);
                }else {
                    IntentUtils.gotoBrowser(mContext,item.getDownload_url());

                }

            }catch (Exception e){
                IntentUtils.gotoBrowser(mContext,item.getDownload_url());
            }

        }

    }

    /**
     * ButterKnife wires these three view ids to this method. The first two open URLs from the last
     * task-list userinfo and do nothing until one has arrived; the shop entry opens the points
     * mall unconditionally.
     */
    @OnClick({R.id.miliLayout, R.id.pointLayout, R.id.pointShoppingTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.miliLayout:
                if (taskUserInfo != null && !TextUtils.isEmpty(taskUserInfo.getRice_index())) {
                    MobclickAgent.onEvent(getContext(), "quzhaunfen_page_milinongchang_details");

                    startActivity(new Intent(getContext(), CookieWebviewActivity.class)
                            .putExtra(CookieWebviewActivity.LOAD_URL, taskUserInfo.getRice_index()));
                }

                break;
            case R.id.pointLayout:
                if (taskUserInfo == null || TextUtils.isEmpty(taskUserInfo.getRice_url())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "quzhaunfen_page_jifenshangcheng_list_details");
                startActivity(new Intent(getContext(), CookieWebviewActivity.class)
                        .putExtra(CookieWebviewActivity.LOAD_URL, taskUserInfo.getRice_url()));
                break;
            case R.id.pointShoppingTv:
                MobclickAgent.onEvent(mContext, "quzhaunfen_page_jifenshangcheng_details");
                startActivity(new Intent(getActivity(), JiFenShangChengActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int setContentView() {
        // Layout inflated by the base fragment; its ids must match every @BindView above.
        return R.layout.fragment_new_task;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why some network callbacks below
        // null-check views before touching them.
        unbinder.unbind();
        // Registration happens in onCreate and again in initView when the view is rebuilt. After
        // this, refresh events no longer reach the fragment.
        EventBus.getDefault().unregister(this);

    }

    //获取秒杀banner
    private void getMiaosShaData() {
        // The empty map is handed to setParamsCompleteGetAPI and then sent as the request's
        // parameters; the network call runs on the io scheduler and callbacks run on the main
        // thread.
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getSeckillBanner(params).map(new RetrofitHelper.HttpResultFuct<>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SeckillTaskInfo>(getActivity()) {
                    @Override
                    public void reload() {
                        super.reload();
                        // reload repeats the same request; ProgressObserver decides when it is
                        // invoked.
                        getMiaosShaData();
                    }

                    @Override
                    protected void next(SeckillTaskInfo taskInfo) {
                        seckillTaskInfo = taskInfo;

                        // The seckill section is shown only for a non-null response with at least
                        // one product; an empty list or an error hides it.
                        if (seckillTaskInfo != null && seckillTaskInfo.getProducts_list() != null && seckillTaskInfo.getProducts_list().size() > 0) {
                            seckillLayout.setVisibility(View.VISIBLE);
                            miaoShaTv.setText(MyUtils.getString(taskInfo.getStatus_str()));
                            // Status "1" selects the "more seckill" label; any other value selects
                            // the alternative label. The same status decides, further down,
                            // whether banner taps open product details.
                            moreMiaoshaTv.setText(MyUtils.getString(taskInfo.getStatus()).equals("1") ? getString(R.string.gengduomiaosha) : getString(R.string.gengduoyufao));

                            countDownView.setCountDownTimerListener(new CountdownTimerView.CountDownTimerListener() {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    // Reaching zero triggers a pull-to-refresh, whose initData
                                    // cancels this countdown and reloads both requests, so the
                                    // section switches to the next phase's data.
                                    refreshLayout.autoRefresh();
                                }
                            });

                            // finished_time is in seconds and is multiplied by 1000L for
                            // milliseconds, e.g. 90 becomes 90000; the long literal keeps the
                            // product in long arithmetic. The adapter set next receives true only
                            // when status is 1.
                            countDownView.startCountdown(seckillTaskInfo.getFinished_time() * 1000L);

                            //初始化Banner
                            banner.setAdapter(new BannerTaskAdapter(getContext(), taskInfo.getProducts_list(), MyUtils.stringToBigDecimal(taskInfo.getStatus()) == 1 ? true : false));

                            banner.setIndicator(new CircleIndicator(getContext()));
                            // Gallery spacing comes from the dp_6 and dp_5 dimension resources,
                            // converted to pixels; the scale factor is 1f.
                            int dp15px = (int) getResources().getDimension(R.dimen.dp_6);
                            int dp5px = (int) getResources().getDimension(R.dimen.dp_5);
                            banner.setBannerGalleryEffect(dp15px, dp5px, 1f);
                            banner.setIndicatorRadius(10);

                            // The handler looks the product up by position in the response list
                            // captured here, not in seckillTaskInfo. The analytics event fires on
                            // every tap, but a detail page opens only for a non-empty product id
                            // while status is 1.
                            banner.setOnBannerListener((data, position) -> {

                                SeckillTaskInfo.ProductsBean productsBean = taskInfo.getProducts_list().get(position);

                                Map<String, String> v1_param = new HashMap<>();
                                v1_param.put("name", (productsBean.getProduct_id()));
                                MobclickAgent.onEvent(mContext, "quzhaunfen_page_miaosha_banner", v1_param);

                                //进入商品详情
                                if (productsBean != null && !TextUtils.isEmpty(productsBean.getProduct_id())) {
                                    if (MyUtils.stringToBigDecimal(taskInfo.getStatus()) == 1) {
                                        ZiyingGoodsDetailActivity.start(getContext(), productsBean.getProduct_id());
                                    }

                                }
                            });

                            //延迟5秒切换
                            banner.setLoopTime(5000);
                            //隐藏指示器
                            banner.getIndicator().getIndicatorView().setVisibility(View.GONE);
                            // The indicator is attached above but its view hidden just before the
                            // loop starts.
                            banner.start();
                        } else {
                            seckillLayout.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The null check covers an error that arrives after onDestroyView has
                        // cleared the bound fields.
                        if (seckillLayout != null) {
                            seckillLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getTaskListData() {
        Map<String, String> params = new HashMap<>();
        // The same source value is sent with task claims in signIn.
        params.put("source", "5");
        RetrofitHelper.setParamsCompleteGetAPI(params).getTasklistTest(params).map(new RetrofitHelper.HttpResultFuct<>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<TaskListBean>(getActivity()) {
                    @Override
                    public void reload() {
                        super.reload();
                        getTaskListData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ending the refresh here keeps the pull-to-refresh indicator from
                        // spinning after a failed load.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    protected void next(TaskListBean bean) {
                        // The refresh indicator is ended before any field of the response is read.
                        refreshLayout.finishRefresh();
                        //VIP信息
                        if (bean.getVip_info() != null) {
                            GlideUtil.loadGoodsImage(getContext(),vipLevelImg,bean.getVip_info().getVip_icon());
                            vipLevelTv.setText(MyUtils.getString(bean.getVip_info().getVip_txt()));
                            // The listener captures this response, so a tap opens the VIP URL from
                            // the latest response that included vip info.
                            discountBugShopLayout.setOnClickListener(view -> {
                                IntentUtils.gotoWebView(getContext(),bean.getVip_info().getVip_url(),"");
                                MobclickAgent.onEvent(mContext, "quzhaunfen_page_deduction");
                            });
                            discountBugShopTv.setText(bean.getVip_info().getLevel_btn_name());

                        }

                        // In customer mode the level badge is hidden and its image is not loaded.
                        if (WcbApplication.getInstance().isCustomer()){
                            userLevelImg.setVisibility(View.GONE);
                        }else{
                            userLevelImg.setVisibility(View.VISIBLE);
                            //用户等级
                            if (bean.getUserinfo() != null) {
                                GlideUtil.loadPlaceHolderImage(getContext(),userLevelImg,bean.getUserinfo().getLevel_pic(),R.drawable.user_level);
                            }
                        }

                        //头像边框
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) userImg.getLayoutParams();

                        // With a frame URL the avatar is pushed down by dp_12 and the frame is
                        // loaded into the overlay image; without one the margin goes back to 0.
                        // The params object is the avatar's own, changed in place and set back so
                        // the layout updates.
                        if (bean.getUserinfo() != null && !MyUtils.isEmpty(bean.getUserinfo().getPic_frame_url())) {
                            params.topMargin = (int) context.getResources().getDimension(R.dimen.dp_12);
                            GlideUtil.getInstance().loadNoPlace(mContext, userGongyiImg, bean.getUserinfo().getPic_frame_url());

                        } else {
                            params.topMargin = 0;

                        }
                        userImg.setLayoutParams(params);

                        // The flag is parsed as a number and only the value 1 shows the draggable
                        // floating image and its click handler; any other number hides it.
                        if (!TextUtils.isEmpty(bean.getIs_show_floating_window()) && Integer.parseInt(bean.getIs_show_floating_window()) == 1) {
                            pointPopImg.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadGif(mContext, pointPopImg, bean.getFloating_window_url(), 0);
                            pointPopImg.setOnViewClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext, "quzhaunfen_page_fubiao");

                                    if (!MyUtils.isEmpty(bean.getFloating_link_url())) {
                                        IntentUtils.gotoWebView(getContext(), bean.getFloating_link_url(), null);
                                    }

                                }
                            });
                        } else {
                            pointPopImg.setVisibility(View.GONE);

                        }
                        if (bean == null) {
                            return;
                        }


                        // Header and taskUserInfo update only when userinfo is present; otherwise
                        // both keep their previous values.
                        if (bean.getUserinfo() != null) {
                            taskUserInfo = bean.getUserinfo();
                            GlideUtil.getInstance().loadRoundHeadImage(getActivity(), userImg, bean.getUserinfo().getPicurl(), 2, getActivity().getResources().getColor(R.color.home_head_white));

                            userNameTv.setText(TextUtils.isEmpty(bean.getUserinfo().getUsername()) ? "木有昵称" : bean.getUserinfo().getUsername());
                            pointNumTV.setText(bean.getUserinfo().getPoints());
                            // task_rice is parsed as a double and truncated toward zero, e.g.
                            // "12.8" shows "12".
                            taskCoutTv.setText("" + (int) Double.parseDouble(bean.getUserinfo().getTask_rice()));

                        }

                        // Each section is shown only for a non-empty list; a hidden section's
                        // adapter keeps its previous data, and a later non-empty list replaces it.
                        if (bean.getTasklist() != null && bean.getTasklist().getTime() != null && bean.getTasklist().getTime().size() > 0) {
                            activityLayout.setVisibility(View.VISIBLE);
                            timeAdapter.setNewData(bean.getTasklist().getTime());
                        } else {
                            activityLayout.setVisibility(View.GONE);
                        }

                        if (bean.getTasklist() != null && bean.getTasklist().getDay() != null && bean.getTasklist().getDay().size() > 0) {
                            dailyLayout.setVisibility(View.VISIBLE);
                            dayAdapter.setNewData(bean.getTasklist().getDay());

                        } else {
                            dailyLayout.setVisibility(View.GONE);
                        }

                        if (bean.getTasklist() != null && bean.getTasklist().getNewX() != null && bean.getTasklist().getNewX().size() > 0) {
                            newLayout.setVisibility(View.VISIBLE);
                            newAdapter.setNewData(bean.getTasklist().getNewX());

                        } else {
                            newLayout.setVisibility(View.GONE);
                        }

                    }

                });

    }

    /**
     * The progress dialog shown here is dismissed on cancel or, after a successful ad, by the
     * claim's success callback.
     */
    private void showRewardVideoAd(TaskListBean.TasklistDTO.DayDTO bean) {
        showProgressDialog("广告加载中，请稍后...");
        Activity activity = getActivity();
        // The ad type flag is true only when the task's rule type is exactly "ad".
        boolean isCustomer = bean.getSkiprule()!=null && !MyUtils.isEmpty(bean.getSkiprule().getType()) && bean.getSkiprule().getType().equals("ad");
        if (activity != null && !activity.isFinishing()) {
            RewardAdUtils.showRewardAd(getActivity(), isCustomer, new RewardAdUtils.AdCallBack() {
                @Override
                public void onSuccess() {

                    isClickRewardAd=false;
                    // Set before signIn so the onResume that follows the ad does not reload during
                    // the claim. The current AdCallBack reports no ecpmJson, so signIn makes the
                    // request_id itself.
                    isLoadingReward = true;
                    signIn(bean,bean.getSubtask_id(),null);
                }

                @Override
                public void onCancel() {
                    isClickRewardAd=false;

                    //隐藏加载框
                    dismissProgressDialog();
                }

            });
        }else{
            // Without a live activity no ad is requested; clearing the flag lets a later tap try
            // again.
            isClickRewardAd=false;

        }

    }

    /**
     * Claims a task: taskid is always sent, subtask_id only when non-empty, and request_id is
     * either ecpmJson or an MD5 of the login user id, a fixed string and the current Unix time in
     * whole seconds. So two claims by the same user within one second get the same generated id,
     * and a retry in a later second gets a new one.
     */
    public  void signIn(TaskListBean.TasklistDTO.DayDTO bean,String subtask_id, String ecpmJson){
        Map<String, String> params = new HashMap<>();
        params.put("taskid", bean.getId());
        if (!MyUtils.isEmpty(subtask_id)) {
            params.put("subtask_id", subtask_id);
        }
        if (MyUtils.isEmpty(ecpmJson)){
            params.put("request_id", MyUtils.md5(WcbApplication.getInstance().getLoginUserId() + "aopijkks"+ System.currentTimeMillis()/1000));

        }else{
            params.put("request_id",ecpmJson);
        }
        params.put("source", "5");
        RetrofitHelper.setParamsCompleteGetAPI(params).signIn(params).map(new RetrofitHelper.HttpResultFuct<>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<TaskBean.DataDTO>(mContext) {
                    @Override
                    public void reload() {
                        super.reload();
                        // reload retries with the same arguments; when ecpmJson is empty the
                        // request_id is rebuilt from the time of the retry.
                        signIn(bean,subtask_id,ecpmJson);
                    }

                    @Override
                    protected void next(TaskBean.DataDTO dataDTO) {
                        // On success the flag is cleared before autoRefresh so the reload is not
                        // held back, then the result dialog is shown on top.
                        isLoadingReward = false;
                        dismissProgressDialog();
                        refreshLayout.autoRefresh();
                        new TaskSuccessDialog().tipDialogOK(getActivity(), dataDTO);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure takes the same path as success apart from the result dialog, so
                        // the screen reloads and the flag cannot stay set.
                        isLoadingReward = false;
                        refreshLayout.autoRefresh();
                        dismissProgressDialog();

                    }
                });
    }

    /**
     * Downloads the image as a Bitmap, then hands it on by mode: 1 opens the share sheet, 2 the
     * save prompt, 3 a full-screen view; any other mode drops the image. A failed download only
     * shows a toast.
     */
    public void getShareBitmap(String imgUrl, int mod) {
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        if (mod == 1) {
                            ShareDialog.showBottomByQrCode(mContext, resource, "", ShareDialog.TYPE_IMAGE);
                        } else if (mod == 2) {
                            onSavePicDialog(resource);
                        } else if (mod == 3) {
                            FullScreenDialog.show(mContext, resource, false);
                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.toast("获取分享图片失败！");
                    }
                });
    }

    public void onSavePicDialog(Bitmap bitmap) {
        // mContext is cast to Activity, and a finishing activity gets no dialog.
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        // The dialog cannot be dismissed by tapping outside it; a save exception is logged and not
        // reported to the user.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("保存图片")
                .setMessage("保存图片到本地相册?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            AppFileUtils.saveBitmapToGallery(mContext, bitmap);
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Delivered on the main thread; only the "event_refresh_task" message reloads the screen, and
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMessage())) {
            if (event.getMessage().equals("event_refresh_task")) {
                initData();

            }

        }
    }

}
