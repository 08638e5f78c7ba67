package com.google.android.apps.access.wifi.consumer.setup.ui;

/**
 * Options offered to the user when the mesh test ran into connection issues.
 */
public enum MeshTestUi$ConnectionIssuesResponse {
  /**
   * Each value is one choice handed to the connection-issues callback.
   */
  SKIP_TEST, // Skip the test
  TEST_CONNECTION, // Run the test again
  CONTACT_SUPPORT, // Contact the support team
}
