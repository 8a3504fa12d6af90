package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 分享海报 (share poster). Extras BITMAP_URL (the poster image, shown) and SHARE_URL (the link it
 * shares). Opened through IntentUtils.gotoPosterActivity. Plain screen for now: a title bar with
 * back.
 */
public class PosterActivity extends BaseActivity {
    public static final String BITMAP_URL = "bitmapUrl";
    public static final String SHARE_URL = "shareUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_poster);
        GlideUtil.load(this, findViewById(R.id.poster_img), getIntent().getStringExtra(BITMAP_URL));
    }
}
