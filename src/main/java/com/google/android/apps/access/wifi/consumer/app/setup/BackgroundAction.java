package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;

/**
 * An action that is executed in the background, maintaining a callback which listens for the
 * result, as well as a system action referencing the operations that can be re-run.
 */
public interface BackgroundAction<TResult> {
  /**
   * Sets the callback that should be called with the result.
   */
  void setCallback(Callback<TResult> callback);

  /**
   * Returns the system action behind this background action.
   */
  SystemAction<TResult> getSystemAction();

  /**
   * Callback for the completion of a background action.
   */
  public interface Callback<TResult> {
    /**
     * Receives the success flag together with the result produced by the underlying system action.
     */
    void backgroundActionCompleted(boolean success, TResult result);
  }

}
