/*
 * Builds the delete confirmation dialog from string resources and attaches a listener that calls
 * back into the hosting activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$string;

import unnamed.sg;

/**
 * Displays a confirmation dialog for the action of deleting a station set.
 */
public class FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment
    extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The title and message strings go in first. The delete string is paired with the listener
    // that triggers deletion, and the cancel string is paired with null.
    return new sg(getActivity())
        .a(getString(R$string.station_blocking_delete_set_dialog_title))
        .b(getString(R$string.station_blocking_delete_set_dialog_message))
        .a(R$string.action_delete,
            new FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment$1(this))
        .b(R$string.action_cancel, null)
        .a();
  }
}
