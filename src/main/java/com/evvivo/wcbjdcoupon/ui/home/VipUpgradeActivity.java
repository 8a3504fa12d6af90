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
import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewStateActivity;
import com.lannetia.quwa.R;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 升级VIP (MyFragment and ProfileFragment open it for level 1), with the views and handlers of
 * VipUpgradeActivity_ViewBinding: the ways to upgrade (invite fans, shop, build a group) and the
 * upgrade zone. Plain screen for now: no progress figures are fetched, so the progress rows stay hidden.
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
