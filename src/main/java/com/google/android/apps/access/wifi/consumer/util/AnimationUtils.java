package com.google.android.apps.access.wifi.consumer.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * A class containing common utilities for creating animations.
 */
public class AnimationUtils {

    /**
     * These names are matched to setters on the target at runtime (setAlpha, setScaleX and so on),
     * so a misspelled or changed name fails at runtime, not at compile time.
     */
    public static final String ANIMATION_PROPERTY_ALPHA = "alpha";
    public static final String ANIMATION_PROPERTY_SCALE_X = "scaleX";
    public static final String ANIMATION_PROPERTY_SCALE_Y = "scaleY";
    public static final String ANIMATION_PROPERTY_ROTATION = "rotation";

    /**
     * @return true if the animation loops infinitely.
     */
    public static boolean isInfiniteLooping(Animator animation) {
        // Only a ValueAnimator, which includes ObjectAnimator, carries a repeat count. Any other
        // Animator, such as an AnimatorSet, reports false.
        if (animation instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) animation;
            return valueAnimator.getRepeatCount() == ValueAnimator.INFINITE;
        }
        return false;
    }

    /**
     * Returns an animator for fading an item in or out, using integer alpha values.
     */
    public static ObjectAnimator buildAlphaAnimator(Object target, int durationMs, int fromAlpha,
            int toAlpha) {
        // Integer alpha goes through an int property, so the target needs setAlpha(int), as a
        // Drawable has with values 0 to 255. Calls with int literals pick this overload rather
        // than the float one, so pass 0f and 1f for float alpha.
        return new ObjectAnimatorBuilder()
                .withDuration(durationMs)
                .withTarget(target)
                .withProperty(ANIMATION_PROPERTY_ALPHA, fromAlpha, toAlpha)
                .build();
    }

    /**
     * Returns an animator for fading an item in or out. This doesn't have a delay.
     */
    public static ObjectAnimator buildAlphaAnimator(Object target, int durationMs,
            float fromAlpha, float toAlpha) {
        // The delay comes before the duration in the five-argument overload, so swapping the two
        // int arguments changes the delay instead of the length.
        return buildAlphaAnimator(target, 0, durationMs, fromAlpha, toAlpha);
    }

    /**
     * Returns an animator for fading an item in or out after the given start delay.
     */
    public static ObjectAnimator buildAlphaAnimator(Object target, int startDelay, int durationMs,
            float fromAlpha, float toAlpha) {
        return new ObjectAnimatorBuilder()
                .withDuration(durationMs)
                .withTarget(target)
                .withDelay(startDelay)
                .withProperty(ANIMATION_PROPERTY_ALPHA, fromAlpha, toAlpha)
                .build();
    }

    /**
     * Returns an animator for scaling an item up or down.
     * <p>
     * If you want it to wait some time before starting, use
     * {@link Animator#setStartDelay(long)} after obtaining it.
     */
    public static ObjectAnimator buildScaleAnimator(Object target, int durationMs, float fromScale,
            float toScale) {
        // One animator drives scaleX and scaleY with the same values, so scaling stays uniform.
        return new ObjectAnimatorBuilder()
                .withDuration(durationMs)
                .withTarget(target)
                .withProperty(ANIMATION_PROPERTY_SCALE_X, fromScale, toScale)
                .withProperty(ANIMATION_PROPERTY_SCALE_Y, fromScale, toScale)
                .build();
    }

    /**
     * Returns an animator for fading and scaling an item.
     * <p>
     * If you want it to wait some time before starting, use
     * {@link Animator#setStartDelay(long)} after obtaining it.
     */
    public static ObjectAnimator buildAlphaAndScaleAnimator(Object target, int durationMs,
            float fromAlpha, float toAlpha, float fromScale, float toScale) {
        return new ObjectAnimatorBuilder()
                .withDuration(durationMs)
                .withTarget(target)
                .withProperty(ANIMATION_PROPERTY_ALPHA, fromAlpha, toAlpha)
                .withProperty(ANIMATION_PROPERTY_SCALE_X, fromScale, toScale)
                .withProperty(ANIMATION_PROPERTY_SCALE_Y, fromScale, toScale)
                .build();
    }

    /**
     * Returns an {@link ObjectAnimator} for rotating the given object.
     *
     * @param target the object to apply the animator to.
     * @param durationMs the duration of one animation cycle in milliseconds.
     * @param fromRotation the starting rotation in degrees.
     * @param toRotation the final rotation in degrees.
     * @param repeatMode the number of times the animation is repeated.
     * @param interpolator defines how this animation changes at the rate.
     * @param listener the listener to be called back with events.
     * @return the object animator for rotating views.
     */
    public static ObjectAnimator buildRotationAnimatorWithListener(Object target, int durationMs,
            float fromRotation, float toRotation, int repeatMode, TimeInterpolator interpolator,
            Animator.AnimatorListener listener) {
        // The repeatMode argument is passed to withRepeatCount, so it is a repeat count: 0 plays
        // once, and ValueAnimator.INFINITE loops forever. It is not a ValueAnimator repeat mode.
        return new ObjectAnimatorBuilder()
                .withDuration(durationMs)
                .withProperty(ANIMATION_PROPERTY_ROTATION, fromRotation, toRotation)
                .withTarget(target)
                .withInterpolator(interpolator)
                .withRepeatCount(repeatMode)
                .withListener(listener)
                .build();
    }

    /**
     * Returns an {@link ObjectAnimator} for rotating the given object in a linear manner.
     *
     * @param target the object to apply the animator to.
     * @param durationMs the duration of one animation cycle in milliseconds.
     * @param fromRotation the starting rotation in degrees.
     * @param toRotation the final rotation in degrees.
     * @param repeatMode the number of times the animation is repeated.
     * @param listener the listener to be called back with events.
     * @return the object animator for rotating views.
     */
    public static ObjectAnimator buildRotationAnimatorWithListener(Object target, int durationMs,
            float fromRotation, float toRotation, int repeatMode,
            Animator.AnimatorListener listener) {
        // A linear interpolator keeps the rotation speed constant. With repeats this means no
        // easing in or out at each cycle boundary.
        return buildRotationAnimatorWithListener(target, durationMs, fromRotation, toRotation,
                repeatMode, new LinearInterpolator(), listener);
    }

    /**
     * Returns an {@link ObjectAnimator} for rotating the given object.
     *
     * @param target the object to apply the animator to.
     * @param durationMs the duration of one animation cycle in milliseconds.
     * @param fromRotation the starting rotation in degrees.
     * @param toRotation the final rotation in degrees.
     * @param repeatMode the number of times the animation is repeated.
     * @param interpolator defines how this animation changes at the rate.
     * @return the object animator for rotating views.
     */
    public static ObjectAnimator buildRotationAnimator(Object target, int durationMs,
            float fromRotation, float toRotation, int repeatMode, TimeInterpolator interpolator) {
        // Passing a null listener is allowed, since the builder only adds a listener when one is
        // set.
        return buildRotationAnimatorWithListener(target, durationMs, fromRotation, toRotation,
                repeatMode, interpolator, null);
    }
}
