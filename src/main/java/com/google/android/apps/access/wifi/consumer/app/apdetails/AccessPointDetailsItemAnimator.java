/*
 * Extends RecyclerView's default item animator to drive the status bar of leaf access point rows
 * from change payloads. recordPreLayoutInformation turns a "mesh_results_loading" or
 * "mesh_results_available" payload into an AccessPointHolderInfo. animateChange reads that info
 * and starts either an endless loading sweep or a one-off result fill, both built by
 * AccessPointDetailsAnimationFactory. Loading animators are kept in loadingAnimations so that a
 * later change, endAnimation or endAnimations can end them, which resets the bar. Each change is
 * reported finished at once, so RecyclerView never waits on these animations.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity.AccessPointAdapter.LeafAccessPointViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.support.v4.content.res.ResourcesCompat;

/** Animates the status bar of access point items while mesh results load and when they are available. */
public class AccessPointDetailsItemAnimator extends DefaultItemAnimator {
  public static final int ONE_HUNDRED = 100;
  public static final int LOADING_RESULTS_ANIMATION_DURATION_MS = 1000;
  /**
   * The result fill lasts 10 ms per percent, so a 100 percent result takes 1000 ms.
   */
  public static final int SHOW_RESULT_ANIMATION_PER_PERCENT_DURATION_MS = 10;

  /**
   * Running loading animators, keyed by view holder. Ending one removes its entry, so a new one
   * for the holder starts after the old one has been ended.
   */
  public final Map<RecyclerView.ViewHolder, ValueAnimator> loadingAnimations;

  public AccessPointDetailsItemAnimator() {
    super();
    loadingAnimations = new HashMap<>();
  }

  /**
   * Returning true keeps the same holder for a change, so the animations act on the row's existing
   * status bar instead of on a copy.
   */
  @Override public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
    return true;
  }

  @Override public ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state,
      RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {
    boolean startLoadingAnimation = false;
    boolean startShowResultAnimation = false;
    // Payloads are inspected only when the flags equal FLAG_CHANGED exactly; payloads that are not
    // strings are ignored.
    if (changeFlags == FLAG_CHANGED) {
      for (Object payload : payloads) {
        if (payload instanceof String) {
          String payloadString = (String) payload;
          if ("mesh_results_loading".equals(payloadString)) {
            startLoadingAnimation = true;
          } else if ("mesh_results_available".equals(payloadString)) {
            startShowResultAnimation = true;
          }
        }
      }
    }

    // If a single change carries both payloads, the result animation wins over the loading one.
    if (startShowResultAnimation) {
      return new AccessPointDetailsItemAnimator.AccessPointHolderInfo("mesh_results_available")
          .setFrom(viewHolder);
    } else if (startLoadingAnimation) {
      return new AccessPointDetailsItemAnimator.AccessPointHolderInfo("mesh_results_loading")
          .setFrom(viewHolder);
    } else {
      return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }
  }

  @Override public boolean animateChange(RecyclerView.ViewHolder oldHolder,
      RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
    // Returning false means nothing is queued for runPendingAnimations, so the holder is handed
    // back to the list here. Changes without these payloads get no change animation at all.
    if (preInfo instanceof AccessPointDetailsItemAnimator.AccessPointHolderInfo) {
      // Stop any current running animation, and start a new animation.
      endCurrentAnimationIfExists(newHolder);

      final AccessPointDetailsItemAnimator.AccessPointHolderInfo holderInfo =
          (AccessPointDetailsItemAnimator.AccessPointHolderInfo) preInfo;
      // The cast assumes these payloads are only sent for leaf access point rows.
      final LeafAccessPointViewHolder viewHolder = (LeafAccessPointViewHolder) newHolder;
      if ("mesh_results_loading".equals(holderInfo.actionType)) {
        startLoadingAnimation(viewHolder);
      } else if ("mesh_results_available".equals(holderInfo.actionType)) {
        startShowingResultAnimation(viewHolder, viewHolder.percent);
      }
    }

    dispatchAnimationFinished(newHolder);
    return false;
  }

  /**
   * Also ends this holder's loading animator, if it has one, which resets its bar.
   */
  @Override public void endAnimation(RecyclerView.ViewHolder item) {
    super.endAnimation(item);
    endCurrentAnimationIfExists(item);
  }

  @Override public void endAnimations() {
    super.endAnimations();
    // End all current loading animations.
    for (ValueAnimator animator : loadingAnimations.values()) {
      animator.end();
    }
    loadingAnimations.clear();
  }

  ///////////////////////////////
  // Mesh scanning animation
  ///////////////////////////////
  private void startLoadingAnimation(final LeafAccessPointViewHolder holder) {
    // A row without a status bar gets no loading animation and no map entry.
    final ImageView statusBar = holder.statusBar;
    if (statusBar != null) {
      ValueAnimator loadingAnimator = AccessPointDetailsAnimationFactory.buildLoadingAnimator(
          statusBar, LOADING_RESULTS_ANIMATION_DURATION_MS,
          0,
          getStatusBarWidth(statusBar) * 2,
          new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
              // Resets the margins from any earlier animation before the accent color is applied.
              resetStatusBar(statusBar);
              final Resources res = holder.rootView.getResources();
              final Resources.Theme theme = null;
              final int color = ResourcesCompat.getColor(res, R$color.jetstream_accent, theme);
              statusBar.setBackgroundColor(color);
            }

            @Override public void onAnimationEnd(Animator animation) {
              resetStatusBar(statusBar);
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
          });
      loadingAnimations.put(holder, loadingAnimator);
      loadingAnimator.start();
    }
  }

  private void startShowingResultAnimation(final LeafAccessPointViewHolder holder, int percent) {
    final ImageView statusBar = holder.statusBar;
    int backgroundColor;

    // Results of 13 percent and above are drawn teal, and results of 12 percent or less yellow.
    if (percent > 12) {
      backgroundColor = R.color.quantum_tealA700;
    } else {
      backgroundColor = R.color.quantum_yellowA700;
    }
    final Resources res = holder.rootView.getResources();
    final Resources.Theme theme = null;
    statusBar.setBackgroundColor(ResourcesCompat.getColor(res, backgroundColor, theme));
    final int statusBarWidth = getStatusBarWidth(statusBar);
    // Multiplies before dividing so that integer division does not round the percentage away. For
    // a width of 400 and 25 percent, the end value is 400 - 10000 / 100 = 300, and the duration is
    // 250 ms.
    final int endValue = statusBarWidth - percent * statusBarWidth / ONE_HUNDRED;
    final int duration = percent * SHOW_RESULT_ANIMATION_PER_PERCENT_DURATION_MS;

    // The right margin shrinks from the full parent width to endValue. This animator is not stored
    // in loadingAnimations, so endAnimation and endAnimations do not stop it.
    ValueAnimator showResultAnimator = AccessPointDetailsAnimationFactory.buildShowResultAnimator(statusBar,
        duration, statusBarWidth, endValue);
    showResultAnimator.start();
  }

  /**
   * end() on the infinite animator jumps to its final value and runs onAnimationEnd, which resets
   * the bar. The ended animator is dropped, since end() on it again would run its listeners again
   * and reset a result shown since.
   */
  private void endCurrentAnimationIfExists(RecyclerView.ViewHolder viewHolder) {
    if (loadingAnimations.containsKey(viewHolder)) {
      loadingAnimations.remove(viewHolder).end();
    }
  }

  private int getStatusBarWidth(View statusBar) {
    // Uses the parent's width, which is 0 until the parent has been laid out; both animations then
    // run over a zero range.
    View parentView = (View) statusBar.getParent();
    return parentView.getWidth();
  }

  final void resetStatusBar(View statusBar) {
    // A color of 0 is fully transparent, and both horizontal margins go back to 0 while top and
    // bottom are kept.
    statusBar.setBackgroundColor(0);
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) statusBar.getLayoutParams();
    layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin);
    statusBar.setLayoutParams(layoutParams);
  }

  /** Hold info about individual items in the list. */
  public static class AccessPointHolderInfo extends ItemHolderInfo {
    /**
     * Either "mesh_results_loading" or "mesh_results_available"; animateChange compares it against
     * these two strings.
     */
    public String actionType;

    AccessPointHolderInfo(String actionType) {
      this.actionType = actionType;
    }
  }
}
