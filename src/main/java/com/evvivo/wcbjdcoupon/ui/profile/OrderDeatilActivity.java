/*
 * Shows an order-details screen whose body is a two-page pager, with OrderMyFragment at page 0 and
 * an OrderTeamFragment at page 1, and a radio group above it acting as the tab bar. onCreate
 * inflates the layout, binds the views through ButterKnife, sets the title and calls initData to
 * wire everything together. Two listeners keep tabs and pages in step. Checking a radio button
 * goes through switchView and changeFragment to setCurrentItem. Selecting a page calls
 * setScrollByRadioGroup, which checks the matching button and shows its underline.
 */
package com.evvivo.wcbjdcoupon.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.profile.fragment.OrderMyFragment;
import com.evvivo.wcbjdcoupon.ui.profile.fragment.OrderTeamFragment;
import com.evvivo.wcbjdcoupon.widget.NoScrollViewPager;
import com.lannetia.quwa.R;

public class OrderDeatilActivity extends BaseActivity {
    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.order_radio_button_my)
    RadioButton orderRadioButtonMy;
    @BindView(R.id.order_radio_button_team)
    RadioButton orderRadioButtonTeam;
    @BindView(R.id.order_radio_group_button)
    RadioGroup orderRadioGroupButton;
    @BindView(R.id.order_line_my)
    RelativeLayout orderLineMy;
    @BindView(R.id.order_line_team)
    RelativeLayout orderLineTeam;
    @BindView(R.id.order_vp_home_pager)
    NoScrollViewPager vpHomePager;

    //多个Fragment
    OrderMyFragment orderMyFragment;
    OrderTeamFragment orderTeamFragment;
    OrderTeamFragment otherFragment;

    private Context mContext;

    private String mFrom;
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_deatil);
        // Must follow setContentView, since binding looks the views up in the inflated content;
        // setting the title below needs commonTitleTvCenter to be bound already.
        ButterKnife.bind(this);

        commonTitleTvCenter.setText("订单明细");
        initData();
    }

    /**
     * Bound to the back container's click by the generated binding; closing the activity is its
     * only action.
     */
    @OnClick({R.id.common_title_ll_back})
    public void OnBack() {
        finish();
    }

    public void initData() {
        // FragmentPagerAdapter asks getItem only for a position its fragment manager holds no
        // fragment for yet, so the fields assigned here point at the instances it creates.
        vpHomePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    orderMyFragment = new OrderMyFragment();
                    return orderMyFragment;
                } else if (position == 1) {
                    orderTeamFragment = new OrderTeamFragment();
                    return orderTeamFragment;
                } else if (position == 2) {
                    otherFragment = new OrderTeamFragment();
                    return otherFragment;
                } else {
                    if (orderMyFragment == null) {
                        orderMyFragment = new OrderMyFragment();
                    }
                    return orderMyFragment;
                }
            }

            @Override
            public int getCount() {
                // Two pages, matching the two radio buttons, so the pager requests positions 0 and
                // 1.
                return 2;
            }
        });
        // A limit of 2 keeps the other page alive while one is shown, so switching tabs does not
        // rebuild its view.
        vpHomePager.setOffscreenPageLimit(2);//设置预加载
        // The custom pager is given setScroll(false); page changes here are driven from the radio
        // group through setCurrentItem.
        vpHomePager.setScroll(false);
        //设置页面滑动改变监听radioGroup
        vpHomePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step with the page; the setChecked calls there fire
                // onCheckedChanged, which asks for the page that is already current.
                setScrollByRadioGroup(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //BottomRadioGroup切换事件监听，用于切换Fragment
        orderRadioGroupButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchView(checkedId);
            }
        });
    }

    /**
     * Position 0 checks the "my" button and shows its underline while hiding the other; position 1
     * does the reverse; any other position changes nothing. Underlines switch between VISIBLE and
     * INVISIBLE, not GONE, so the header keeps its layout.
     */
    public void setScrollByRadioGroup(int position) {
        if (position == 0) {
            orderRadioButtonMy.setChecked(true);
            orderRadioButtonTeam.setChecked(false);
            orderLineMy.setVisibility(View.VISIBLE);
            orderLineTeam.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            orderRadioButtonMy.setChecked(false);
            orderRadioButtonTeam.setChecked(true);
            orderLineMy.setVisibility(View.INVISIBLE);
            orderLineTeam.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a checked radio button id to a page index: the "my" button to 0 and the "team" button
     * to 1; other ids are ignored.
     */
    private void switchView(int checkId) {
        switch (checkId) {
            case R.id.order_radio_button_my:
                changeFragment(0);
                break;
            case R.id.order_radio_button_team:
                changeFragment(1);
                break;
        }
    }

    private void changeFragment(int position) {
        vpHomePager.setCurrentItem(position);
    }

}
