package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Access point setup completion statuses.
 */
public enum SetupFlowApSetupCompletionStatus {
  /**
   * Declaration order fixes the ordinals; reordering swaps the two values.
   */
  SUCCESS,
  FAILURE,
}
