package com.google.android.apps.access.wifi.consumer.app;

/**
     * Represents a header item that displays an arbitrary string and an icon for a specific
     * Jetstream object.
     */
    class NetworkDetailsAdapter$HeaderItem$FixedNodeItem extends NetworkDetailsAdapter$HeaderItem {
        /**
         * Drawable resource shown as the node icon.
         */
        public int iconImageResId;
        /**
         * The first node hides its upper link.
         */
        public boolean isFirstNode;
        public String labelText;

        NetworkDetailsAdapter$HeaderItem$FixedNodeItem(String labelText, int iconImageResId, boolean isFirstNode) {
            super(NetworkDetailsAdapter.viewIdFixedNode);
            this.labelText = labelText;
            this.iconImageResId = iconImageResId;
            this.isFirstNode = isFirstNode;
        }
    }
