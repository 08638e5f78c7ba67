package com.google.android.apps.access.wifi.consumer.setup.actions.common;

/**
 * An action that runs in the background. To be notified that the action is completed, use
 * {@link WaitForBackgroundActionAction}.
 */
public interface BackgroundAction<TResult> {
  /** Returns the {@link SystemAction} for this background action. */
  SystemAction<TResult> getSystemAction();

  /** Set callback, to be called once the action has completed. */
  void setCallback(Callback<TResult> callback);

  /** The callback, to be called once the action is completed. */
  interface Callback<TResult> {
    /**
     * WaitForBackgroundActionAction passes these on with no retry, so success=false ends the wait
     * as a failure.
     */
    void backgroundActionCompleted(boolean success, TResult result);
  }
}
