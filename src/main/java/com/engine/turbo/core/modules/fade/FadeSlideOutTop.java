/*
 * Builds an exit animation that fades the view out while it slides up from its place. The move is
 * sized by the view's bottom edge alone.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeOut + SlideOutTop 动画效果
 */
public class FadeSlideOutTop extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int bottom = target.getBottom();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0);
        // Ending at -bottom moves the bottom edge to y 0; e.g. bottom 500 ends 500 px up.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationY", 0, -bottom);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
