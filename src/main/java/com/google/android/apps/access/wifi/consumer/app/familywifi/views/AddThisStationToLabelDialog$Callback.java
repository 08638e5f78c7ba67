package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

/** Callback interface for handling station selection */
public interface AddThisStationToLabelDialog$Callback {
    /**
     * select is false and stationId is null when the dialog is cancelled.
     */
    void onStationSelectionConfirmation(boolean select, String stationId);
}
