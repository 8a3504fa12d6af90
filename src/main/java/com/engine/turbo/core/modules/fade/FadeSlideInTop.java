/*
 * Builds an enter animation that fades the view in while it drops from above to its place, using
 * only the view's own bounds.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeIn + SlideInTop 动画效果
 */
public class FadeSlideInTop extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        int top = target.getTop();
        int height = target.getHeight();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f);
        // -(top + height) puts the bottom edge at y 0; e.g. top 300, height 200 starts 500 px up.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationY", -(top + height), 0);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
