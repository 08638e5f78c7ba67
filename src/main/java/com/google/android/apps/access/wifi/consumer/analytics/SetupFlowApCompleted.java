package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Kinds of access point whose setup was completed.
 */
public enum SetupFlowApCompleted {
  /**
   * Ordinals follow declaration order; reordering changes every constant after the move.
   */
  ROOT,
  CHILD,
  TRIPLET,
}
