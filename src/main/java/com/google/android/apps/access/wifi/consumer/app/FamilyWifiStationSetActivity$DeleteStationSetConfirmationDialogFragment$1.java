/*
 * Click listener for the confirmation dialog's delete button that hands the confirmed deletion to
 * the hosting station set screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Deletes the station set once the user confirms.
 */
class FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment$1
        implements DialogInterface.OnClickListener {
    final FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment fragment;

    FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment$1(
            FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        // The instanceof check skips the call when the fragment is detached, because getActivity
        // returns null then, or when another activity hosts it.
        if (activity instanceof FamilyWifiStationSetActivity) {
            ((FamilyWifiStationSetActivity) activity).deleteStationSet();
        }
    }
}
