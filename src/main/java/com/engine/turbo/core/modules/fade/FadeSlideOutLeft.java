/*
 * Builds an exit animation that fades the view out while it slides left from its place, using only
 * its own right edge.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeOut + SlideOutLeft 动画效果
 */
public class FadeSlideOutLeft extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        int right = target.getRight();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0);
        // Ending at -right moves the right edge to x 0; e.g. right 500 ends 500 px left.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationX", 0, -right);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
