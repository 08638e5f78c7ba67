/*
 * Header item for a divider row; isFullWidth makes the holder remove the link entirely, otherwise
 * shouldShowLink decides whether it is drawn.
 */
package com.google.android.apps.access.wifi.consumer.app;

/** Represents a header item for a divider. */
class NetworkDetailsAdapter$HeaderItem$DividerItem extends NetworkDetailsAdapter$HeaderItem {
        public boolean isFullWidth;
        public boolean shouldShowLink;

        NetworkDetailsAdapter$HeaderItem$DividerItem(boolean isFullWidth, boolean shouldShowLink) {
            super(NetworkDetailsAdapter.viewIdDivider);
            this.isFullWidth = isFullWidth;
            this.shouldShowLink = shouldShowLink;
        }
    }
