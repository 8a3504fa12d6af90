/*
 * Callbacks a drag-and-drop list uses to report drag start, drag end and position swaps.
 */
package com.evvivo.wcbjdcoupon.widget.dragrecycleview;

/**
 *  拖拽开始、停止、切换位置等回调
 */

public interface DragHelper {
    void onDragPositionChange(int fromPosition, int targetPosition);

    void onDragStart();//开始拖放

    void onDragEnd();//拖放停止

}
