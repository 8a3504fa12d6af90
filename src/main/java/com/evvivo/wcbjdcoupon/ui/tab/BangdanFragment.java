/*
 * Builds a ranking screen with two rows of tabs: a top row that picks the ranking type, and a
 * sliding row with one page per shopping platform. Selecting a top tab posts the chosen rank type
 * on the default EventBus, where PlatformPaihangFragment.onEvent listens for it. The sliding row
 * is driven by the ViewPager's adapter, so the pager is filled before the strip is attached.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseFragment;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.widget.tablayout.SimpleCustomTabEntity;
import com.lannetia.quwa.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BangdanFragment extends BaseFragment {


    @BindView(R.id.top_title_tab_layout)
    CommonTabLayout top_title_tab_layout;
    @BindView(R.id.platform_tab_layout)
    SlidingTabLayout platform_tab_layout;
    @BindView(R.id.view_pager)
    ViewPager viewpager;

    @Override
    protected int setContentView() {
        return R.layout.fragment_bangdan;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {


        ArrayList<CustomTabEntity> tablistData = new ArrayList<>();
        tablistData.add(new SimpleCustomTabEntity("实时排行"));
        tablistData.add(new SimpleCustomTabEntity("今日排行"));
        top_title_tab_layout.setTabData(tablistData);
        top_title_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Maps tab position to rank type: tab 0 sends 1 and tab 1 sends 2. Reselecting a
                // tab posts nothing.
                EventBus.getDefault().post(new MessageEvent("EVENT_refrensh_rankType", i == 0 ? 1 : 2));
            }

            @Override
            public void onTabReselect(int i) {

            }
        });



        // The first two platforms are always listed, and the third only when the application flag
        // isShowPdd is set, so there are 2 or 3 pages.
        ArrayList<GoodsUtils.Platform> platformsList=new ArrayList<>();
        platformsList.add(GoodsUtils.Platform.TAOBAO);
        platformsList.add(GoodsUtils.Platform.JINGDONG);
        if (WcbApplication.getInstance().isShowPdd){
            platformsList.add(GoodsUtils.Platform.PINDUODUO);
        }
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Each page gets its own PlatformPaihangFragment, told its platform before it is
                // attached, because the platform index is sent with every goods request it makes.
                PlatformPaihangFragment fragment = new PlatformPaihangFragment();
                fragment.setPlatformType(platformsList.get(i));
                return fragment;
            }

            @Override
            public int getCount() {
                return platformsList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return platformsList.get(position).name;
            }
        });

        // Called after setAdapter so the strip can take its tab count and titles from getCount and
        // getPageTitle.
        platform_tab_layout.setViewPager(viewpager);

    }

    @Override
    protected void main() {

    }

}
