package com.evvivo.wcbjdcoupon.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 申请售后 (return / refund an order). Extra ORDER_ITEM: the order (ZiyingOrderDetailBean.DataDTO,
 * Serializable), kept in orderItem for the pages it will host. Plain screen for now: a title bar
 * with back, and what it was opened for.
 */
public class ReturnGoodsRefundActivity extends BaseActivity {
    public static final String ORDER_ITEM = "order_item";

    /** The order this after-sales request is for; null when the screen was opened without one. */
    public ZiyingOrderDetailBean.DataDTO orderItem;
    private LayoutCommonTitleBinding title;

    public static void start(Context context, ZiyingOrderDetailBean.DataDTO orderItem) {
        context.startActivity(new Intent(context, ReturnGoodsRefundActivity.class).putExtra(ORDER_ITEM, orderItem));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_refund);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_return_goods_refund);
        TextView info = findViewById(R.id.screen_info);
        this.title = title;
        orderItem = (ZiyingOrderDetailBean.DataDTO) getIntent().getSerializableExtra(ORDER_ITEM);
        String orderNumber = orderItem != null && orderItem.getOrder_main() != null ? orderItem.getOrder_main().getOrder_number() : null;
        info.setText(getString(R.string.screen_extra, getString(R.string.label_order_number), MyUtils.getString(orderNumber)));
    }

    /** Shows title in the title bar (the pages this screen hosts name the step). */
    public void setTitle(String title) {
        this.title.commonTitleTvCenter.setText(title);
    }
}
