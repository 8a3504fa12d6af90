/*
 * Builds an enter animation that grows the view from 0.1 scale and fades it in while it moves in
 * from the right. It overshoots 48 px left of its place at mid-time, then settles, with all four
 * animators playing together.
 */
package com.engine.turbo.core.modules.scale;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 缩放弹跳入右侧动画
 */
public class ScaleBounceInRight extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.475f, 1f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.475f, 1f);
        // Start offset is width plus right padding; e.g. width 300 and padding 20 start 320 px
        // right, then pass -48 before reaching 0.
        ObjectAnimator moveAnimatorX = ObjectAnimator.ofFloat(target, "translationX", target.getWidth() +
                target.getPaddingRight(), -48, 0);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f, 1f);
        animSet.playTogether(scaleAnimatorX, scaleAnimatorY, moveAnimatorX, fadeAnimator);
    }
}
