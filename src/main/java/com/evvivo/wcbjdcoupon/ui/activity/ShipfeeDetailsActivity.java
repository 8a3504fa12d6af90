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
 * 运费险详情 (return-shipping insurance of an order item). Extras: ORDER_NUMBER, TYPE (int),
 * PRODUCT_IMAGE, PRODUCT_TITLE, SPECIFICATION (the sku values run together), NUM, PRICE, SOURCE.
 * Opened from DialogHelper's order-item dialog. Plain screen for now: a title bar with back, and
 * what it was opened for.
 */
public class ShipfeeDetailsActivity extends BaseActivity {
    public static final String ORDER_NUMBER = "order_number";
    public static final String TYPE = "type";
    public static final String PRODUCT_IMAGE = "product_image";
    public static final String PRODUCT_TITLE = "product_title";
    public static final String SPECIFICATION = "specification";
    public static final String NUM = "num";
    public static final String PRICE = "price";
    public static final String SOURCE = "source";

    public static void start(Context context, String orderNumber, int type, String productImage, String productTitle,
                             String specification, String num, String price, String source) {
        context.startActivity(new Intent(context, ShipfeeDetailsActivity.class)
                .putExtra(ORDER_NUMBER, orderNumber)
                .putExtra(TYPE, type)
                .putExtra(PRODUCT_IMAGE, productImage)
                .putExtra(PRODUCT_TITLE, productTitle)
                .putExtra(SPECIFICATION, specification)
                .putExtra(NUM, num)
                .putExtra(PRICE, price)
                .putExtra(SOURCE, source));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipfee_details);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_shipfee_details);
        TextView info = findViewById(R.id.screen_info);
        Intent intent = getIntent();
        info.setText(getString(R.string.screen_extra, getString(R.string.label_order_number), MyUtils.getString(intent.getStringExtra(ORDER_NUMBER)))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_product_title), MyUtils.getString(intent.getStringExtra(PRODUCT_TITLE)))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_specification), MyUtils.getString(intent.getStringExtra(SPECIFICATION)))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_num), MyUtils.getString(intent.getStringExtra(NUM)))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_price), MyUtils.getString(intent.getStringExtra(PRICE))));
    }
}
