/*
 * View holder for one end-time row. The constructor looks up the name text, description text and
 * checkbox image once. bind then refills them from an EndTime entry each time the adapter binds or
 * recycles the row.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

class EndStationBlockingActivity$Adapter$TimeHolder extends RecyclerView.ViewHolder {
        private final View checkboxView;
        private final TextView descriptionTextView;
        private final TextView nameTextView;

        public EndStationBlockingActivity$Adapter$TimeHolder(EndStationBlockingActivity$Adapter adapter, View itemView) {
            super(itemView);
            this.nameTextView = (TextView) itemView.findViewById(R$id.text_view_end_time_item_name);
            this.descriptionTextView = (TextView) itemView.findViewById(R$id.text_view_end_time_item_description);
            this.checkboxView = itemView.findViewById(R$id.image_view_checkbox);
        }

        /**
         * The row's click listener is replaced on every bind, so a recycled row never keeps the
         * handler of the entry it showed before.
         */
        void bind(EndStationBlockingActivity$EndTime endTime, boolean isSelected, View.OnClickListener clickListener) {
            this.itemView.setOnClickListener(clickListener);
            this.nameTextView.setText(endTime.name);
            // Timed entries show their formatted end time. The custom entry, whose timestamp is
            // -1, has no time yet and shows a fixed hint string instead.
            this.descriptionTextView.setText(endTime.endTimestampMs != -1L ? this.itemView.getContext().getString(R$string.station_blocking_end_time_fmt, DateUtilities.formatTimeMillis(endTime.endTimestampMs)) : this.itemView.getContext().getString(R$string.station_blocking_custom_end_time_description));
            // INVISIBLE hides the checkbox on unselected rows while keeping its space in the
            // layout.
            this.checkboxView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }
