package com.evvivo.wcbjdcoupon.ui.ziying;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 确认订单 for buying one product of the app's own shop now. Extras GOODS (ZiyingProductDetailBean.
 * DataDTO) and QUANTITY (1 when absent); callers also pass "sku", "groupNameId" and "address", not
 * read yet. Plain screen for now: a title bar with back, and what it was opened for.
 */
public class ZiyingConfirmOrderActivity extends BaseActivity {
    public static final String GOODS = "goods";
    public static final String QUANTITY = "quantity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_confirm_order);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_confirm_order);
        Object goods = getIntent().getSerializableExtra(GOODS);
        String goodsTitle = goods instanceof ZiyingProductDetailBean.DataDTO ? ((ZiyingProductDetailBean.DataDTO) goods).getTitle() : null;
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_product_title), MyUtils.getString(goodsTitle))
                + "\n" + getString(R.string.screen_extra, getString(R.string.label_num), String.valueOf(getIntent().getIntExtra(QUANTITY, 1))));
    }
}
