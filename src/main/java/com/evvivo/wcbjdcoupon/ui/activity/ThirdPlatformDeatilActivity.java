package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 京东 / 淘宝 / 拼多多订单 (orders from another platform). Extras SHOW_PLATFORM (int, GoodsUtils.Platform
 * index), SHOW_TYPE (int) and, from the "mine" page, ORDER_STATUS (a GoodsUtils.OrderStatus).
 * Plain screen for now: a title bar with back, and what it was opened for.
 */
public class ThirdPlatformDeatilActivity extends BaseActivity {
    public static final String SHOW_PLATFORM = "showplaform";
    public static final String SHOW_TYPE = "showtype";
    public static final String ORDER_STATUS = "order_status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_platform_deatil);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_third_platform_deatil);
        TextView info = findViewById(R.id.screen_info);
        int platform = getIntent().getIntExtra(SHOW_PLATFORM, GoodsUtils.Platform.JINGDONG.index);
        for (GoodsUtils.Platform p : GoodsUtils.Platform.values()) {
            if (p.index == platform) info.setText(getString(R.string.screen_extra, getString(R.string.label_platform), p.name));
        }
    }
}
