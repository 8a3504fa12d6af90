package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.databinding.ActivityMycollectedziyinggoodsBinding;
import com.lannetia.quwa.R;

/**
 * 我的收藏 (collected goods). Plain screen on its binding: the title with back; nothing loads yet,
 * so load-more is off and the empty state stays hidden.
 */
public class MyCollectedZiyingGoodsActivity extends BaseActivity {

    private ActivityMycollectedziyinggoodsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMycollectedziyinggoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener(v -> finish());
        binding.commonTitleLayout.commonTitleTvCenter.setText(R.string.title_my_collected);
        binding.smartrefresh.setEnableLoadMore(false);
    }
}
