/*
 * Row click handler tied to one end-time option. The custom entry (timestamp -1) opens the time
 * picker, and any other entry saves its timestamp at once. Either way the row's name becomes the
 * adapter's selection and the list is redrawn.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class EndStationBlockingActivity$Adapter$1 implements View.OnClickListener {
    final EndStationBlockingActivity$Adapter adapter;

    final EndStationBlockingActivity$EndTime endTime;

    EndStationBlockingActivity$Adapter$1(EndStationBlockingActivity$Adapter adapter,
            EndStationBlockingActivity$EndTime endTime) {
        this.adapter = adapter;
        this.endTime = endTime;
    }

    @Override
    public void onClick(View v) {
        if (this.endTime.endTimestampMs == -1L) {
            this.adapter.activity.setCustomEndTime();
        } else {
            this.adapter.activity.setBlockingEndTime(this.endTime.endTimestampMs);
        }
        this.adapter.selectedEndTimeName = this.endTime.name;
        this.adapter.notifyDataSetChanged();
    }
}
