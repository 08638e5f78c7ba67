package com.google.android.apps.access.wifi.consumer.app;

/**
     * Represents a header item for a Jetstream object.
     */
    class NetworkDetailsAdapter$HeaderItem$JetstreamNodeItem extends NetworkDetailsAdapter$HeaderItem$FixedNodeItem {
        /**
         * Only this subtype makes a fixed node clickable. FixedNodeViewHolder checks for it with
         * instanceof.
         */
        NetworkDetailsAdapter$HeaderItem$JetstreamNodeItem(String labelText, int iconImageResId, boolean isFirstNode) {
            super(labelText, iconImageResId, isFirstNode);
        }
    }
