package com.evvivo.wcbjdcoupon.ui.ziying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 品牌专场 (one brand's goods). Extra BRAND_ID. Plain screen for now: a title bar with back, and what
 * it was opened for.
 */
public class PinpaizhuanchangActivity extends BaseActivity {
    public static final String BRAND_ID = "brand_id";

    public static void start(Context context, String brandId) {
        context.startActivity(new Intent(context, PinpaizhuanchangActivity.class).putExtra(BRAND_ID, brandId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinpaizhuanchang);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_pinpaizhuanchang);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_brand_id), MyUtils.getString(getIntent().getStringExtra(BRAND_ID))));
    }
}
