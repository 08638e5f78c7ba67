/*
 * Click listener for the end-blocking button that passes each tap to the activity's stopBlocking,
 * which starts the save.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class EndStationBlockingActivity$3 implements View.OnClickListener {
    final EndStationBlockingActivity activity;

    EndStationBlockingActivity$3(EndStationBlockingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopBlocking();
    }
}
