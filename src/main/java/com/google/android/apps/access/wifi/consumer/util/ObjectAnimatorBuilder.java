package com.google.android.apps.access.wifi.consumer.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

/**
 * A builder for object animators. Needs at least a target and its propriety defined while building
 * it.
 */
class ObjectAnimatorBuilder {

  /**
   * Defaults to 0 when withDuration is never called, so the animator jumps straight to its end
   * values.
   */
  public int durationMs;
  public int delay = 0;
  public Object target;
  public int repeatCount = 0;
  public TimeInterpolator interpolator;
  public Animator.AnimatorListener listener;

  /**
   * Holders accumulate in call order, and all of them play on the one animator over the same
   * duration and delay.
   */
  public final List<PropertyValuesHolder> properties;

  public ObjectAnimatorBuilder() {
    this.properties = new ArrayList<>();
  }

  /**
   * Set a property that should be animated. Please, check {@link
   * PropertyValuesHolder#ofFloat(String, float...)} to see how this works.
   */
  public ObjectAnimatorBuilder withProperty(String propertyName, float... values) {
    properties.add(PropertyValuesHolder.ofFloat(propertyName, values));
    return this;
  }

  /**
   * Set a property that should be animated. Please, check {@link
   * PropertyValuesHolder#ofInt(String, int...)} to see how this works.
   */
  public ObjectAnimatorBuilder withProperty(String propertyName, int... values) {
    properties.add(PropertyValuesHolder.ofInt(propertyName, values));
    return this;
  }

  /**
   * Set the time to run this animation.
   *
   * @param durationMs time to complete this animation one time.
   */
  public ObjectAnimatorBuilder withDuration(int durationMs) {
    this.durationMs = durationMs;
    return this;
  }

  /**
   * Set the delay (in milliseconds) before it starts running this animation.
   */
  public ObjectAnimatorBuilder withDelay(int delayMs) {
    this.delay = delayMs;
    return this;
  }

  /**
   * Set which {@link Object} this animation will be applied to. No type check is done here.
   */
  public ObjectAnimatorBuilder withTarget(Object target) {
    this.target = target;
    return this;
  }

  /**
   * Specify how many times the animation should be repeated.
   * <p>
   * When the repeatCount is 0 (default value), the animation is played once. A {@link
   * ObjectAnimator#INFINITE} value means that the animation will repeat indefinitely.
   *
   * @param repeatCount number of times the animation will be repeated.
   */
  public ObjectAnimatorBuilder withRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
    return this;
  }

  /**
   * Specify how the rate of this animation changes over time. Check {@link TimeInterpolator}'s
   * subclasses to choose one, or create yours.
   */
  public ObjectAnimatorBuilder withInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
    return this;
  }

  /**
   * Takes a listener and assigns it to the object animator to be built. Useful for chaining.
   *
   * @param listener The listener to be called back with events.
   */
  public ObjectAnimatorBuilder withListener(Animator.AnimatorListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Builds this {@link ObjectAnimator}, according to the specs provided.
   * <p>
   * {@link #withTarget(Object)} is required to be called prior to this.
   *
   * @return the final {@link Animator}.
   */
  public ObjectAnimator build() {
    // A target is required. The check runs before any animator is created, so nothing is built
    // without one.
    CollectionUtils.checkNotNull(target);

    ObjectAnimator result = ObjectAnimator.ofPropertyValuesHolder(target,
        properties.toArray(new PropertyValuesHolder[properties.size()]));
    result.setDuration(durationMs);
    // The delay is 0 unless withDelay was called, so by default the animation begins as soon as it
    // is started.
    result.setStartDelay(delay);

    // A null interpolator leaves ObjectAnimator's default interpolator in place instead of
    // overriding it.
    if (interpolator != null) {
      result.setInterpolator(interpolator);
    }
    if (listener != null) {
      result.addListener(listener);
    }
    // 0 plays the animation once. ValueAnimator.INFINITE loops it, which is what
    // AnimationUtils.isInfiniteLooping detects.
    result.setRepeatCount(repeatCount);

    return result;
  }
}
