package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.view.View;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.ActivityMessageBinding;

/**
 * 消息中心 (messages), on ActivityMessageBinding. Plain screen for now: a title bar with back and
 * the "no messages" tip over the empty list.
 */
public class NewMessageActivity extends BaseActivity {
    private ActivityMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener(v -> finish());
        binding.commonTitleLayout.commonTitleTvCenter.setText(R.string.title_new_message);
        binding.fgMessageNoResultTip.setVisibility(View.VISIBLE);
    }
}
