/*
 * Extends RecyclerView with a horizontal scroll that brings an adapter position to the middle of
 * the view. A visible item is centred with one smoothScrollBy. An off-screen item is first
 * scrolled into view and then centred after a fixed delay, because its child view only exists once
 * it has been laid out.
 */
package com.evvivo.wcbjdcoupon.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun scrollToPositionCentered(position: Int) {
        try {
            // If the layout manager is not a LinearLayoutManager, this cast throws and the catch
            // below swallows it, so the call does nothing.
            val layoutManager = layoutManager as LinearLayoutManager
            // With no adapter the count is 0, so every position fails the range check.
            val itemCount = adapter?.itemCount ?: 0

            // 确保位置有效
            if (position < 0 || position >= itemCount) {
                return
            }

            // 获取当前可见范围
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // 如果项目不在可见范围内，先滚动到它
            if (position < firstVisible || position > lastVisible) {
                // 使用smoothScrollToPosition确保选中的项目可见
                smoothScrollToPosition(position)

                // 等待滚动完成后再居中
                postDelayed({
                    // The view is looked up again after the delay; if the smooth scroll has not
                    // brought it in by then, it is null and no centring happens.
                    val child = layoutManager.findViewByPosition(position)
                    if (child != null) {
                        val recyclerViewCenterX = this.width / 2
                        val childCenterX = child.left + child.width / 2
                        // A positive value moves the content left. For example, a width of 1080
                        // gives a centre of 540, and a child at left 700 with width 200 has its
                        // centre at 800, so the list scrolls by 260 px.
                        val scrollDistance = childCenterX - recyclerViewCenterX
                        smoothScrollBy(scrollDistance, 0)
                    }
                }, 300) // 等待300ms让第一次滚动完成
            } else {
                // 项目已经可见，直接居中
                val child = layoutManager.findViewByPosition(position)
                if (child != null) {
                    val recyclerViewCenterX = this.width / 2
                    val childCenterX = child.left + child.width / 2
                    val scrollDistance = childCenterX - recyclerViewCenterX
                    smoothScrollBy(scrollDistance, 0)
                }
            }
        } catch (e: Exception) {
            // 出现异常时不滚动
        }
    }

}
