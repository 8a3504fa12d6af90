package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.http.Constants;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 反馈详情 (one feedback). Extras Constants.KEY_ID (feedback id) and Constants.KEY_ISLATEST (boolean:
 * show the latest progress). Opened through IntentUtils.gotoFeedBackDetailsActivity. Plain screen
 * for now: a title bar with back, and what it was opened for.
 */
public class FeedBackDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_details);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_feed_back_details);
        TextView info = findViewById(R.id.screen_info);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_feedback_id), MyUtils.getString(getIntent().getStringExtra(Constants.KEY_ID))));
    }
}
