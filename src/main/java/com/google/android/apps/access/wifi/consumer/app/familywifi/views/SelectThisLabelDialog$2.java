package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.content.DialogInterface;

/**
 * Handles the Select button by passing true and the station set id, both captured when the dialog
 * is built, to the activity's callback.
 */
class SelectThisLabelDialog$2 implements DialogInterface.OnClickListener {
    public final SelectThisLabelDialog$Callback callback;
    public final String stationSetId;

    SelectThisLabelDialog$2(SelectThisLabelDialog dialogFragment, SelectThisLabelDialog$Callback callback, String stationSetId) {
        this.callback = callback;
        this.stationSetId = stationSetId;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.callback.onStationSetSelectionConfirmation(true, this.stationSetId);
    }
}
