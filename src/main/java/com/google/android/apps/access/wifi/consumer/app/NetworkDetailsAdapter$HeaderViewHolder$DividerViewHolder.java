/*
 * Binds a divider header row, choosing only how the client link beside the divider is shown.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.util.ErrorUtils;

/** View holder for divider header objects. */
    class NetworkDetailsAdapter$HeaderViewHolder$DividerViewHolder extends NetworkDetailsAdapter$HeaderViewHolder {
        public View linkView;

        NetworkDetailsAdapter$HeaderViewHolder$DividerViewHolder(View itemView) {
            super(itemView);
            this.linkView = itemView.findViewById(R.id.view_network_details_divider_client_link);
        }

        @Override
        void bindViewHolder(NetworkDetailsAdapter$HeaderItem headerItem) {
            // Guards the cast below against a header item of another type.
            ErrorUtils.checkArgument(headerItem instanceof NetworkDetailsAdapter$HeaderItem$DividerItem, "headerItem must be instance of HeaderItem.DividerItem");
            NetworkDetailsAdapter$HeaderItem$DividerItem dividerItem = (NetworkDetailsAdapter$HeaderItem$DividerItem) headerItem;
            // Full width takes priority, so shouldShowLink is ignored when isFullWidth is set.
            if (dividerItem.isFullWidth) {
                // GONE also frees the link's space.
                this.linkView.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the space so dividers line up.
                this.linkView.setVisibility(dividerItem.shouldShowLink ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
