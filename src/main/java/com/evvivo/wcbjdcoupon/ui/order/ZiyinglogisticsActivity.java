package com.evvivo.wcbjdcoupon.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 物流详情 (the shipping progress of an order). Extra ORDER_NUMBER. Plain screen for now: a title bar
 * with back, and what it was opened for.
 */
public class ZiyinglogisticsActivity extends BaseActivity {
    public static final String ORDER_NUMBER = "order_number";

    public static void start(Context context, String orderNumber) {
        context.startActivity(new Intent(context, ZiyinglogisticsActivity.class).putExtra(ORDER_NUMBER, orderNumber));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_logistics);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_logistics);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_order_number), MyUtils.getString(getIntent().getStringExtra(ORDER_NUMBER))));
    }
}
