/*
 * Pauses the home fragment's automatic banner scrolling while the user drags the ViewPager2, and
 * restarts it when scrolling comes to rest.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import androidx.viewpager2.widget.ViewPager2

/**
 * 页面滚动状态监听，控制轮播图自动播放和停止
 */
class AutoScrollPageCallback(private val fragment: HomePagerNewFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // SCROLL_STATE_SETTLING matches neither branch, so auto-scroll is left as it was while a
        // fling settles.
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // 页面停止状态
                fragment.startAutoScroll()
            }

            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // 页面拖动状态
                fragment.stopAutoScroll()
            }
        }
    }
}
