/*
 * A frame layout that carries a full-size, stretched background ImageView as its bottom child.
 * Every constructor adds it, so inflated children stack above it.
 */
package com.evvivo.wcbjdcoupon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class BackGroundFramLayout extends FrameLayout {

    public ImageView bgImageView;

    public BackGroundFramLayout(@NonNull Context context) {
        super(context);
        addBackGroundImage(context);
    }

    public BackGroundFramLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addBackGroundImage(context);
    }

    public BackGroundFramLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addBackGroundImage(context);
    }

    private void addBackGroundImage(Context context){
        bgImageView = new ImageView(context);
        LayoutParams layoutParams =  new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bgImageView.setLayoutParams(layoutParams);
        bgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 0 puts the image first in drawing order, below children added later from XML or
        // code.
        addView(bgImageView,0);
    }

    public ImageView getBgImageView() {
        return bgImageView;
    }

    /**
     * Only reassigns the field; the ImageView added in the constructor stays in the layout.
     */
    public void setBgImageView(ImageView bgImageView) {
        this.bgImageView = bgImageView;
    }
}
