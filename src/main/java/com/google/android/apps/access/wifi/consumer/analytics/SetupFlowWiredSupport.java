package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Access internet setup wired support.
 */
public enum SetupFlowWiredSupport {
  /**
   * Ordinals follow declaration order; reordering swaps the meaning of ordinal values.
   */
  ALLOWING,
  BLOCKING,
}
