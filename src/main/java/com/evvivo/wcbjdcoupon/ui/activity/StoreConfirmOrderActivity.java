package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.ui.fragment.StoreConfirmOrderFragment;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 确认订单 for a store's product (goods type 5): a title bar with back over StoreConfirmOrderFragment,
 * which gets the extras start() puts as its arguments (the same keys as ZiyingConfirmOrderActivity's).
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
        if (savedInstanceState == null) {
            Fragment fragment = new StoreConfirmOrderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.confirm_order_container, fragment)
                    .commit();
        }
    }
}
