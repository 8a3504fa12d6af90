package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 领券中心 (coupon centre). Extra POSITION (int): the tab to show first, 0 by default. Opened through
 * IntentUtils.gotoCouponCenterActivity. Plain screen for now: a title bar with back, and what it
 * was opened for.
 */
public class CouponCenterActivity extends BaseActivity {
    public static final String POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_coupon_center);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_position), String.valueOf(getIntent().getIntExtra(POSITION, 0))));
    }
}
