package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 运营商资料 (the operator's details, for contracts already signed). Extra (int): OPERATER_TYPE;
 * UpgradeUpdataStatusOperaterActivity passes 1. Plain screen for now: title and back.
 */
public class UpgradeTheOperaterEditInfoActivity extends BaseActivity {
    public static final String OPERATER_TYPE = "operater_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_the_operater_edit_info);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.upgrade_operater_edit_title);
    }
}
