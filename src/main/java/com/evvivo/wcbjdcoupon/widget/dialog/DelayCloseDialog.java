/*
 * Loading dialog that shows a platform-specific animated image at five-sixths of the screen width.
 * It dismisses itself delayMillis after show.
 */
package com.evvivo.wcbjdcoupon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/**
 * 延迟结束的dialog
 */
public class DelayCloseDialog extends Dialog {

    private long delayMillis;

    public DelayCloseDialog(Context context, int platform, long delayMillis) {
        super(context, R.style.custom_dialog);
        this.delayMillis = delayMillis;
        init(platform);
    }

    private void init(int platform) {
        setContentView(R.layout.dialogloading);
        ImageView imageView = findViewById(R.id.iv_loadingimg);
        int drawable;
        // Platform indices other than the two checked fall back to the third animation.
        if (platform == GoodsUtils.Platform.TAOBAO.index){
            drawable = R.drawable.taobao_open;
        }else if (platform == GoodsUtils.Platform.PINDUODUO.index){
            drawable = R.drawable.pinduoduo_open;
        }else {
            drawable = R.drawable.gojd;
        }
        GlideUtil.getInstance().loadGifCornerAndAllFilled(getContext(),imageView,drawable,15);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Multiplying before dividing keeps integer precision; a 1080 px screen gives 900.
        layoutParams.width = ScreenUtils.getScreenWidth() * 5 / 6;
        window.setAttributes(layoutParams);
    }

    /**
     * Used only to post the delayed dismiss; handleMessage adds no behavior of its own.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void show() {
        super.show();
        // The auto-dismiss runnable calls the overridden dismiss, so it also clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delayMillis);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing every pending callback means a manual dismiss before the delay cancels the
        // scheduled auto-dismiss.
        handler.removeCallbacksAndMessages(null);
    }
}
