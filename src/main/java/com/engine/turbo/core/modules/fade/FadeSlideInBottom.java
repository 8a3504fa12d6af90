/*
 * Builds an enter animation that fades the view in while it slides up from below into its laid-out
 * position, with both animators playing together in the given set.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeIn + SlideInBottom 动画效果
 */
public class FadeSlideInBottom extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int parentHeight = parent.getHeight();
        int top = target.getTop();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f);
        // Start offset is parent height minus top, putting the view's top edge at the parent's
        // bottom edge; e.g. parent 1000, top 300 starts 700 px down.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationY", parentHeight - top, 0);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
