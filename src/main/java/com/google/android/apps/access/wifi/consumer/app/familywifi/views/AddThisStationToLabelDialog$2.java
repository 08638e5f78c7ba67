package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.content.DialogInterface;

/**
 * Handles the Select button by passing true and the station id, both captured when the dialog is
 * built, to the activity's callback.
 */
class AddThisStationToLabelDialog$2 implements DialogInterface.OnClickListener {
    public final AddThisStationToLabelDialog$Callback callback;
    public final String stationId;

    AddThisStationToLabelDialog$2(AddThisStationToLabelDialog dialogFragment, AddThisStationToLabelDialog$Callback callback, String stationId) {
        this.callback = callback;
        this.stationId = stationId;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.callback.onStationSelectionConfirmation(true, this.stationId);
    }
}
