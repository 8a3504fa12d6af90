package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.ActivityCommunityHotGoodsBinding;

/**
 * 热爆商品 (best sellers), on ActivityCommunityHotGoodsBinding. Plain screen for now: a title bar
 * with back over an empty container (the list page it will hold comes later).
 */
public class HotGoodsActivity extends BaseActivity {
    private ActivityCommunityHotGoodsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunityHotGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener(v -> finish());
        binding.commonTitleLayout.commonTitleTvCenter.setText(R.string.title_hot_goods);
    }
}
