/*
 * Handles the dialog's negative button by cancelling the dialog, which leads to the fragment's
 * onCancel and a false report.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.content.DialogInterface;

class SelectThisLabelDialog$1 implements DialogInterface.OnClickListener {

    SelectThisLabelDialog$1(SelectThisLabelDialog dialogFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
