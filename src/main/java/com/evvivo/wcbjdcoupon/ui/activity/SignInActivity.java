package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 签到 (daily sign-in page), opened from a sign-in task whose status is "2". Plain screen for now: a
 * title bar with back.
 */
public class SignInActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_sign_in);
    }
}
