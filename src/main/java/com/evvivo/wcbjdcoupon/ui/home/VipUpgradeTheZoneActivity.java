package com.evvivo.wcbjdcoupon.ui.home;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 升级专区 (VipUpgradeActivity's zone banner opens it), with the views and handler of
 * VipUpgradeTheZoneActivity_ViewBinding. Plain screen for now: the title and back; the goods grid
 * comes later.
 */
public class VipUpgradeTheZoneActivity extends BaseActivity {

    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.activity_vip_upgrade_gridview)
    GridView activityVipUpgradeGridview;
    @BindView(R.id.fg_home_observablescrollview)
    ScrollView fgHomeObservablescrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_upgrade_the_zone);
        unbinder = ButterKnife.bind(this);
        commonTitleTvCenter.setText(R.string.vip_upgrade_zone_title);
        refreshLayout.setEnableLoadMore(false);
        // Nothing is loaded yet, so a pull ends at once.
        refreshLayout.setOnRefreshListener(layout -> layout.finishRefresh());
    }

    @OnClick(R.id.common_title_ll_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
