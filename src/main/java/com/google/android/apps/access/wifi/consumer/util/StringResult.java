package com.google.android.apps.access.wifi.consumer.util;

/**
 * Async interface for returning string results.
 */
public interface StringResult {
  /**
   * Called when the string has been fetched.
   */
  void result(String value);
}
