/*
 * Builds an exit animation that fades the view out while it slides right from its laid-out
 * position, with both animators playing together.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeOut + SlideOutRight 动画效果
 */
public class FadeSlideOutRight extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int parentWidth = parent.getWidth();
        int left = target.getLeft();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0);
        // End offset is parentWidth - left, leaving the left edge on the parent's right edge; e.g.
        // parent 1080, left 200 ends 880 px right.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationX", 0, parentWidth - left);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
