package com.evvivo.wcbjdcoupon.ui.ziying;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ZiyingConfirmOrderFragment;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 确认订单 for buying one product of the app's own shop now: a title bar with back over
 * ZiyingConfirmOrderFragment, which gets this screen's extras as its arguments: GOODS
 * (ZiyingProductDetailBean.DataDTO), SKU (its SkuListDTO, when one was chosen), QUANTITY (1 when
 * absent), GROUP_NAME_ID and ADDRESS (the AddressBean.DataDTO the product page showed, may be absent).
 */
public class ZiyingConfirmOrderActivity extends BaseActivity {
    public static final String GOODS = "goods";
    public static final String SKU = "sku";
    public static final String QUANTITY = "quantity";
    public static final String GROUP_NAME_ID = "groupNameId";
    public static final String ADDRESS = "address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_confirm_order);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_confirm_order);
        if (savedInstanceState == null) {
            Fragment fragment = new ZiyingConfirmOrderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.confirm_order_container, fragment)
                    .commit();
        }
    }
}
