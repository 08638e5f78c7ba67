package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Setup Flow status enum.
 */
public enum SetupFlowActionStatus {
  /**
   * Declaration order fixes each constant's ordinal, so new values go last.
   */
  SUCCESS,
  FAILURE,
  CANCELLED,
  TIMED_OUT,
  RETRY_LIMIT_HIT,
}
