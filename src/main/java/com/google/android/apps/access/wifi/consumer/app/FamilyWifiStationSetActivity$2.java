/*
 * Receives the result of a blocking update started from the station set screen, then closes the
 * progress dialog, shows the result message and redraws the list.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

class FamilyWifiStationSetActivity$2 implements UpdateStationBlockingHelper.Callback {
    final FamilyWifiStationSetActivity activity;

    FamilyWifiStationSetActivity$2(FamilyWifiStationSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(boolean isSuccess, int messageId) {
        ProgressDialogFragment.dismissDialog(activity.getFragmentManager());
        // A failure message stays on screen longer than a success message because it uses the long
        // toast duration.
        Toast.makeText(activity.getApplicationContext(),
        activity.getString(messageId),
        isSuccess ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        activity.refreshUi();
    }
}
