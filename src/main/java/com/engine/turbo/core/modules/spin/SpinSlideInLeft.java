/*
 * Builds an enter animation that fades the view in while it slides in from the left and turns from
 * -120 degrees back to upright, all three playing together.
 */
package com.engine.turbo.core.modules.spin;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 旋转滑入左侧动画
 */
public class SpinSlideInLeft extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f);
        // Offset is width minus both paddings; e.g. width 400 with 16 padding each side starts 368
        // px left.
        int left = target.getWidth() - target.getPaddingLeft() - target.getPaddingRight();
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationX", -left, 0);
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(target, "rotation", -120, 0);
        animSet.playTogether(fadeAnimator, moveAnimator, rotateAnimator);
    }
}
