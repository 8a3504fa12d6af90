package com.evvivo.wcbjdcoupon.ui.tab;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvivo.wcbjdcoupon.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.lannetia.quwa.R;

/**
 * The older share-moments tab, the target of FaQuanFragment_ViewBinding (its fields and onBack);
 * not joined to the app. The first commit names no pages for its pager, so it gets none.
 */
public class FaQuanFragment extends BaseFragment {
    SlidingTabLayout top_title_tab_layout;
    ViewPager viewpager;

    private Unbinder unbinder;

    @Override
    protected int setContentView() {
        return R.layout.fragment_fa_quan;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    /** The top bar's left icon: back, as the host activity does it. */
    public void onBack(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
