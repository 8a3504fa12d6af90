package com.evvivo.wcbjdcoupon.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.common.share.ShareDialog;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 分享海报 (share poster). Extras BITMAP_URL (the poster image) and SHARE_URL (the link it shares).
 * Opened through IntentUtils.gotoPosterActivity. Shows the poster and, once it has loaded, the share
 * sheet (WeChat chat, Moments, save) as the tasks tab's poster does, with the link as the text to
 * paste; a tap on the poster opens the sheet again. A poster that does not load only shows a toast.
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
        ImageView poster = findViewById(R.id.poster_img);
        String shareUrl = getIntent().getStringExtra(SHARE_URL);
        Glide.with(this).asBitmap().load(getIntent().getStringExtra(BITMAP_URL)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                poster.setImageBitmap(bitmap);
                poster.setOnClickListener(v -> ShareDialog.showBottomByQrCode(PosterActivity.this, bitmap, shareUrl, ShareDialog.TYPE_IMAGE));
                ShareDialog.showBottomByQrCode(PosterActivity.this, bitmap, shareUrl, ShareDialog.TYPE_IMAGE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ToastUtils.toast("获取分享图片失败！");
            }
        });
    }
}
