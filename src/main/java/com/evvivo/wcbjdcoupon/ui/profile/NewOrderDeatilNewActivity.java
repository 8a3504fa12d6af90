package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.order.fragment.ZiyingOrderListFragment;
import com.evvivo.wcbjdcoupon.ui.profile.fragment.ZiyingQuwaBusinessFragment;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;
import com.evvivo.wcbjdcoupon.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 (orders of the app's own shop): tabs "all" and each OrderHelper.OrderStatus over
 * ZiyingOrderListFragment, then the business (team) orders. Extras ORDER_STATUS (an
 * OrderHelper.OrderStatus: the tab to open on; absent = all), SHOW_PLATFORM (a GoodsUtils.Platform
 * index; only the own shop here), SHOW_TYPE (1 = open on the business tab, else the status tabs),
 * CUSTOMER_ID (a customer whose business orders to show; opens the business tab).
 */
public class NewOrderDeatilNewActivity extends BaseActivity {
    public static final String ORDER_STATUS = "order_status";
    public static final String SHOW_PLATFORM = "showplaform";
    public static final String SHOW_TYPE = "showtype";
    public static final String CUSTOMER_ID = "customerid";

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_deatil_new);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_new_order_deatil_new);

        OrderHelper.OrderStatus status = (OrderHelper.OrderStatus) getIntent().getSerializableExtra(ORDER_STATUS);
        fragments.add(ZiyingOrderListFragment.Companion.newInstance(null));
        titles.add(getString(R.string.orderlist_tab_all));
        int current = 0;
        for (OrderHelper.OrderStatus orderStatus : OrderHelper.OrderStatus.Companion.getAllOrderStatus()) {
            if (orderStatus == status) {
                current = fragments.size();
            }
            fragments.add(ZiyingOrderListFragment.Companion.newInstance(orderStatus));
            titles.add(orderStatus.getStatusText());
        }
        int businessTab = addBusinessTab();
        if (getIntent().getIntExtra(SHOW_TYPE, 0) == 1
                || !TextUtils.isEmpty(getIntent().getStringExtra(CUSTOMER_ID))) {
            current = businessTab;
        }

        NoScrollViewPager viewPager = findViewById(R.id.order_view_pager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        viewPager.setCurrentItem(current, false);
        SlidingTabLayout tabLayout = findViewById(R.id.order_tab_layout);
        tabLayout.setViewPager(viewPager);
    }

    /** The business (team) orders tab of the own shop; its index. */
    private int addBusinessTab() {
        ZiyingQuwaBusinessFragment business = new ZiyingQuwaBusinessFragment();
        business.setOrderType(1);
        business.setPlatformType(GoodsUtils.Platform.ZIYING);
        fragments.add(business);
        titles.add(getString(R.string.orderlist_tab_business));
        return fragments.size() - 1;
    }
}
