package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 确认订单 for a store's product (goods type 5). Extras as start() puts them; GOODS and QUANTITY are
 * shown. Plain screen for now: a title bar with back, and what it was opened for.
 */
public class StoreConfirmOrderActivity extends BaseActivity {
    public static final String GOODS = "goods";
    public static final String SKU = "sku";
    public static final String QUANTITY = "quantity";
    public static final String GROUP_NAME_ID = "groupNameId";
    public static final String ADDRESS = "address";

    public static void start(Context context, ZiyingProductDetailBean.DataDTO.SkuListDTO sku, int quantity,
                             ZiyingProductDetailBean.DataDTO goods, String groupNameId, AddressBean.DataDTO address) {
        context.startActivity(new Intent(context, StoreConfirmOrderActivity.class)
                .putExtra(SKU, sku)
                .putExtra(QUANTITY, quantity)
                .putExtra(GOODS, goods)
                .putExtra(GROUP_NAME_ID, groupNameId)
                .putExtra(ADDRESS, address));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_confirm_order);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_store_confirm_order);
        Object goods = getIntent().getSerializableExtra(GOODS);
        String goodsTitle = goods instanceof ZiyingProductDetailBean.DataDTO ? ((ZiyingProductDetailBean.DataDTO) goods).getTitle() : null;
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_product_title), MyUtils.getString(goodsTitle))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_num), String.valueOf(getIntent().getIntExtra(QUANTITY, 1))));
    }
}
