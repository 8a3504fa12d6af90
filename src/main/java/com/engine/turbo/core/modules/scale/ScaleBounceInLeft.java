/*
 * Builds an enter animation that grows the view from 0.1 scale and fades it in while it moves in
 * from the left. The start offset is -getRight(), so the right edge begins at x 0. It overshoots
 * 48 px past its place at mid-time, then settles.
 */
package com.engine.turbo.core.modules.scale;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 缩放弹跳入左侧动画，带淡入效果
 */
public class ScaleBounceInLeft extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        // Scale hits 0.475 at the middle keyframe, the same moment the move overshoots by 48, so
        // the view is about half size at its furthest right.
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.475f, 1f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.475f, 1f);
        //使视图从左侧滑入屏幕
        ObjectAnimator moveAnimatorX = ObjectAnimator.ofFloat(target, "translationX", -target.getRight(), 48, 0);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f, 1f);
        animSet.playTogether(scaleAnimatorX, scaleAnimatorY, moveAnimatorX, fadeAnimator);
    }
}
