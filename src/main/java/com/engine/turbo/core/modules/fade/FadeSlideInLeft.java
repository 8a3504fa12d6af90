/*
 * Builds an enter animation that fades the view in while it slides in from the left to its
 * laid-out position, with both animators playing together.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeIn + SlideInLeft 动画效果
 */
public class FadeSlideInLeft extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int parentWidth = parent.getWidth();
        int left = target.getLeft();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f);
        // Start offset is -(parentWidth - left), so the left edge begins at 2*left - parentWidth;
        // e.g. parent 1080, left 200 starts at -880, left edge at -680.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationX", -(parentWidth - left), 0);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
