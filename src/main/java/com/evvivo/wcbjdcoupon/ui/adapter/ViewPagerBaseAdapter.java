/*
 * Feeds a ViewPager from a caller-supplied list of fragments, returning the fragment at each
 * index. A null list reports zero pages, and getItem indexes the list directly, so positions must
 * stay within its size.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerBaseAdapter extends FragmentPagerAdapter {
    private List<Fragment> list = new ArrayList<>();

    public ViewPagerBaseAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }
}
