package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 优惠券可用商品 (goods a coupon applies to). Extra COUPON_ID: the coupon id. Plain screen for now: a
 * title bar with back, and what it was opened for.
 */
public class CouponCategoryActivity extends BaseActivity {
    public static final String COUPON_ID = "coupon_id";

    public static void start(Context context, String couponId) {
        context.startActivity(new Intent(context, CouponCategoryActivity.class).putExtra(COUPON_ID, couponId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_category);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_coupon_category);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_coupon_id), MyUtils.getString(getIntent().getStringExtra(COUPON_ID))));
    }
}
