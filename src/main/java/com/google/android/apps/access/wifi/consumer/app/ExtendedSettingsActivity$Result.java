/*
 * Carries the outcome of the webview auth token fetch: the activity plus either an exception or an
 * auth URL, all fixed at construction.
 */
package com.google.android.apps.access.wifi.consumer.app;

/**
 * Custom result object for ExtendedSettingsActivity.
 */
class ExtendedSettingsActivity$Result {
  final ExtendedSettingsActivity activity;
  final Throwable exception;
  final String authUrl;

  ExtendedSettingsActivity$Result(ExtendedSettingsActivity activity,
      Throwable exception, String authUrl) {
    this.activity = activity;
    this.exception = exception;
    this.authUrl = authUrl;
  }
}
