/*
 * Arms the card image once the flip animation ends. From then on, a tap on cardImg2 hides that
 * image and asks the detail fragment to fetch the card at the given URL.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DetailFlipAnimationListener(
    private val fragment: ZiyingOrderDetailFragment,
    private val url: String
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.cardImg2.setOnClickListener(View.OnClickListener {
            fragment.binding.cardImg2.visibility = View.GONE
            fragment.getCard(url)
        })
    }
}
