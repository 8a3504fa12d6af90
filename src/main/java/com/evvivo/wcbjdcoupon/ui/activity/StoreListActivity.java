package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 店铺列表 (shops). Opened by the banner router (type 23). Plain screen for now: a title bar with
 * back.
 */
public class StoreListActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_store_list);
    }
}
