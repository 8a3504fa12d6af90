/*
 * Lazily builds a nested pager of six order-status tabs. onCreate reads an optional "from"
 * argument and takes a token from the cached login object. onCreateView inflates fragment_order_my
 * and binds the tab strip and pager. lazyLoad then creates one OrderItemOneFragment per tab,
 * numbered through the "order_item" argument, and hands them with their titles to
 * BasePagerAdapter; the tab strip reads them through the pager.
 */
package com.evvivo.wcbjdcoupon.ui.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvivo.wcbjdcoupon.base.LazyLoadFragment;
import com.evvivo.wcbjdcoupon.bean.CommunityHotGoodsHomeInfo;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.ui.adapter.CommunityHotGoodsListAdapter;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.widget.PagerSlidingTabStripTwo;
import com.lannetia.quwa.R;

import java.util.ArrayList;
import java.util.List;

public class OrderMyFragment extends LazyLoadFragment {
    View rootview;
    Unbinder unbinder;
    @BindView(R.id.aty_seconds_kill_tabs1)
    PagerSlidingTabStripTwo atySecondsKillTabs1;
    @BindView(R.id.aty_seconds_kill_viewPager)
    ViewPager atySecondsKillViewPager;

    CommunityHotGoodsListAdapter communityListAdapter;
    ArrayList<CommunityHotGoodsHomeInfo.DataEntity.ListEntity> list;

    //底部有几条横线
    List<Fragment> fragments;
    String[] tabTitles;
    private View emptyView;
    private String mFrom;
    int page = 1;
    ACache aCache;
    UserLoginInfo userLoginInfo;
    String token;



    /**
     * 使用newInstance方法 可以向fragment中传递参数
     * 这是一种常用的模式
     */
    public static OrderMyFragment newInstance(String param1) {
        OrderMyFragment fragment = new OrderMyFragment();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFrom = getArguments().getString("from");
        }
        // mContext is inherited from the base class; the cache lookup below needs it, so it is set
        // first.
        mContext = getActivity();

        aCache = ACache.get(mContext);
        // The object cached under the "token" key is cast to UserLoginInfo; when nothing is
        // cached, token stays null.
        userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        if (userLoginInfo != null) {
            token = userLoginInfo.getData().getToken();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // the container.
        rootview = inflater.inflate(R.layout.fragment_order_my, null);
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the fields stay null until onCreateView binds again.
        unbinder.unbind();
    }



    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int setContentView() {
        // Returns 0; the layout is inflated in onCreateView instead.
        return 0;
    }


    @Override
    protected void lazyLoad() {
        // A fresh list on each call, so running lazyLoad again replaces the pages rather than
        // appending to them.
        fragments = new ArrayList<>();

        List<String> title = new ArrayList<>();
        title.add("全部");
        title.add("待付款");
        title.add("已付款");
        title.add("已完成");
        title.add("已结算");
        title.add("无效");

        for (int i = 0, len = title.size(); i < len; i++) {
            OrderItemOneFragment orderItemOneFragment = new OrderItemOneFragment();
            Bundle arguments = new Bundle();
            // Tab indexes start at 0 but the argument starts at 1: "全部" at index 0 gets order_item
            // 1, and "无效" at index 5 gets 6.
            int k = i + 1;
            arguments.putInt("order_item", k);
            orderItemOneFragment.setArguments(arguments);
            fragments.add(orderItemOneFragment);
        }
        // Titles keep the same order as fragments, since the adapter indexes both arrays by the
        // same position.
        tabTitles = title.toArray(new String[title.size()]);

        // The child fragment manager is used because these pages live inside this fragment.
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        atySecondsKillViewPager.setAdapter(pagerAdapter);
        // The strip is attached only after the pager has its adapter, so it can read the page
        // count and titles from it.
        atySecondsKillTabs1.setViewPager(atySecondsKillViewPager);
    }

    /**
     * Serves a fixed list of fragments with parallel titles; both must have the same length, or
     * getPageTitle goes out of range.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> framgnets;
        private String[] tabTitles;

        public BasePagerAdapter(FragmentManager fm, List<Fragment> framgnets, String[] tabTitles) {
            super(fm);
            this.framgnets = framgnets;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return framgnets.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return framgnets == null ? 0 : framgnets.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
