package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 寄回商品: an approved return whose goods the buyer still has to send back. Extra ORDER_NUMBER.
 * Plain screen: a title bar with back and the order it is for.
 */
public class ReturnGoodsActivity extends BaseActivity {
    public static final String ORDER_NUMBER = "order_number";

    public static void start(Context context, String orderNumber) {
        context.startActivity(new Intent(context, ReturnGoodsActivity.class).putExtra(ORDER_NUMBER, orderNumber));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.orderlist_return_goods_title);
        String orderNumber = getIntent().getStringExtra(ORDER_NUMBER);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.orderlist_return_goods_tip, orderNumber == null ? "" : orderNumber));
    }
}
