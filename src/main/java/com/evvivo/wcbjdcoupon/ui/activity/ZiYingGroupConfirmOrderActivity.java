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
 * 确认订单 for a group buy (a suit), started by the order list's "buy again" with the order's
 * suit_product_id, an extra (null there) and the quantity. Plain screen for now: a title bar with
 * back, and what it was opened for.
 */
public class ZiYingGroupConfirmOrderActivity extends BaseActivity {
    public static final String SUIT_ID = "suit_id";
    public static final String EXTRA = "extra";
    public static final String QUANTITY = "quantity";

    public static void start(Context context, String suitId, String extra, int quantity) {
        context.startActivity(new Intent(context, ZiYingGroupConfirmOrderActivity.class)
                .putExtra(SUIT_ID, suitId)
                .putExtra(EXTRA, extra)
                .putExtra(QUANTITY, quantity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_group_confirm_order);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_group_confirm_order);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_suit_id), MyUtils.getString(getIntent().getStringExtra(SUIT_ID)))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_num), String.valueOf(getIntent().getIntExtra(QUANTITY, 1))));
    }
}
