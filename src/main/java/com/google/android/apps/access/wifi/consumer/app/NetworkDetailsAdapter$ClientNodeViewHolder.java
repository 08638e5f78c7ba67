/*
 * Holds the views of one client row in the network details list and fills them from a client usage
 * summary. The constructor looks up each child view once and attaches a click listener that reads
 * the shmac field, so bindViewHolder must set shmac before a click can report the right client.
 * bindViewHolder sets the name, subtitle, links, a proportional usage bar and colours. The icon
 * and bar drawables are picked from the connected, prioritized and guest state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.StringUtils;

import unnamed.AppLogger;

/** View holder for a Wifi client node object. */
class NetworkDetailsAdapter$ClientNodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Context of the item view, used to read resources and to format the display name.
         */
        public Context context;
        public TextView nameTextView;
        public ImageView iconView;
        public View lowerLinkView;
        /**
         * Shmac of the client bound last; null until the first bind, and read by the click
         * listener on each tap.
         */
        public String shmac;
        public TextView subtitleTextView;
        public View upperLinkView;
        /**
         * The usage bar and this spacer split their parent's width by layout weight, which is
         * reset on every bind.
         */
        public View usageSpacerView;
        public TextView usageTextView;
        public View usageView;

        NetworkDetailsAdapter$ClientNodeViewHolder(View itemView, NetworkDetailsAdapter$Callback callback) {
            super(itemView);
            // Attached once per holder; it needs no rebinding because it reads shmac from this
            // holder on each click.
            itemView.setOnClickListener(new NetworkDetailsAdapter$ClientNodeViewHolder$1(this, callback));
            this.context = itemView.getContext();
            this.nameTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_client_node_name);
            this.subtitleTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_client_node_subtitle);
            this.usageTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_client_node_usage);
            this.iconView = (ImageView) itemView.findViewById(R.id.image_view_network_details_client_node_icon);
            this.upperLinkView = itemView.findViewById(R.id.view_network_details_client_node_upper_link);
            this.lowerLinkView = itemView.findViewById(R.id.view_network_details_client_node_lower_link);
            this.usageView = itemView.findViewById(R.id.view_network_details_client_node_usage);
            this.usageSpacerView = itemView.findViewById(R.id.view_network_details_client_node_usage_spacer);
        }

        /**
         * referenceUsage is the adapter's largest client total in KB, kept at 1 or more, so each
         * bar width is this client's share of the heaviest user. Every view property touched here
         * is set on each path, so a recycled row keeps nothing from its previous client.
         */
        void bindViewHolder(UsageManager$ClientUsageSummary client, long referenceUsage, String prioritizedDeviceShmac, long priorityEndTimeMs, boolean isUsageMeasuringSpeed, boolean showUpperLink, boolean showLowerLink, boolean shouldShowOfflineClientUsage, boolean shouldShowMacAddresses) {
            Resources resources = this.context.getResources();
            boolean guestDevice = client.clientUsageData.isGuestDevice();
            // Stored first so the click listener reports this client.
            this.shmac = client.clientUsageData.getShmac();
            String displayName = StringUtils.formatDeviceDisplayName(this.context, client.clientUsageData.getDisplayName(this.context), client.clientUsageData.isGuestDevice());
            boolean connected = client.clientUsageData.isConnected();
            this.nameTextView.setText(displayName);
            // The spoken description differs by connection state so TalkBack users hear whether
            // the device is online.
            this.nameTextView.setContentDescription(connected ? resources.getString(R.string.talkback_network_details_device_name_connected_fmt, new Object[]{displayName}) : resources.getString(R.string.talkback_network_details_device_name_disconnected_fmt, new Object[]{displayName}));
            if (shouldShowMacAddresses) {
                this.subtitleTextView.setText(client.clientUsageData.getMacAddress());
            } else {
                this.subtitleTextView.setText(client.clientUsageData.getFriendlyType());
            }
            // INVISIBLE keeps the link's space, so the icons stay aligned.
            this.upperLinkView.setVisibility(showUpperLink ? View.VISIBLE : View.INVISIBLE);
            this.lowerLinkView.setVisibility(showLowerLink ? View.VISIBLE : View.INVISIBLE);
            // Stays 0, giving an empty bar, for a disconnected client whose usage is hidden, for
            // an invalid reference, or for tiny usage.
            float relativeUsageWidthPercent = 0.0f;
            if (connected || shouldShowOfflineClientUsage) {
                NetworkDetailsAdapter.setCombinedUsageDisplayText(this.usageTextView, resources, client.usageSummary.down, client.usageSummary.up, isUsageMeasuringSpeed);
                long totalClientUsageKb = client.usageSummary.getTotalUsageK();
                // A reference below 1 would give an infinite or negative width, so the bar stays
                // empty.
                if (referenceUsage < 1) {
                    AppLogger.warning(null, "Reference usage is invalid/zero!");
                } else if (totalClientUsageKb >= 10) {
                    relativeUsageWidthPercent = ((float) totalClientUsageKb) / ((float) referenceUsage);
                } else {
                    AppLogger.debug(null, "Client usage is %dK, which is below the minimum of %dK, skipping bar", Long.valueOf(totalClientUsageKb), Long.valueOf(NetworkDetailsAdapter.USAGE_MINIMUM_KB_THRESHOLD_FOR_BAR));
                }
            } else {
                this.usageTextView.setText(R.string.label_network_details_usage_disconnected);
            }
            // Width 0 with weights w and 1 - w lets LinearLayout split the row between bar and
            // spacer, and -1 is MATCH_PARENT for height; with w = 0.25 the bar takes a quarter of
            // the row and the spacer three quarters.
            this.usageView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, relativeUsageWidthPercent));
            this.usageSpacerView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f - relativeUsageWidthPercent));
            // Prioritized only while the shmac matches and DateUtilities accepts the end time; the
            // null check comes first so equals is never called on a null shmac.
            boolean isPrioritized = prioritizedDeviceShmac != null && prioritizedDeviceShmac.equals(this.shmac) && DateUtilities.isValidPriorityEndTime(priorityEndTimeMs);
            // Connected rows pick icon and bar by priority first, then guest, so a prioritized
            // guest device shows the prioritized icon with the normal bar. Each branch returns, so
            // the offline styling below runs only for disconnected clients.
            if (connected) {
                this.nameTextView.setTextColor(resources.getColor(R.color.jetstream_text_network_details_item_primary));
                this.usageTextView.setTextColor(resources.getColor(R.color.jetstream_text_network_details_item_secondary));
                this.subtitleTextView.setTextColor(resources.getColor(R.color.jetstream_text_network_details_item_secondary));
                if (isPrioritized) {
                    this.iconView.setBackgroundResource(R.drawable.network_details_client_node_prioritized);
                    this.usageView.setBackgroundResource(R.drawable.network_details_usage_line);
                    return;
                } else if (guestDevice) {
                    this.iconView.setBackgroundResource(R.drawable.network_details_client_node_guest);
                    this.usageView.setBackgroundResource(R.drawable.network_details_usage_line_guest);
                    return;
                } else {
                    this.iconView.setBackgroundResource(R.drawable.network_details_client_node);
                    this.usageView.setBackgroundResource(R.drawable.network_details_usage_line);
                    return;
                }
            }
            // Disconnected clients get offline colours and drawables whatever their priority or
            // guest state.
            this.nameTextView.setTextColor(resources.getColor(R.color.jetstream_text_network_details_item_offline));
            this.usageTextView.setTextColor(resources.getColor(R.color.jetstream_text_network_details_item_offline));
            this.subtitleTextView.setTextColor(resources.getColor(R.color.jetstream_text_network_details_item_offline));
            this.iconView.setBackgroundResource(R.drawable.network_details_client_node_offline);
            this.usageView.setBackgroundResource(R.drawable.network_details_usage_line_offline);
        }
    }
