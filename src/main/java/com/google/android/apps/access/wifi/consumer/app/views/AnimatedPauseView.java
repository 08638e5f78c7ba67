package com.google.android.apps.access.wifi.consumer.app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.R;

/**
 * A pause button for a device or a group of devices. It shows the unpaused icon, or the paused
 * icon (over its background), and while a change is on its way a turning progress circle.
 *
 * <p>A tap starts the change towards the other state and reports each state to the {@link
 * Callback}: {@link #STATE_PAUSING} then {@link #STATE_PAUSED}, or {@link #STATE_UNPAUSING} then
 * {@link #STATE_UNPAUSED}. A screen that sets its own click listener gets the taps instead, and
 * shows the state it knows with {@link #setState}.
 */
public abstract class AnimatedPauseView extends FrameLayout implements View.OnClickListener {

  public static final int STATE_UNPAUSED = 1;
  public static final int STATE_PAUSING = 2;
  public static final int STATE_PAUSED = 3;
  public static final int STATE_UNPAUSING = 4;

  /** How long a change started by a tap turns the progress circle. */
  static final long TRANSITION_DURATION_MS = 1000;

  /** Told every state the view enters through a tap. */
  public interface Callback {
    void onPauseStateChanged(int newState);
  }

  private ImageView unpausedIconView;
  private ImageView pausedBackgroundView;
  private ImageView pausedIconView;
  private ImageView progressCircleView;
  private ObjectAnimator progressAnimator;
  private Callback callback;
  private View.OnClickListener clickListener;
  private int state = STATE_UNPAUSED;

  public AnimatedPauseView(Context context) {
    super(context);
    init();
  }

  public AnimatedPauseView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public AnimatedPauseView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    init();
  }

  abstract Drawable getUnpausedIconDrawable();

  abstract Drawable getPausedIconDrawable();

  /** Null for no background behind the paused icon. */
  abstract Drawable getPausedIconBackgroundDrawable();

  abstract Drawable getProgressCircleDrawable();

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_animated_pause, this, true);
    unpausedIconView = (ImageView) findViewById(R.id.image_view_unblocked_icon);
    pausedBackgroundView = (ImageView) findViewById(R.id.image_view_blocked_background);
    pausedIconView = (ImageView) findViewById(R.id.image_view_blocked_icon);
    progressCircleView = (ImageView) findViewById(R.id.image_view_progress_arc);
    unpausedIconView.setImageDrawable(getUnpausedIconDrawable());
    pausedBackgroundView.setImageDrawable(getPausedIconBackgroundDrawable());
    pausedIconView.setImageDrawable(getPausedIconDrawable());
    progressCircleView.setImageDrawable(getProgressCircleDrawable());
    super.setOnClickListener(this);
    updateViews();
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    clickListener = listener;
  }

  /** Whether the view stands paused; a change away from paused still counts as paused. */
  public boolean isPaused() {
    return state == STATE_PAUSED || state == STATE_UNPAUSING;
  }

  public int getState() {
    return state;
  }

  /**
   * Shows the paused or unpaused state, with the progress circle turning while a change the
   * screen asked for is on its way. The callback is not told.
   */
  public void setState(boolean isPaused, boolean isTransiting) {
    stopProgress();
    if (isTransiting) {
      state = isPaused ? STATE_UNPAUSING : STATE_PAUSING;
      startProgress(ValueAnimator.INFINITE);
    } else {
      state = isPaused ? STATE_PAUSED : STATE_UNPAUSED;
    }
    updateViews();
  }

  /** Shows the state at once, ending any change on its way; the callback is not told. */
  public void setBlockedSilently(boolean blocked) {
    setState(blocked, false);
  }

  @Override
  public void onClick(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
      return;
    }
    if (state == STATE_PAUSING || state == STATE_UNPAUSING) {
      return;
    }
    final boolean pausing = state == STATE_UNPAUSED;
    changeState(pausing ? STATE_PAUSING : STATE_UNPAUSING);
    startProgress(0);
    progressAnimator.addListener(new AnimatorListenerAdapter() {
      private boolean cancelled;

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
          progressAnimator = null;
          changeState(pausing ? STATE_PAUSED : STATE_UNPAUSED);
        }
      }
    });
  }

  private void changeState(int newState) {
    state = newState;
    updateViews();
    if (callback != null) {
      callback.onPauseStateChanged(newState);
    }
  }

  private void startProgress(int repeatCount) {
    progressAnimator = ObjectAnimator.ofFloat(progressCircleView, View.ROTATION, 0f, 360f);
    progressAnimator.setDuration(TRANSITION_DURATION_MS);
    progressAnimator.setInterpolator(new LinearInterpolator());
    progressAnimator.setRepeatCount(repeatCount);
    progressAnimator.start();
  }

  private void stopProgress() {
    if (progressAnimator != null) {
      ObjectAnimator animator = progressAnimator;
      progressAnimator = null;
      animator.cancel();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (progressAnimator == null && (state == STATE_PAUSING || state == STATE_UNPAUSING)) {
      startProgress(ValueAnimator.INFINITE);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (progressAnimator != null && progressAnimator.getRepeatCount() == ValueAnimator.INFINITE) {
      stopProgress();
    }
    super.onDetachedFromWindow();
  }

  private void updateViews() {
    boolean paused = isPaused();
    boolean transiting = state == STATE_PAUSING || state == STATE_UNPAUSING;
    unpausedIconView.setVisibility(paused ? View.INVISIBLE : View.VISIBLE);
    pausedBackgroundView.setVisibility(paused ? View.VISIBLE : View.INVISIBLE);
    pausedIconView.setVisibility(paused ? View.VISIBLE : View.INVISIBLE);
    progressCircleView.setVisibility(transiting ? View.VISIBLE : View.INVISIBLE);
    setSelected(paused);
  }
}
