package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Setup Flow Access Point model.
 */
public enum SetupFlowApModel {
  /**
   * Ordinals follow declaration order, so new models go after UNKNOWN.
   */
  GALE,
  ONHUB,
  UNKNOWN,
}
