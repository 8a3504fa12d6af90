/*
 * Builds an exit animation that fades the view out while it slides down from its laid-out
 * position, with both animators playing together.
 */
package com.engine.turbo.core.modules.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * FadeOut + SlideOutBottom 动画效果
 */
public class FadeSlideOutBottom extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int parentHeight = parent.getHeight();
        int top = target.getTop();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0);
        // End offset is parent height minus top, leaving the top edge on the parent's bottom edge;
        // e.g. parent 1000, top 300 ends 700 px down.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationY", 0, parentHeight - top);
        animSet.playTogether(fadeAnimator, moveAnimator);
    }
}
