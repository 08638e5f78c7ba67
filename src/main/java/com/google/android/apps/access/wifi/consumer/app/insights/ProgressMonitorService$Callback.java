package com.google.android.apps.access.wifi.consumer.app.insights;

/** Callback for when a monitored insight is no longer in progress. */
interface ProgressMonitorService$Callback {
  /**
   * Called on a refresh tick or after a successful refresh once the repository no longer lists the
   * id as in progress.
   */
  void onComplete(String insightId);
}
