/*
 * Receives the result of a blocking update the activity started. It dismisses the saving progress
 * dialog and shows the message resource as a toast, short on success and long on failure. It then
 * finishes the activity whatever the outcome.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

class EndStationBlockingActivity$2 implements UpdateStationBlockingHelper.Callback {
    final EndStationBlockingActivity activity;

    EndStationBlockingActivity$2(EndStationBlockingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(boolean success, int messageId) {
        ProgressDialogFragment.dismissDialog(activity.getFragmentManager());
        Toast.makeText(activity.getApplicationContext(), activity.getString(messageId), success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
