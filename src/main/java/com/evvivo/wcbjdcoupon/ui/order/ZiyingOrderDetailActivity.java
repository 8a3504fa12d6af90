package com.evvivo.wcbjdcoupon.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.order.fragment.ZiyingOrderDetailFragment;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 订单详情 (one order of the app's own shop). Extras ORDER_NUMBER and, optionally, ORDER_STATUS (an
 * OrderHelper.OrderStatus): a title bar with back over ZiyingOrderDetailFragment.
 */
public class ZiyingOrderDetailActivity extends BaseActivity {
    public static final String ORDER_NUMBER = "order_number";
    public static final String ORDER_STATUS = "order_status";

    public static void start(Context context, String orderNumber) {
        context.startActivity(new Intent(context, ZiyingOrderDetailActivity.class).putExtra(ORDER_NUMBER, orderNumber));
    }

    public static void start(Context context, String orderNumber, OrderHelper.OrderStatus orderStatus) {
        context.startActivity(new Intent(context, ZiyingOrderDetailActivity.class)
                .putExtra(ORDER_NUMBER, orderNumber)
                .putExtra(ORDER_STATUS, orderStatus));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_order_detail);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_order_detail);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.orderDetailContainer, ZiyingOrderDetailFragment.Companion.newInstance(
                            getIntent().getStringExtra(ORDER_NUMBER),
                            (OrderHelper.OrderStatus) getIntent().getSerializableExtra(ORDER_STATUS)))
                    .commit();
        }
    }
}
