package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 我的订单 (orders of the app's own shop). Extras ORDER_STATUS (an OrderHelper.OrderStatus: the tab to
 * show; absent = all), SHOW_PLATFORM and SHOW_TYPE (ints, as for ThirdPlatformDeatilActivity),
 * CUSTOMER_ID (a customer whose team orders to show). Plain screen for now: a title bar with back,
 * and what it was opened for.
 */
public class NewOrderDeatilNewActivity extends BaseActivity {
    public static final String ORDER_STATUS = "order_status";
    public static final String SHOW_PLATFORM = "showplaform";
    public static final String SHOW_TYPE = "showtype";
    public static final String CUSTOMER_ID = "customerid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_deatil_new);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_new_order_deatil_new);
        TextView info = findViewById(R.id.screen_info);
        OrderHelper.OrderStatus status = (OrderHelper.OrderStatus) getIntent().getSerializableExtra(ORDER_STATUS);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_order_status),
                status != null ? status.getStatusText() : getString(R.string.order_status_all)));
    }
}
