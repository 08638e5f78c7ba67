/*
 * Adapts FlowClickListener to Void callbacks by passing null as its second constructor argument.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi;

class VoidFlowClickListener extends FlowClickListener<Void> {
  VoidFlowClickListener(SetupUi.UserCallback<Void> callback) {
    super(callback, null);
  }
}
