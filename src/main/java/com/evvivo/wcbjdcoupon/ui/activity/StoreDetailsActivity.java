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
 * 店铺详情 (the store a product belongs to). Extra STORE_ID. Plain screen for now: a title bar with
 * back, and what it was opened for.
 */
public class StoreDetailsActivity extends BaseActivity {
    public static final String STORE_ID = "store_id";

    public static void start(Context context, String storeId) {
        context.startActivity(new Intent(context, StoreDetailsActivity.class).putExtra(STORE_ID, storeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_store_details);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_store_id), MyUtils.getString(getIntent().getStringExtra(STORE_ID))));
    }
}
