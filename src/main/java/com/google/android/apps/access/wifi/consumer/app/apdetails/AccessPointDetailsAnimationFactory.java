/*
 * Builds ValueAnimators that move a view by rewriting its horizontal margins on every frame. The
 * show-result animator changes only the right margin, once, from startValue to endValue. The
 * loading animator repeats forever: it first shrinks the right margin to zero and then grows the
 * left margin. Both cast the view's layout params to MarginLayoutParams, so the view must have
 * params of that type.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Animation factory for the AccessPointDetails view. */
public class AccessPointDetailsAnimationFactory {

  public static ValueAnimator buildShowResultAnimator(
      final View view, int durationMs, int startValue, int endValue) {
    ValueAnimator showResultAnimator = ValueAnimator.ofInt(startValue, endValue);
    showResultAnimator.setDuration(durationMs);
    showResultAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Top and bottom margins are kept and the left margin is forced to 0, so only the right
        // margin follows the animated value.
        layoutParams.setMargins(0, layoutParams.topMargin, val, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
      }
    });
    return showResultAnimator;
  }

  public static ValueAnimator buildLoadingAnimator(final View view, int durationMs, final int startValue,
      final int endValue, Animator.AnimatorListener listener) {
    ValueAnimator loadingAnimator = ValueAnimator.ofInt(startValue, endValue);
    // Runs until it is ended or cancelled; each cycle lasts durationMs.
    loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
    loadingAnimator.setDuration(durationMs);
    loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        int val = (Integer) animation.getAnimatedValue();
        // Splits the range at its midpoint. With start 0 and end 600, mid is 300: a value of 150
        // gives a right margin of 150, while 450 gives a left margin of 150 and a right margin of
        // 0.
        int mid = startValue + (endValue - startValue) / 2;
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (val < mid) {
          layoutParams.setMargins(0, layoutParams.topMargin, (mid - val), layoutParams.bottomMargin);
        } else {
          layoutParams.setMargins((val - mid), layoutParams.topMargin, 0, layoutParams.bottomMargin);
        }
        view.setLayoutParams(layoutParams);
      }
    });
    loadingAnimator.addListener(listener);
    return loadingAnimator;
  }
}
