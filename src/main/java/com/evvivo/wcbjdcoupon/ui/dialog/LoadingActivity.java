/*
 * Screen that only shows an animated GIF from the drawables while it is open.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lannetia.quwa.R;

public class LoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);//这里加载动画的布局
        ImageView iv = findViewById(R.id.iv_loadingimg);///绑定控件
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the activity is destroyed.
        Glide.with(this).asGif().load(R.drawable.gojd).into(iv);//显示动画图片
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
