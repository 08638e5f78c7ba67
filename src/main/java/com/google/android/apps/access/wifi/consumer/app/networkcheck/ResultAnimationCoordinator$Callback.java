package com.google.android.apps.access.wifi.consumer.app.networkcheck;

/** Callback to be notified of animation coordinator state changes. */
public interface ResultAnimationCoordinator$Callback {

  /**
   * Notify that a new {@link WifiBlasterResult} is ready to be added to the view.
   *
   * @param result represents the data of the item to be added.
   */
  void onNewResultAvailable(WifiBlasterResult result);

  /**
   * Notify that the result displayed has a new throughput number now that the animation is
   * running.
   *
   * @param value represents the new Mbps of the speedtest.
   */
  void onThroughputNumberUpdated(int value);

  /** Notify that the current result has completed loading. */
  void onResultLoadingCompleted();

  /** Notify that all results have finished. */
  void allResultsDone();

  /** Notify that a spinner should be shown to indicate loading. */
  void showBpsSpinner();

  /** Notify that the spinner should be hidden. */
  void hideBpsSpinner();
}
