package com.evvivo.wcbjdcoupon.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid, none on the outer edges; the column count is read from
 * the GridLayoutManager (one column for any other layout manager).
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSpaceItemDecoration(Context context, float space) {
        this.space = Math.round(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int column = position % spanCount;
        // Each cell gives up the same width: with 3 columns and 6px, 0+4, 2+2, 4+0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
