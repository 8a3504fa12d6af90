/*
 * Item decoration that adds a fixed gap below every RecyclerView item.
 */
package com.evvivo.wcbjdcoupon.widget.dragrecycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * item相隔的
     */
    private int itemSpace;
    /**
     * 一行显示几个
     */
    private int itemNum;

    public SpaceItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass clears the offsets, so only the bottom gap is added; left, right and top
        // stay zero.
        super.getItemOffsets(outRect, view, parent, state);
        //下间隔
        outRect.bottom=itemSpace;

        // itemNum is the divisor here, so it must be nonzero, or this throws ArithmeticException.
        int index = parent.getChildLayoutPosition(view) % itemNum;
    }
}
