package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import android.view.View;

import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$UserCallback;

/** Click listener that completes the current flow step with the selected result. */
class FlowClickListener<T> implements View.OnClickListener {
  /**
   * The result is fixed at construction, so each button gets its own listener holding that
   * button's answer.
   */
  public final SetupUi$UserCallback<T> callback;
  public final T result;

  FlowClickListener(SetupUi$UserCallback<T> callback, T result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public void onClick(View v) {
    callback.complete(result);
  }
}
