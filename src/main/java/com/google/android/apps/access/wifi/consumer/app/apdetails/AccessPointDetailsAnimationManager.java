/*
 * Drives the coloured status bar inside each access point row of the details screen. A looping
 * loading animation can be started per access point, keyed by an external string, and is stopped
 * again before a result is shown. The result animation then animates the bar between the full
 * parent width and a final value derived from a 0–100 score. Running loading animators are kept in
 * a map, so stopLoadingAnimation and stopAllLoadingAnimations can end them later. The bar is
 * located by id inside the given row view, and its width is taken from its parent view.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$color;

import java.util.HashMap;
import java.util.Map;

import android.support.v4.content.res.ResourcesCompat;

/**
 * This class is responsible of keeping state of all the running or stopped
 * animations in the {@link AccessPointDetailsFragment} AccessPoints
 * and starting new animations.
 */
public class AccessPointDetailsAnimationManager {
  /**
   * Divisor that turns the score into a percentage of the bar width.
   */
  private static final int ONE_HUNDRED = 100;
  final Resources resources;
  private static final int LOADING_RESULTS_ANIMATION_DURATION_MS = 1000;
  /**
   * Result animation length grows with the score: a score of 50 runs for 10 * 50 = 500 ms.
   */
  private static final int SHOW_RESULT_ANIMATION_PER_PERCENT_DURATION_MS = 10;
  /**
   * Latest loading animator per external key. A new start for the same key replaces the entry
   * after the old animator has been ended.
   */
  private final Map<String, ValueAnimator> loadingAnimations;

  public AccessPointDetailsAnimationManager(Resources resources) {
    this.resources = resources;
    loadingAnimations = new HashMap<>();
  }

  /**
   * Ends any earlier loading animation for this key first, so two animators never drive the same
   * bar at once.
   */
  public void startLoadingAnimation(final String externalKey,final View view) {
    //stop any loading animation in case it is running before start a new one
    stopLoadingAnimation(externalKey);
    final ImageView statusBarView = getStatusBarView(view);
    // A null row or a row without the status bar view starts nothing and stores nothing.
    if (statusBarView != null) {
      ValueAnimator animator = AccessPointDetailsAnimationFactory.buildLoadingAnimator(
          statusBarView,
          LOADING_RESULTS_ANIMATION_DURATION_MS,
          0,
          getStatusBarWidth(statusBarView) * 2, //it must be 2x width so we can add extra 1st time
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
              // Clears leftover margins from an earlier run before painting the bar in the accent
              // colour.
              resetStatusBar(statusBarView);
              int color = ResourcesCompat.getColor(resources, R$color.jetstream_accent, null);
              statusBarView.setBackgroundColor(color);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              // ValueAnimator.end() also fires this callback, so stopping a loading animation
              // returns the bar to transparent with zeroed side margins.
              resetStatusBar(statusBarView);
            }
          });
      loadingAnimations.put(externalKey, animator);
      animator.start();
    }
  }

  public void stopLoadingAnimation(String externalKey) {
    // Only a running animator is ended. Unknown keys and animators that already finished are
    // ignored.
    if(loadingAnimations.get(externalKey) != null
        && loadingAnimations.get(externalKey).isRunning()) {

        loadingAnimations.get(externalKey).end();
    }
  }

  public void stopAllLoadingAnimations() {
    //iterate all existing animations and stop them.
    for(String externalKey :  loadingAnimations.keySet()) {
      stopLoadingAnimation(externalKey);
    }
  }

  public void startShowingResultAnimation(String externalKey, View view,
                                          int score) {
    /*
     * reset + stop  the loading animation, otherwise the progressbar won't
     * have the final correct value
     */
    stopLoadingAnimation(externalKey);

    final ImageView statusBarView = getStatusBarView(view);
    if (statusBarView != null) {
      // Scores above 12 use teal and 12 or below use yellow; for example, 13 gives teal and 12
      // gives yellow.
      int barColor = (score > 12) ? R.color.quantum_tealA700 : R.color.quantum_yellowA700;
      statusBarView.setBackgroundColor(ResourcesCompat.getColor(resources, barColor, null));
      int viewWidth = getStatusBarWidth(statusBarView);

      // Multiplication happens before the integer division. With a width of 400 and a score of 75:
      // 400 - (75 * 400 / 100) = 400 - 300 = 100.
      int finalWidth = viewWidth - (score * viewWidth / ONE_HUNDRED);
      // Animates from the full width to finalWidth over 10 ms per score point, for example 750 ms
      // for a score of 75.
      ValueAnimator animator = AccessPointDetailsAnimationFactory.buildShowResultAnimator(
          statusBarView,
          SHOW_RESULT_ANIMATION_PER_PERCENT_DURATION_MS * score,
          viewWidth,
          finalWidth);

      // The result animator is not put in the map, so the stop methods cannot end it.
      animator.start();
    }
  }

  private ImageView getStatusBarView(View apView) {
    // Returns null for a null row, which the callers treat as "nothing to animate".
    return apView != null ? (ImageView) apView.findViewById(
        R.id.accesspoint_details_ap_status_bar) : null;
  }

  private int getStatusBarWidth(View statusBar) {
    // The cast assumes the status bar has a View as its parent. The width used is the parent's
    // width, not the bar's own.
    View parentListView = (View) statusBar.getParent();
    return parentListView.getWidth();
  }

  /**
   * Requires MarginLayoutParams; other layout params fail the cast. It keeps the top and bottom
   * margins and zeroes only the left and right margins.
   */
  final void resetStatusBar(View statusBarView) {
    statusBarView.setBackgroundColor(Color.TRANSPARENT);
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) statusBarView.getLayoutParams();
    layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin);
    statusBarView.setLayoutParams(layoutParams);
  }
  
}
