package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;

/**
 * Provider for initialized {@link UiState}.
 */
public interface UiStateProvider {

    /**
     * Each PlugInApUiImpl screen starts from this and chains setters on the result.
     */
    UiState getInitializedUiState();
}
