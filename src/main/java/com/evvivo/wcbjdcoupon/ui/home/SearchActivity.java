package com.evvivo.wcbjdcoupon.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.view.VoiceWaveView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lannetia.quwa.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 搜索 (search), with the views and handlers of SearchActivity_ViewBinding. Extras PLATFORM
 * (GoodsUtils.Platform index as text, "0" for all), KEYWORD (filled into the search box) and
 * SYSTYPE_ID. Plain screen for now: back, clearing the box and the empty-keyword check; the
 * result pages (tabs and pager) and voice search come later.
 */
public class SearchActivity extends BaseActivity {
    public static final String PLATFORM = "platform";
    public static final String KEYWORD = "keyword";
    public static final String SYSTYPE_ID = "systype_id";

    @BindView(R.id.aty_search_et)
    AutoCompleteTextView atySearchEt;
    @BindView(R.id.aty_search_iv_del)
    RelativeLayout atySearchIvDel;
    @BindView(R.id.business_tab_layout)
    SlidingTabLayout business_tab_layout;
    @BindView(R.id.vp_search_view)
    ViewPager vp_search_view;
    @BindView(R.id.common_title_tv_center)
    TextView common_title_tv_center;
    @BindView(R.id.recordImg)
    ImageView recordImg;
    @BindView(R.id.recordActionLayout)
    ViewGroup recordActionLayout;
    @BindView(R.id.closeRecordImg)
    ImageView closeRecordImg;
    @BindView(R.id.recordActionUpTipsTV)
    TextView recordActionUpTipsTV;
    @BindView(R.id.recordActionUpTV)
    TextView recordActionUpTV;
    @BindView(R.id.recordResultLayout)
    ViewGroup recordResultLayout;
    @BindView(R.id.recordResultTv)
    TextView recordResultTv;
    @BindView(R.id.recordFailTv)
    TextView recordFailTv;
    @BindView(R.id.recordTipsLayout)
    ViewGroup recordTipsLayout;
    @BindView(R.id.recordTimeSmallLayout)
    ViewGroup recordTimeSmallLayout;
    @BindView(R.id.jiantouRecordImg)
    ImageView jiantouRecordImg;
    @BindView(R.id.recordRootLayout)
    ViewGroup recordRootLayout;
    @BindView(R.id.recordVoiceWave)
    VoiceWaveView recordVoiceWave;

    private Unbinder unbinder;

    public static void start(Context context, String platform, String keyword, String systypeId) {
        context.startActivity(new Intent(context, SearchActivity.class)
                .putExtra(PLATFORM, platform)
                .putExtra(KEYWORD, keyword)
                .putExtra(SYSTYPE_ID, systypeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        unbinder = ButterKnife.bind(this);
        common_title_tv_center.setText(R.string.title_search);
        String keyword = getIntent().getStringExtra(KEYWORD);
        if (!TextUtils.isEmpty(keyword)) atySearchEt.setText(keyword);
    }

    @OnClick({R.id.aty_search_ll_back, R.id.common_title_ll_back})
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.aty_search_iv_del)
    public void onSearchDel(View view) {
        atySearchEt.setText("");
    }

    @OnClick(R.id.aty_search_ll_search)
    public void onSearch(View view) {
        if (TextUtils.isEmpty(atySearchEt.getText().toString().trim())) {
            ToastUtils.toast(getString(R.string.search_empty));
        }
    }

    @OnClick(R.id.recordSearchImg)
    public void startRecordSearch(View view) {
        ToastUtils.toast(getString(R.string.search_voice_unavailable));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
