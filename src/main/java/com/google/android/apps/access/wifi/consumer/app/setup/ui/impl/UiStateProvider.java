/*
 * Supplies the fresh UiState that each setup screen starts from before being customised.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;

public interface UiStateProvider {
  UiState getInitializedUiState();
}
