package com.evvivo.wcbjdcoupon.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 活动商品列表 (goods of a banner activity, e.g. 限时补贴). Extras (strings): BANNER_ID, BANNER_TITLE (the
 * title), BANNER_TYPE, BANNER_API_TYPE, PLATFORM_TYPE. Plain screen for now: a title bar with
 * back.
 */
public class BanneractivitiesActivity extends BaseActivity {
    public static final String BANNER_ID = "activities_banner_id";
    public static final String BANNER_TITLE = "activities_banner_title";
    public static final String BANNER_TYPE = "activities_banner_type";
    public static final String BANNER_API_TYPE = "activities_banner_api_type";
    public static final String PLATFORM_TYPE = "platformtype";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banneractivities);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_banneractivities);
        String bannerTitle = getIntent().getStringExtra(BANNER_TITLE);
        if (!TextUtils.isEmpty(bannerTitle)) title.commonTitleTvCenter.setText(bannerTitle);
    }
}
