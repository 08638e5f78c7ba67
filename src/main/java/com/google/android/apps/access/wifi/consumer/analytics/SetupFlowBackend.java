package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Setup Flow backend implementation types.
 */
public enum SetupFlowBackend {
  /**
   * Ordinals come from declaration order, so keep existing constants in place.
   */
  WEAVE,
  VORLON,
}
