package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.widget.NoScrollViewPager;
import com.lannetia.quwa.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 助理管理 (SmartAssistantListAdapter opens it for a group whose assistant is open), with the views
 * and handler of SmartAssistantNewMangerActivity_ViewBinding. Extra (string): GroupID. Plain screen
 * for now: the title, back and the two tabs, which move their underline; the pager has no pages yet.
 */
public class SmartAssistantNewMangerActivity extends BaseActivity {
    public static final String GroupID = "group_name_id";

    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.community_radio_button_hotgoods)
    RadioButton communityRadioButtonHotgoods;
    @BindView(R.id.community_radio_button_material)
    RadioButton communityRadioButtonMaterial;
    @BindView(R.id.community_radio_group_button)
    RadioGroup communityRadioGroupButton;
    @BindView(R.id.community_line_hotgoods)
    RelativeLayout communityLineHotgoods;
    @BindView(R.id.community_line_material)
    RelativeLayout communityLineMaterial;
    @BindView(R.id.community_radio_button_rl)
    FrameLayout communityRadioButtonRl;
    @BindView(R.id.community_vp_home_pager)
    NoScrollViewPager vpHomePager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_assistant_new_manger);
        unbinder = ButterKnife.bind(this);
        commonTitleTvCenter.setText(R.string.smart_assistant_manage_title);
        communityRadioGroupButton.setOnCheckedChangeListener((group, checkedId) -> {
            boolean goods = checkedId == R.id.community_radio_button_hotgoods;
            communityLineHotgoods.setVisibility(goods ? View.VISIBLE : View.INVISIBLE);
            communityLineMaterial.setVisibility(goods ? View.INVISIBLE : View.VISIBLE);
            vpHomePager.setCurrentItem(goods ? 0 : 1);
        });
    }

    @OnClick(R.id.common_title_ll_back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
