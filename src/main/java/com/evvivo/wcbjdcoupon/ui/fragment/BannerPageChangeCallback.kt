/*
 * Ties a ViewPager2 banner to its host fragment's auto-scroll and to a page indicator. A user drag
 * pauses auto-scrolling and a return to idle resumes it. Each newly selected page index is passed
 * to the indicator adapter, which is then fully redrawn.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.evvivo.wcbjdcoupon.ui.adapter.IndicatorAdapter

internal class BannerPageChangeCallback(
    private val fragment: HomePagerFrgment,
    private val indicatorAdapter: IndicatorAdapter
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // SCROLL_STATE_SETTLING matches neither branch, so auto-scroll is left as it is while a
        // page settles.
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                fragment.stopAutoScroll()
            }

            ViewPager2.SCROLL_STATE_IDLE -> {
                fragment.startAutoScroll()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // 更新指示器ViewPager2当前页面改变时会触发该函数，获取当前的index位置
        indicatorAdapter.updateSelectedPosition(position) // 更新指示器选择
        indicatorAdapter.notifyDataSetChanged()
    }
}
