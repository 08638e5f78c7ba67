/*
 * Binds a fixed-node header row with an icon, a label and an upper link, and makes the row
 * clickable only when the item is a Jetstream node. The callback is kept from construction so that
 * the click listener created in bindViewHolder can reach it.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.util.ErrorUtils;

/** View holder for non-Wifi node objects. */
    class NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder extends NetworkDetailsAdapter$HeaderViewHolder {
        public final NetworkDetailsAdapter$Callback callback;
        public ImageView iconImageView;
        public TextView labelTextView;
        public View upperLinkView;
        /**
         * Kept so that each bind can set or clear the row's click listener.
         */
        public final View view;

        NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder(View itemView, NetworkDetailsAdapter$Callback callback) {
            super(itemView);
            this.iconImageView = (ImageView) itemView.findViewById(R.id.image_view_network_details_fixed_node_icon);
            this.labelTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_fixed_node_label);
            this.upperLinkView = itemView.findViewById(R.id.view_network_details_fixed_node_upper_link);
            this.view = itemView;
            this.callback = callback;
        }

        @Override
        void bindViewHolder(NetworkDetailsAdapter$HeaderItem headerItem) {
            // A JetstreamNodeItem also passes, since it extends FixedNodeItem.
            ErrorUtils.checkArgument(headerItem instanceof NetworkDetailsAdapter$HeaderItem$FixedNodeItem, "headerItem must be instance of HeaderItem.FixedNodeItem");
            NetworkDetailsAdapter$HeaderItem$FixedNodeItem fixedNodeItem = (NetworkDetailsAdapter$HeaderItem$FixedNodeItem) headerItem;
            this.iconImageView.setImageResource(fixedNodeItem.iconImageResId);
            this.labelTextView.setText(fixedNodeItem.labelText);
            // The first node keeps the space but draws no link above it.
            this.upperLinkView.setVisibility(fixedNodeItem.isFirstNode ? View.INVISIBLE : View.VISIBLE);
            // A holder may be recycled between Jetstream and other fixed nodes, so the listener is
            // set or cleared on every bind; without the null branch a plain fixed node would keep
            // a stale click handler.
            if (fixedNodeItem instanceof NetworkDetailsAdapter$HeaderItem$JetstreamNodeItem) {
                this.view.setOnClickListener(new NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder$1(this));
            } else {
                this.view.setOnClickListener(null);
            }
        }
    }
