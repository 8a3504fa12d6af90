/*
 * Builds an exit animation that fades the view out while it slides right and turns from upright to
 * 120 degrees, all three playing together.
 */
package com.engine.turbo.core.modules.spin;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 旋转滑出右侧动画
 */
public class SpinSlideOutRight extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0);
        int right = target.getWidth();
        // Moves right by exactly the view's own width; e.g. width 400 ends 400 px right of its
        // place.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationX", 0, right);
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(target, "rotation", 0, 120);
        animSet.playTogether(fadeAnimator, moveAnimator, rotateAnimator);
    }
}
