package com.google.android.apps.access.wifi.consumer.setup.ui;

/**
 * Callback interface used by UI components.
 *
 * <p>This is usually passed into other methods, and called at the appropriate point.
 */
public interface UserCallback<ResultT> {

  /** Called when the requested interaction is complete. */
  void complete(ResultT result);
}
