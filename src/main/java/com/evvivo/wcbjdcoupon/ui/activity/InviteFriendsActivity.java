package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.InviteFriendsBean;
import com.evvivo.wcbjdcoupon.bean.InviteMreUsersBean;
import com.evvivo.wcbjdcoupon.bean.ShareFriendsTipsBean;
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.InviteFirendsPosterDialog;
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请好友 (the mine tab's entry; the tasks tab's invite task opens it as ShareFriendsActivity with
 * INVITE_TASK_ID, sent with its requests): the page of API getInviteFriends, its tips line (through
 * MyResultCallback.onResult), the rules (DialogHelper.showInviteFriendsRuleDialog), sharing the link
 * (DialogHelper.showShareLinkDialog: copy, WeChat, Moments) or a poster (InviteFirendsPosterDialog)
 * through WeChat, each share recorded (shareFriends); the results of invitations not shown yet, one
 * DialogHelper.showInviteFriendsDialog after another; and the invited friends (getInviteUsers, PNUM a
 * page, pull up for more), or the page's empty line.
 */
public class InviteFriendsActivity extends BaseActivity {
    public static final String INVITE_TASK_ID = "invite_task_id";
    private static final int PNUM = 10;

    private InviteFriendsBean page;
    private int usersPage = 1;
    private TextView tipTv;
    private SmartRefreshLayout refresh;
    private BaseQuickAdapter<InviteFriendsBean.InviteUsersBean, BaseViewHolder> adapter;

    /** The tips line, from the page and after each share. */
    private final MyResultCallback tips = new MyResultCallback() {
        @Override
        public void onResult(ShareFriendsTipsBean bean) {
            if (bean != null) tipTv.setText(MyUtils.getString(bean.getTip_text()));
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteFriendsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_invite_friends);
        tipTv = findViewById(R.id.inviteTipTv);
        findViewById(R.id.inviteRuleTv).setOnClickListener(v -> {
            if (page != null && page.getRule() != null) DialogHelper.showInviteFriendsRuleDialog(this, page.getRule());
        });
        findViewById(R.id.inviteShareLinkTv).setOnClickListener(v -> {
            if (page == null) return;
            DialogHelper.showShareLinkDialog(this, new MyResultCallback() {
                @Override
                public void onCallback(int channel) {
                    shareLink(channel);
                }
            });
        });
        findViewById(R.id.inviteSharePosterTv).setOnClickListener(v -> {
            if (page == null || page.getPosters() == null || page.getPosters().isEmpty()) return;
            new InviteFirendsPosterDialog().show(this, new ArrayList<>(page.getPosters()), new MyResultCallback() {
                @Override
                public void onCallback(String poster, int num) {
                    sharePoster(poster, num);
                }
            });
        });
        refresh = findViewById(R.id.inviteRefresh);
        refresh.setOnRefreshListener(layout -> loadUsers(1));
        refresh.setOnLoadMoreListener(layout -> loadUsers(usersPage + 1));
        RecyclerView list = findViewById(R.id.inviteUsersRv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<InviteFriendsBean.InviteUsersBean, BaseViewHolder>(R.layout.adapter_invite_user, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, InviteFriendsBean.InviteUsersBean item) {
                helper.setText(R.id.inviteUserNameTv, MyUtils.getString(item.getUsername()))
                        .setText(R.id.inviteUserTimeTv, MyUtils.getString(item.getCreate_time()));
                GlideUtil.getInstance().loadNoPlace(mContext, helper.getView(R.id.inviteUserImg), item.getPicurl());
            }
        };
        TextView empty = new TextView(this);
        empty.setText(R.string.invite_users_empty);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 80, 0, 80);
        adapter.setEmptyView(empty);
        list.setAdapter(adapter);
        load();
        loadUsers(1);
    }

    /** The fields every request of the page sends: the invite task's id, when there is one. */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        String taskId = getIntent().getStringExtra(INVITE_TASK_ID);
        if (!MyUtils.isEmpty(taskId)) params.put(INVITE_TASK_ID, taskId);
        return params;
    }

    private void load() {
        Map<String, String> params = params();
        RetrofitHelper.setParamsCompleteGetAPI(params).getInviteFriends(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<InviteFriendsBean>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(InviteFriendsBean bean) {
                        page = bean;
                        tips.onResult(bean.getTips());
                        showResults(bean.getTip_list(), 0);
                    }
                });
    }

    /** The results of invitations from the index on, each dialog after the one before is closed. */
    private void showResults(List<InviteFriendsBean.TipBean> results, int index) {
        if (results == null || index >= results.size()) return;
        DialogHelper.showInviteFriendsDialog(this, results.get(index), new MyResultCallback() {
            @Override
            public void onResult() {
                showResults(results, index + 1);
            }
        });
    }

    private void loadUsers(int wanted) {
        Map<String, String> params = params();
        params.put("page", String.valueOf(wanted));
        params.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(params).getInviteUsers(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<InviteMreUsersBean>(this) {
                    @Override
                    public void reload() {
                        loadUsers(wanted);
                    }

                    @Override
                    protected void next(InviteMreUsersBean bean) {
                        usersPage = wanted;
                        List<InviteFriendsBean.InviteUsersBean> got = bean.getList() == null ? new ArrayList<>() : bean.getList();
                        if (wanted == 1) adapter.setNewData(new ArrayList<>(got));
                        else adapter.addData(got);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        refresh.setEnableLoadMore(got.size() >= PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refresh.finishRefresh(false);
                        refresh.finishLoadMore(false);
                    }
                });
    }

    /** Channel 0 copies the link, 1 shares it to a WeChat chat, 2 to Moments. */
    private void shareLink(int channel) {
        if (channel == 0) {
            ClipboardUtils.copyText(page.getLink(), this);
            ToastUtils.toastCenter(this, getString(R.string.invite_link_copied));
        } else {
            WxShareUtils.shareWebPage(page.getLink(), getString(R.string.invite_share_title),
                    getString(R.string.duifangdianjizhucehou), channel == 2 ? 1 : 0);
        }
        shared(channel);
    }

    /** Shares the poster picture to a WeChat chat (num 1) or Moments (2) once it is loaded. */
    private void sharePoster(String poster, int num) {
        Glide.with(this).asBitmap().load(poster).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WxShareUtils.shareImageByCoupons(InviteFriendsActivity.this, resource, num == 2 ? 1 : 0);
                shared(3);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Records the share; its answer is the new tips line and a message. */
    private void shared(int channel) {
        Map<String, String> params = params();
        params.put("channel", String.valueOf(channel));
        RetrofitHelper.setParamsCompleteGetAPI(params).shareFriends(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ShareFriendsTipsBean>(this) {
                    @Override
                    protected void next(ShareFriendsTipsBean bean) {
                        tips.onResult(bean);
                        if (channel != 0) ToastUtils.toastCenter(InviteFriendsActivity.this, MyUtils.getString(bean.getMsg()));
                    }
                });
    }
}
