/*
 * View holder for the adapter's header row, which onBindViewHolder never binds, so it only wraps
 * the inflated view.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EndStationBlockingActivity$Adapter$GenericHolder extends RecyclerView.ViewHolder {
        public EndStationBlockingActivity$Adapter$GenericHolder(EndStationBlockingActivity$Adapter adapter, View itemView) {
            super(itemView);
        }
    }
