/*
 * Binds a text-node header row, such as the adapter's no-device message, by showing its label.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.util.ErrorUtils;

/** View holder for text node header objects. */
    class NetworkDetailsAdapter$HeaderViewHolder$TextNodeViewHolder extends NetworkDetailsAdapter$HeaderViewHolder {
        public View layoutView;
        public TextView labelTextView;

        NetworkDetailsAdapter$HeaderViewHolder$TextNodeViewHolder(View itemView) {
            super(itemView);
            this.labelTextView = (TextView) itemView.findViewById(R.id.text_view_network_details_text_node_label);
            this.layoutView = itemView.findViewById(R.id.layout_network_details_text_node);
        }

        @Override
        void bindViewHolder(NetworkDetailsAdapter$HeaderItem headerItem) {
            ErrorUtils.checkArgument(headerItem instanceof NetworkDetailsAdapter$HeaderItem$TextNodeItem, "headerItem must be instance of HeaderItem.TextNodeItem");
            NetworkDetailsAdapter$HeaderItem$TextNodeItem textNodeItem = (NetworkDetailsAdapter$HeaderItem$TextNodeItem) headerItem;
            // A null labelText, which the adapter sets when the message is cleared, leaves the
            // label empty.
            this.labelTextView.setText(textNodeItem == null ? "" : textNodeItem.labelText);
        }
    }
