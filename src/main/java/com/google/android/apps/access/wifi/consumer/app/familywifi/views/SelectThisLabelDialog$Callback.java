package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

/** Callback interface for handling label selection */
public interface SelectThisLabelDialog$Callback {
    /**
     * select is false and stationSetId is null when the dialog is cancelled.
     */
    void onStationSetSelectionConfirmation(boolean select, String stationSetId);
}
