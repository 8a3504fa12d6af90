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
 * The user's orders of one product (已购买 on a product page). Extra PRODUCT_NUM. Plain screen for
 * now: a title bar with back, and what it was opened for.
 */
public class OrderSearchResultActivity extends BaseActivity {
    public static final String PRODUCT_NUM = "product_num";

    public static void start(Context context, String productNum) {
        context.startActivity(new Intent(context, OrderSearchResultActivity.class).putExtra(PRODUCT_NUM, productNum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_result);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_order_search_result);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_product_num), MyUtils.getString(getIntent().getStringExtra(PRODUCT_NUM))));
    }
}
