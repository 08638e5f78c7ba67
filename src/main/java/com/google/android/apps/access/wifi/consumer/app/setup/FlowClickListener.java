package com.google.android.apps.access.wifi.consumer.app.setup;

import android.view.View;

import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;

/**
 * A click listener that completes a callback with a fixed result.
 *
 * @param <T> The type of the value that will be returned to the flow when the listener is clicked.
 */
class FlowClickListener<T> implements View.OnClickListener {
  public final UserCallback<T> callback;
  public final T result;

  FlowClickListener(UserCallback<T> callback, T result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    // Every click completes with the same fixed result. Repeated clicks complete the callback
    // again with that value.
    callback.complete(result);
  }
}
