package com.google.android.apps.access.wifi.consumer.app.setup.ui;

/** Result type for {@link MeshTestUi#meshTestConnectionIssues}. */
public enum MeshTestUi$ConnectionIssuesResponse {
  /**
   * Each value is the answer bound to one button of the connection-issues screen.
   */
  SKIP_TEST,
  TEST_CONNECTION,
  CONTACT_SUPPORT
}
