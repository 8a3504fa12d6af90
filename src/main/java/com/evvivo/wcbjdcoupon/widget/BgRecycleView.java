/*
 * A RecyclerView that moves a background ImageView along with the list. bindChangeView places the
 * image just below a title view and registers one scroll listener. That listener shifts the
 * image's top margin by each scroll delta and resets it to sit under the title whenever the first
 * item is visible.
 */
package com.evvivo.wcbjdcoupon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BgRecycleView extends RecyclerView {

    private int mDistanceY;
    private Bitmap bgBitmap;
    private View titleLayout;
    private View topView;

    public BgRecycleView(Context context) {
        super(context);
        init();
    }

    public BgRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BgRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

    }

    public void setBackgroundBitmap(Bitmap bgBitmap, View view){
        this.topView = view;
        this.bgBitmap =  bgBitmap;
        invalidate();
    }


    private RelativeLayout.LayoutParams layoutParams;

    private boolean hasListenner;
    public void bindChangeView(ImageView ivBg, View titleLayout){
        this.titleLayout = titleLayout;
        // The height is 0 if the title has not been laid out yet. The image's params must be
        // RelativeLayout params, or the cast throws.
        int height = titleLayout.getHeight();
        layoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
        layoutParams.topMargin = height;
        ivBg.setLayoutParams(layoutParams);
        // The flag keeps repeated calls from adding more listeners. The listener keeps the ivBg
        // from the first call but reads titleLayout and layoutParams from fields, so later calls
        // update those.
        if (!hasListenner){
            hasListenner = true;
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    mDistanceY += dy;
                    ViewGroup parent = ((ViewGroup)BgRecycleView.this.titleLayout.getParent());
                    int offset = parent.getTop();
                    // The cast requires a LinearLayoutManager.
                    int position = ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
                    if (position == 0){
                        // With the first item visible, the margin becomes the title's bottom plus
                        // its parent's top; for example, a bottom of 120 and a parent top of 50
                        // give 170.
                        layoutParams.topMargin = BgRecycleView.this.titleLayout.getBottom() + offset;
                        ivBg.setLayoutParams(layoutParams);
                    }else {
                        // Scrolling the content by dy = 30 lowers the margin by 30, so the image
                        // moves up together with the list.
                        layoutParams.topMargin -= dy;
                        ivBg.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }
}
