package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.fragment.MyFeedBackFragment;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 我的反馈: the common title bar with back over MyFeedBackFragment (the user's feedback list).
 * Opened from the mine page without extras.
 */
public class FeedBackListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_feed_back_list);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feedbackListContainer, new MyFeedBackFragment())
                    .commit();
        }
    }
}
