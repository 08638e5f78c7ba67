package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;

/**
 * A FlowClickListener whose callback receives no result.
 */
class VoidFlowClickListener extends FlowClickListener<Void> {
  VoidFlowClickListener(UserCallback<Void> callback) {
    // No result value is passed, matching the Void callback.
    super(callback, null);
  }
}
