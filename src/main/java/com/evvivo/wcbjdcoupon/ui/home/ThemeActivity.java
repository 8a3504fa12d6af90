package com.evvivo.wcbjdcoupon.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.widget.BgRecycleView;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 专题页 (a themed goods page), with the views and handler of ThemeActivity_ViewBinding. Extras
 * (strings): THEME_ID, THEME_TYPE, THEME_TITLE (the title), THEME_NAV_CL, THEME_CHILD_BG,
 * THEME_CL_BG, THEME_PAGE_BG (colours and background image). Plain screen for now: the title, back
 * and the "nothing here" tip; the goods list comes later.
 */
public class ThemeActivity extends BaseActivity {
    public static final String THEME_ID = "theme_id";
    public static final String THEME_TYPE = "theme_type";
    public static final String THEME_TITLE = "theme_title";
    public static final String THEME_NAV_CL = "theme_nav_cl";
    public static final String THEME_CHILD_BG = "theme_child_bg";
    public static final String THEME_CL_BG = "theme_cl_bg";
    public static final String THEME_PAGE_BG = "theme_page_bg";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.fg_message_no_result_tip)
    RelativeLayout fgMessageNoResultTip;
    @BindView(R.id.themeRV)
    BgRecycleView mRecyclerView;
    @BindView(R.id.aty_theme_ll)
    LinearLayout atyThemeLl;
    @BindView(R.id.common_title_ll_root)
    LinearLayout commonTitleLlRoot;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.fl_bg_layout)
    View flBgLayout;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        unbinder = ButterKnife.bind(this);
        String title = getIntent().getStringExtra(THEME_TITLE);
        commonTitleTvCenter.setText(TextUtils.isEmpty(title) ? getString(R.string.title_theme) : title);
        fgMessageNoResultTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.common_title_ll_back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
