package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 投诉反馈 / 商品建议 (write a feedback). Extra TYPE: the kind as text ("投诉反馈" or "商品建议"), shown as the
 * title; absent for other kinds. Opened through IntentUtils.gotoFeedBackSubmitActivity. Plain
 * screen for now: a title bar with back.
 */
public class FeedBackSubmitActivity extends BaseActivity {
    public static final String TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_submit);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_feed_back_submit);
        String type = getIntent().getStringExtra(TYPE);
        if (!TextUtils.isEmpty(type)) title.commonTitleTvCenter.setText(type);
    }
}
