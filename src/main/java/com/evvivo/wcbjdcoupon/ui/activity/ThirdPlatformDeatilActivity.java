package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.profile.fragment.BusinessOrderFragment;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 京东 / 淘宝 / 拼多多订单 (orders from another platform): a BusinessOrderFragment of the platform
 * SHOW_PLATFORM (int, GoodsUtils.Platform index; JD when absent) and the order type SHOW_TYPE (int:
 * 0 my orders, 1 team orders, other: other orders). The fragment reads ORDER_STATUS (a
 * GoodsUtils.OrderStatus, from the "mine" page) itself: the status tab to open on.
 */
public class ThirdPlatformDeatilActivity extends BaseActivity {
    public static final String SHOW_PLATFORM = "showplaform";
    public static final String SHOW_TYPE = "showtype";
    public static final String ORDER_STATUS = "order_status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_platform_deatil);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_third_platform_deatil);
        int index = getIntent().getIntExtra(SHOW_PLATFORM, GoodsUtils.Platform.JINGDONG.index);
        GoodsUtils.Platform platform = GoodsUtils.Platform.JINGDONG;
        for (GoodsUtils.Platform p : GoodsUtils.Platform.values()) {
            if (p.index == index) platform = p;
        }
        // a new page each time: the fragment needs its platform before its view is made
        BusinessOrderFragment orders = new BusinessOrderFragment();
        orders.setPlatformType(platform);
        orders.setOrderType(getIntent().getIntExtra(SHOW_TYPE, 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.third_platform_orders, orders).commit();
    }
}
