package com.evvivo.wcbjdcoupon.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.VipUpgradeProgressInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewStateActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 升级VIP (MyFragment and ProfileFragment open it for level 1), with the views and handlers of
 * VipUpgradeActivity_ViewBinding: the ways to upgrade (invite fans, shop, build a group) and the
 * upgrade zone. The progress (API getVipUpgrade, VipUpgradeProgressInfo) fills the fans and spending
 * rows; each way shows when its is_show_* flag is 1. The progress rows stay hidden until it comes.
 */
public class VipUpgradeActivity extends BaseActivity {

    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.activity_vip_upgrade_way_fans)
    ImageView activityVipUpgradeWayFans;
    @BindView(R.id.activity_vip_upgrade_way_fans_tv1)
    TextView activityVipUpgradeWayFansTv1;
    @BindView(R.id.activity_vip_upgrade_way_fans_tv2)
    TextView activityVipUpgradeWayFansTv2;
    @BindView(R.id.activity_vip_upgrade_way_ll_fans)
    LinearLayout activityVipUpgradeWayLlFans;
    @BindView(R.id.aty_vip_upgrade_fans_progressBar)
    ProgressBar atyVipUpgradeFansProgressBar;
    @BindView(R.id.aty_vip_upgrade_fans_progresstv_left)
    TextView atyVipUpgradeFansProgresstvLeft;
    @BindView(R.id.aty_vip_upgrade_fans_progresstv_right)
    TextView atyVipUpgradeFansProgresstvRight;
    @BindView(R.id.activity_vip_upgrade_way_general)
    ImageView activityVipUpgradeWayGeneral;
    @BindView(R.id.activity_vip_upgrade_way_general_tv1)
    TextView activityVipUpgradeWayGeneralTv1;
    @BindView(R.id.activity_vip_upgrade_way_general_tv2)
    TextView activityVipUpgradeWayGeneralTv2;
    @BindView(R.id.activity_vip_upgrade_way_ll)
    LinearLayout activityVipUpgradeWayLl;
    @BindView(R.id.aty_vip_upgrade_progressBar)
    ProgressBar atyVipUpgradeProgressBar;
    @BindView(R.id.aty_vip_upgrade_progresstv_left)
    TextView atyVipUpgradeProgresstvLeft;
    @BindView(R.id.aty_vip_upgrade_progresstv_right)
    TextView atyVipUpgradeProgresstvRight;
    @BindView(R.id.activity_vip_upgrade_way_thezone)
    ImageView activityVipUpgradeWayThezone;
    @BindView(R.id.activity_vip_upgrade_way_build_group)
    ImageView activityVipUpgradeWayBuildGroup;
    @BindView(R.id.buildGroupUpLayout)
    ViewGroup buildGroupUpLayout;
    @BindView(R.id.iniviteFansLayout)
    ViewGroup iniviteFansLayout;
    @BindView(R.id.gmvLayout)
    ViewGroup gmvLayout;
    @BindView(R.id.gmvSubTitle)
    TextView gmvSubTitle;
    @BindView(R.id.fansSubTitle)
    TextView fansSubTitle;
    @BindView(R.id.buildGroupUpSubTitle)
    TextView buildGroupUpSubTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_upgrade);
        unbinder = ButterKnife.bind(this);
        commonTitleTvCenter.setText(R.string.vip_upgrade_title);
        activityVipUpgradeWayLlFans.setVisibility(View.GONE);
        activityVipUpgradeWayLl.setVisibility(View.GONE);
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getVipUpgrade(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<VipUpgradeProgressInfo.DataEntity>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(VipUpgradeProgressInfo.DataEntity d) {
                        iniviteFansLayout.setVisibility(d.getIs_show_fans() == 1 ? View.VISIBLE : View.GONE);
                        gmvLayout.setVisibility(d.getIs_show_gmv() == 1 ? View.VISIBLE : View.GONE);
                        buildGroupUpLayout.setVisibility(d.getIs_show_group() == 1 ? View.VISIBLE : View.GONE);
                        progress(activityVipUpgradeWayLlFans, atyVipUpgradeFansProgressBar, atyVipUpgradeFansProgresstvLeft,
                                atyVipUpgradeFansProgresstvRight, activityVipUpgradeWayFansTv2, d.getUserFansNum(), d.getUpgradeFansNum(),
                                R.string.vipup_fans_done, R.string.vipup_fans_target, R.string.vipup_fans_left);
                        progress(activityVipUpgradeWayLl, atyVipUpgradeProgressBar, atyVipUpgradeProgresstvLeft,
                                atyVipUpgradeProgresstvRight, activityVipUpgradeWayGeneralTv2, d.getUserMoney(), d.getUpgradeMoney(),
                                R.string.vipup_money_done, R.string.vipup_money_target, R.string.vipup_money_left);
                        image(activityVipUpgradeWayFans, d.getUser_img());
                        image(activityVipUpgradeWayGeneral, d.getMoney_img());
                        image(activityVipUpgradeWayBuildGroup, d.getGroup_img());
                    }
                });
    }

    /** One progress row: done of target (numbers as text), the bar in percent and what is left. */
    private void progress(View row, ProgressBar bar, TextView left, TextView right, TextView rest, String done, String target,
                          int doneText, int targetText, int restText) {
        BigDecimal have = new BigDecimal(MyUtils.isEmpty(done) ? "0" : done);
        BigDecimal need = new BigDecimal(MyUtils.isEmpty(target) ? "0" : target);
        row.setVisibility(View.VISIBLE);
        bar.setProgress(need.signum() <= 0 ? 100 : Math.min(100, have.multiply(BigDecimal.valueOf(100)).divide(need, 0, BigDecimal.ROUND_DOWN).intValue()));
        left.setText(getString(doneText, have.toPlainString()));
        right.setText(getString(targetText, need.toPlainString()));
        BigDecimal more = need.subtract(have);
        rest.setText(more.signum() > 0 ? getString(restText, more.toPlainString()) : getString(R.string.vipup_reached));
    }

    private void image(ImageView view, String url) {
        if (!MyUtils.isEmpty(url)) GlideUtil.getInstance().loadNoPlace(this, view, url);
    }

    @OnClick(R.id.common_title_ll_back)
    public void onBack() {
        finish();
    }

    /** Invite fans: the fans page. */
    @OnClick(R.id.activity_vip_upgrade_way_fans)
    public void goFans() {
        toWebView("https://h5.shop.example/fans.html");
    }

    /** Shop to upgrade: back to the home tab. */
    @OnClick(R.id.activity_vip_upgrade_way_general)
    public void goGmv() {
        EventBus.getDefault().post(new MessageEvent("event_home_go_homepage", ""));
        finish();
    }

    @OnClick(R.id.activity_vip_upgrade_way_thezone)
    public void theZone() {
        startActivity(new Intent(this, VipUpgradeTheZoneActivity.class));
    }

    /** Build a group: the smart assistant's group list. */
    @OnClick(R.id.activity_vip_upgrade_way_build_group)
    public void onBuildGroup() {
        startActivity(new Intent(this, SmartAssistantNewStateActivity.class));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
