package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.content.DialogInterface;

/**
 * Handles the dialog's negative button by cancelling the dialog, which leads to the fragment's
 * onCancel and a false report.
 */
class AddThisStationToLabelDialog$1 implements DialogInterface.OnClickListener {

    AddThisStationToLabelDialog$1(AddThisStationToLabelDialog dialogFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
