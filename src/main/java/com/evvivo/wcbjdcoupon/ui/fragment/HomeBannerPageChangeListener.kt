/*
 * Keeps the home header's two-sided background colours in step with the banner carousel. While a
 * page scrolls, it blends the current and next banners' left and right colours by the scroll
 * offset, through the fragment's changeBgColor. When a page is selected, it sets that page's
 * colours directly with setLastBgColor. Every update is applied identically to both topBg and
 * topLayout.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.blankj.utilcode.util.LogUtils
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.youth.banner.listener.OnPageChangeListener

/**
 * 首页轮播图滚动事件
 */
class HomeBannerPageChangeListener(
    private val fragment: HomePagerNewFragment, // 首页界面
    private val banners: MutableList<NewHomeBean.DataBean.BannerEntity>// 轮播图列表
) : OnPageChangeListener {
    /**
     * Small offsets snap to the current colours. For example, 0.049 gives 100 * 0.049 = 4.9,
     * truncated to 4, which is below 5, so it snaps. An offset of 0.05 gives 5 and takes the
     * blending branch.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        //偏移量小于0.05时直接使用当前轮播图的背景色
        if ((100 * positionOffset).toInt() < 5) {
            fragment.binding.topBg.let {
                fragment.setLastBgColor(
                    it,
                    banners[position].left_color,
                    banners[position].right_color
                )
            }
            fragment.binding.topLayout.let {
                fragment.setLastBgColor(
                    it,
                    banners[position].left_color,
                    banners[position].right_color
                )
            }
        } else {
            // 按偏移量在当前和下一张（末张之后为第0张）之间渐变
            fragment.binding.topBg.let {
                // After the last page, the next colours wrap to banners[0], so the last-to-first
                // transition also blends. For example, with 3 banners at position 2, the target
                // colours come from index 0.
                fragment.changeBgColor(
                    it,
                    positionOffset,
                    banners[position].left_color,
                    if (position + 1 < banners.size) banners[position + 1].left_color else banners[0].left_color,
                    banners[position].right_color,
                    if (position + 1 < banners.size) banners[position + 1].right_color else banners[0].right_color
                )
            }
            fragment.binding.topLayout.let {
                fragment.changeBgColor(
                    it,
                    positionOffset,
                    banners[position].left_color,
                    if (position + 1 < banners.size) banners[position + 1].left_color else banners[0].left_color,
                    banners[position].right_color,
                    if (position + 1 < banners.size) banners[position + 1].right_color else banners[0].right_color
                )
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Only this method catches exceptions, so a failure here, such as an out-of-range
        // position, is logged instead of thrown; onPageScrolled has no such guard.
        try {
            // 设置选中状态背景颜色
            fragment.binding.topBg.let {
                fragment.setLastBgColor(
                    it,
                    banners[position].left_color,
                    banners[position].right_color
                )
            }
            fragment.binding.topLayout.let {
                fragment.setLastBgColor(
                    it,
                    banners[position].left_color,
                    banners[position].right_color
                )
            }
        } catch (e: Exception) {
            LogUtils.e("背景设置失败" + e.message)
        }
    }

    /**
     * Scroll state changes need no colour update here.
     */
    override fun onPageScrollStateChanged(state: Int) {}
}
