/*
 * A dialog built with a custom style that, when created, shows the dialogloading layout with a
 * window animation and plays an animated GIF in its image view through Glide.
 */
package com.evvivo.wcbjdcoupon.common.kepler;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannetia.quwa.R;

public class LoadingDialog extends Dialog {
    private TextView tv;

    public LoadingDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogloading);

        getWindow().setWindowAnimations(R.style.dialog_style);

        //加载gif动画
        ImageView iv = (ImageView) findViewById(R.id.iv_loadingimg);
        // asGif makes Glide decode the drawable as an animation rather than as a single still
        // frame.
        Glide.with(getContext()).asGif().load(R.drawable.gojd).into(iv);
    }

}
