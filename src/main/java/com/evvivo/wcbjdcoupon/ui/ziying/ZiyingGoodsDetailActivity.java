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
 * 商品详情 (a product of the app's own shop). Extras PRODUCT_NUM (the product number, shown), SKU_ID
 * (a preselected sku), GROUP_NAME_ID and CLICK_SOURCE_ID (no caller sets these yet). Plain screen
 * for now: a title bar with back, and what it was opened for.
 */
public class ZiyingGoodsDetailActivity extends BaseActivity {
    public static final String PRODUCT_NUM = "product_num";
    public static final String GROUP_NAME_ID = "group_name_id";
    public static final String CLICK_SOURCE_ID = "click_source_id";
    public static final String SKU_ID = "sku_id";

    public static void start(Context context, String productNum) {
        context.startActivity(new Intent(context, ZiyingGoodsDetailActivity.class).putExtra(PRODUCT_NUM, productNum));
    }

    public static void start(Context context, String productNum, String skuId) {
        context.startActivity(new Intent(context, ZiyingGoodsDetailActivity.class)
                .putExtra(PRODUCT_NUM, productNum)
                .putExtra(SKU_ID, skuId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_goods_detail);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_goods_detail);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_product_num), MyUtils.getString(getIntent().getStringExtra(PRODUCT_NUM))));
    }
}
