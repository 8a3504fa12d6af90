/*
 * Builds an enter animation that scales the view up from 45% to full size on both axes while
 * fading it in, with no movement.
 */
package com.engine.turbo.core.modules.scale;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.engine.turbo.core.modules.anim.BaseAnimation;

/**
 * 缩放弹入
 */
public class ScaleIn extends BaseAnimation {

    @Override
    protected void buildAnimators(AnimatorSet animSet, View target) {
        // X and Y share one range, so the view keeps its aspect ratio throughout.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 0.45f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 0.45f, 1f);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f);
        animSet.playTogether(scaleXAnimator, scaleYAnimator, fadeAnimator);
    }
}
