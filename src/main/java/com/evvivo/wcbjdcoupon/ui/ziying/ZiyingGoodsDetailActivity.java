package com.evvivo.wcbjdcoupon.ui.ziying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ZiyingGoodsDetailFragment;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 商品详情 (a product of the app's own shop): a title bar with back over ZiyingGoodsDetailFragment,
 * which reads this screen's extras itself: PRODUCT_NUM (the product number), SKU_ID (a preselected
 * sku: the page goes straight to buying it), GROUP_NAME_ID (the group-buy group the order is for)
 * and CLICK_SOURCE_ID (where the tap came from, sent with the detail request).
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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.goods_detail_container, new ZiyingGoodsDetailFragment())
                    .commit();
        }
    }
}
