package com.engine.turbo.core.modules.anim;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view animations: a subclass adds its animators to the set, start() resets the view
 * and plays them together for the duration (300 ms unless set).
 */
public abstract class BaseAnimation {

    public static final long DURATION = 300;

    private AnimatorSet animSet = new AnimatorSet();
    private long duration = DURATION;

    protected abstract void buildAnimators(AnimatorSet animSet, View target);

    public BaseAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public AnimatorSet getAnimatorSet() {
        return animSet;
    }

    /** Builds a fresh set on the view's current layout and starts it. */
    public void start(View target) {
        animSet.cancel();
        reset(target);
        animSet = new AnimatorSet();
        buildAnimators(animSet, target);
        animSet.setDuration(duration);
        animSet.start();
    }

    /** Puts the view back to its plain state: opaque, full size, no offset or turn. */
    public static void reset(View target) {
        target.setAlpha(1f);
        target.setScaleX(1f);
        target.setScaleY(1f);
        target.setTranslationX(0f);
        target.setTranslationY(0f);
        target.setRotation(0f);
    }
}
