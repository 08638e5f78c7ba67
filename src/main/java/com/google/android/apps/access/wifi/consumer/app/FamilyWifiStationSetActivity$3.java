/*
 * Defines the server call that deletes the current station set and how the station set screen
 * handles its result. The request is built from the activity's group ID and station set ID. On
 * success the activity refreshes its group list, and the callback for that refresh later closes
 * the screen. On failure the progress dialog is dismissed and an error toast is shown.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.api.services.accesspoints.v2.model.DeleteStationSetResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

class FamilyWifiStationSetActivity$3 extends JetstreamOperation.Callback<DeleteStationSetResponse> {
    final FamilyWifiStationSetActivity activity;

    FamilyWifiStationSetActivity$3(FamilyWifiStationSetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public AbstractGoogleClientRequest<DeleteStationSetResponse> getRequest() {
        return activity.accesspoints.groups().stationSets().delete(activity.groupId,
            activity.stationSetId);
    }

    @Override
    public void onBeforeCallback() {
        // Clearing the activity's reference marks the delete as finished, so onPauseDelegate will
        // not try to cancel it.
        activity.deleteStationSetOperation = null;
    }

    @Override
    public void onOk(DeleteStationSetResponse response) {
        // The progress dialog stays open here; the group-refresh callback dismisses it.
        activity.refreshGroup();
    }

    @Override
    public void onError(Exception e) {
        ProgressDialogFragment.dismissDialog(activity.getFragmentManager());
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(R$string.message_settings_update_error), Toast.LENGTH_SHORT).show();
    }
}
