/*
 * Mutable holder for one animation's settings: a name, from and to values, duration, start and end
 * delays and repeat count. Each value has a plain getter and setter with no checks. Unset ints
 * read as zero and the name reads as null.
 */
package com.engine.turbo.core.modules.model;

public class AnimationConfig {
    private int endDelay;
    private int toValue;
    private int fromValue;
    /**
     * No setter checks ranges, so negative or zero durations, delays and repeat counts are stored
     * exactly as given.
     */
    private int duration;
    private int startDelay;
    private int repeatCount;
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public int getEndDelay() {
        return endDelay;
    }

    public int getToValue() {
        return toValue;
    }

    public int getFromValue() {
        return fromValue;
    }

    public int getDuration() {
        return duration;
    }

    public int getStartDelay() {
        return startDelay;
    }

    public String getName() {
        return name;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setEndDelay(int endDelay) {
        this.endDelay = endDelay;
    }

    public void setToValue(int toValue) {
        this.toValue = toValue;
    }

    public void setFromValue(int fromValue) {
        this.fromValue = fromValue;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartDelay(int startDelay) {
        this.startDelay = startDelay;
    }

    /**
     * Overwrites the previous value. Reading it back before any call gives 0.
     */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
