/*
 * Handles the end of the group list refresh that follows a station set deletion. It first drops
 * the activity's reference and closes the progress dialog, then shows either a success toast or a
 * polling-error toast. Both outcomes finish the activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager$OperationCallback;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.api.services.accesspoints.v2.model.ListGroupsResponse;

class FamilyWifiStationSetActivity$4 extends GroupListManager$OperationCallback {
    final FamilyWifiStationSetActivity activity;

    FamilyWifiStationSetActivity$4(FamilyWifiStationSetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBeforeCallback() {
        // Clearing the field stops onPauseDelegate from unregistering a callback that has already
        // run.
        activity.refreshGroupListCallback = null;
        ProgressDialogFragment.dismissDialog(activity.getFragmentManager());
    }

    @Override
    public void onOk(ListGroupsResponse response) {
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(R$string.message_settings_update_success), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(R$string.message_settings_update_polling_error),
            Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
