/*
 * Draws a row of round page dots, one ImageView with an oval GradientDrawable each, and highlights
 * the dot at currentPosition. setDotCount builds the row, setCurrentPosition recolours the old and
 * the new dot, and setupWithViewPager drives setCurrentPosition from ViewPager2 page changes. The
 * size, margin and colour setters redraw every existing dot through refreshDots. Sizes are kept in
 * dp and converted to px on each use.
 */
package com.evvivo.wcbjdcoupon.utils.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class MyCircleIndicator constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This value is kept across setDotCount calls, so a rebuilt row highlights the same index if
     * that index still exists.
     */
    private var currentPosition = 0
    private var dotSize = 6 // 默认大小，单位dp
    private var dotMargin = 6 // 默认间距，单位dp
    private var normalColor = Color.parseColor("#4dffffff")
    private var selectedColor = Color.parseColor("#ffffff")
    private val dots = mutableListOf<ImageView>()

    /**
     * 与ViewPager2关联，同步页面滚动
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentPosition(position)
            }
        })
    }

    /**
     * 设置圆点数量
     */
    fun setDotCount(count: Int) {
        removeAllViews()
        dots.clear()

        for (i in 0 until count) {
            // Only the dot matching currentPosition is built as selected; with a count of 0 the
            // row is simply empty.
            val dot = createDot(i == currentPosition)
            addView(dot)
            dots.add(dot)
        }
    }

    /**
     * 创建单个圆点
     */
    private fun createDot(isSelected: Boolean): ImageView {
        val dot = ImageView(context)
        val sizePx = dpToPx(dotSize)
        // Half the margin goes on each side, so with the default of 6 dp two neighbouring dots end
        // up 3 + 3 = 6 dp apart.
        val marginPx = dpToPx(dotMargin / 2)

        val params = LayoutParams(sizePx, sizePx).apply {
            setMargins(marginPx, marginPx, marginPx, marginPx)
        }

        dot.layoutParams = params
        dot.setImageDrawable(createDotDrawable(isSelected))

        return dot
    }

    /**
     * 创建圆点的Drawable
     */
    private fun createDotDrawable(isSelected: Boolean): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(if (isSelected) selectedColor else normalColor)
        drawable.setSize(dpToPx(dotSize), dpToPx(dotSize))
        return drawable
    }

    /**
     * 设置当前选中的位置
     */
    fun setCurrentPosition(position: Int) {
        // Before setDotCount has run there is nothing to recolour, and currentPosition is left
        // unchanged.
        if (dots.isEmpty()) return

        // 取消之前的选中状态
        if (currentPosition < dots.size) {
            dots[currentPosition].setImageDrawable(createDotDrawable(false))
        }

        // 设置新的选中状态
        currentPosition = position
        // A position past the last dot is still stored, so no dot is highlighted until a later
        // call or rebuild brings it into range.
        if (currentPosition < dots.size) {
            dots[currentPosition].setImageDrawable(createDotDrawable(true))
        }
    }

    /**
     * 设置圆点大小（单位：dp）
     */
    fun setDotSize(sizeInDp: Int) {
        dotSize = sizeInDp
        refreshDots()
    }

    /**
     * 设置圆点间距（单位：dp）
     */
    fun setDotMargin(marginInDp: Int) {
        dotMargin = marginInDp
        refreshDots()
    }

    /**
     * 设置颜色
     */
    fun setColors(normal: Int, selected: Int) {
        this.normalColor = normal
        this.selectedColor = selected
        refreshDots()
    }

    /**
     * 刷新所有圆点
     */
    private fun refreshDots() {
        var index = 0
        for (dot in dots) {
            // The index is compared with currentPosition so that the selected dot keeps its
            // highlight after a colour or size change.
            dot.setImageDrawable(createDotDrawable(index == currentPosition))
            index++
        }
    }

    /**
     * dp转px
     */
    private fun dpToPx(dp: Int): Int {
        // The result is truncated: at a density of 2.75, the default 6 dp becomes 16.5 and then 16
        // px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
