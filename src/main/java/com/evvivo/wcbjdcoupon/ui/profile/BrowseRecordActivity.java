package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBrowaseRecordBinding;

/** 我的足迹 (browse record). Plain screen: its own title bar with back. */
public class BrowseRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_record);
        LayoutCommonTitleBrowaseRecordBinding title =
                LayoutCommonTitleBrowaseRecordBinding.bind(findViewById(R.id.browseRecordTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_browse_record);
    }
}
