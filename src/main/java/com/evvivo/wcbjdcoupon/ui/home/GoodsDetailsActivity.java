package com.evvivo.wcbjdcoupon.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 商品详情 of another platform's goods (JD, Taobao, PDD). Extras SKU_ID, GOODS_ID, PLATFORM
 * (GoodsUtils.Platform index as text). Plain screen for now: a title bar with back, and what it
 * was opened for.
 */
public class GoodsDetailsActivity extends BaseActivity {
    public static final String SKU_ID = "sku_id";
    public static final String GOODS_ID = "goods_id";
    public static final String PLATFORM = "platform";

    public static void start(Context context, String skuId, String platform) {
        start(context, skuId, skuId, platform);
    }

    public static void start(Context context, String skuId, String goodsId, String platform) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                .putExtra(SKU_ID, skuId)
                .putExtra(GOODS_ID, goodsId)
                .putExtra(PLATFORM, platform));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_goods_details);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_sku_id), MyUtils.getString(getIntent().getStringExtra(SKU_ID))));
    }
}
