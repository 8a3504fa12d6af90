/*
 * Builds an enter animation where the view grows from a tenth of its size while fading in and
 * rising from below. It overshoots above its place, then settles, with all four animators playing
 * together.
 */
package com.engine.turbo.core.modules.scale;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 底部弹跳缩放动画
 */
public class ScaleBounceInBottom extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int parentHeight = parent.getHeight();
        int top = target.getTop();
        // Three keyframes spaced evenly in time: alpha reaches 1 at the midpoint and holds, so the
        // view is opaque during the overshoot.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f, 1f);
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.475f, 1f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.475f, 1f);
        // Starts with the top edge at the parent's bottom (height minus top) and passes 60 px
        // above its spot at mid-time. For example, parent 1000 and top 300 give 700, then -60,
        // then 0.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationY", parentHeight - top, -60, 0);
        animSet.playTogether(fadeAnimator, scaleAnimatorX, scaleAnimatorY, moveAnimator);
    }
}
