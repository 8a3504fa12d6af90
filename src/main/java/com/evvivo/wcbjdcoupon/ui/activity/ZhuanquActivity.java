package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 专区 (a themed zone). Extras TYPE and ID. Opened through IntentUtils.gotoZhuanquActivity. Plain
 * screen for now: a title bar with back, and what it was opened for.
 */
public class ZhuanquActivity extends BaseActivity {
    public static final String TYPE = "type";
    public static final String ID = "ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanqu);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_zhuanqu);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_zone_id), MyUtils.getString(getIntent().getStringExtra(TYPE))));
    }
}
