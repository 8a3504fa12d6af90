/*
 * Builds an enter animation that grows the view from 0.1 scale and fades it in while it drops from
 * above. It overshoots 60 px below its place at mid-time, then settles.
 */
package com.engine.turbo.core.modules.scale;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 缩放弹跳入顶部
 */
public class ScaleBounceInTop extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.475f, 1f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.475f, 1f);
        // -getBottom() puts the bottom edge at y 0; e.g. bottom 500 gives keyframes -500, 60, 0.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationY", -target.getBottom(), 60, 0);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f, 1f);
        animSet.playTogether(scaleAnimatorX, scaleAnimatorY, moveAnimator, fadeAnimator);
    }
}
