/*
 * Binds the Wi-Fi node header row: the device count in the icon, a pluralized label, the lower
 * link's visibility and drawable, and the network's combined usage. The click listener is attached
 * once in the constructor, so binding never touches it. All state comes from the WifiNodeItem the
 * adapter updates, plus the usage mode it passes in.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.util.ErrorUtils;

/** View holder for Wifi node object. */
    class NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder extends NetworkDetailsAdapter$HeaderViewHolder {
        public Context context;
        public TextView iconTextView;
        public TextView labelTextView;
        public View lowerLinkView;
        public TextView usageTextView;
        public View upperLinkView;

        NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder(View itemView, NetworkDetailsAdapter$Callback callback) {
            super(itemView);
            itemView.setOnClickListener(new NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder$1(this, callback));
            this.context = itemView.getContext();
            this.iconTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_wifi_node_icon);
            this.labelTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_wifi_node_label);
            this.usageTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_wifi_node_usage);
            this.lowerLinkView = itemView.findViewById(R.id.view_network_details_wifi_node_lower_link);
            this.upperLinkView = itemView.findViewById(R.id.view_network_details_wifi_node_upper_link);
        }

        // Binding without the usage mode is not supported; the adapter calls the two-argument form.
        @Override
        void bindViewHolder(NetworkDetailsAdapter$HeaderItem headerItem) {
        }

        void bindViewHolder(NetworkDetailsAdapter$HeaderItem headerItem, boolean isUsageMeasuringSpeed) {
            ErrorUtils.checkArgument(headerItem instanceof NetworkDetailsAdapter$HeaderItem$WifiNodeItem, "headerItem must be instance of HeaderItem.WifiNodeItem");
            NetworkDetailsAdapter$HeaderItem$WifiNodeItem wifiNodeItem = (NetworkDetailsAdapter$HeaderItem$WifiNodeItem) headerItem;
            // A negative count, as the adapter passes after clearing devices, means unknown and is
            // shown as "...".
            this.iconTextView.setText(wifiNodeItem.deviceCount >= 0 ? String.valueOf(wifiNodeItem.deviceCount) : "...");
            Resources resources = this.context.getResources();
            // An unknown count is passed as 0, so -1 picks the same plural form as zero devices.
            this.labelTextView.setText(resources.getQuantityString(R.plurals.label_network_details_wifi, wifiNodeItem.deviceCount >= 0 ? wifiNodeItem.deviceCount : 0));
            this.lowerLinkView.setVisibility(wifiNodeItem.shouldShowLowerLink ? View.VISIBLE : View.INVISIBLE);
            // The text-link drawable is used while the adapter shows its message row below this
            // node, and the client-link drawable otherwise.
            this.lowerLinkView.setBackgroundResource(wifiNodeItem.shouldUseTextLink ? R.drawable.network_details_text_link : R.drawable.network_details_client_link);
            // Nothing sits above the Wi-Fi node, so its upper link is always hidden but keeps its
            // space.
            this.upperLinkView.setVisibility(View.INVISIBLE);
            // Clearing the text matters on recycle; without it the previous usage would stay
            // visible after the devices are cleared.
            if (wifiNodeItem.deviceSummary == null) {
                this.usageTextView.setText(null);
            } else {
                NetworkDetailsAdapter.setCombinedUsageDisplayText(this.usageTextView, resources, wifiNodeItem.deviceSummary.down, wifiNodeItem.deviceSummary.up, isUsageMeasuringSpeed);
            }
        }
    }
